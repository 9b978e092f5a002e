/*
 * Combines the add-phone and update-phone callbacks. The redeclared onSuccess merges both parents'
 * identical method, and the two onFailure overloads are told apart by error type.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.AddPhoneErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePhoneErrors;
import com.jalmenia.ecisdk.profile.models.PhoneData;

public interface IUpdateCompleteCustomerProfileCallback extends IAddPhoneCallback, IUpdatePhoneCallback {

    void onSuccess(PhoneData phoneData);
    void onFailure(AddPhoneErrors errorResponse);
    void onFailure(UpdatePhoneErrors errorResponse);
}
