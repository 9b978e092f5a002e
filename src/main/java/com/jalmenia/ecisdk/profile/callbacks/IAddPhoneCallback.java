/*
 * Listener for adding a phone: it receives the PhoneData on success, or an AddPhoneErrors.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.AddPhoneErrors;
import com.jalmenia.ecisdk.profile.models.PhoneData;

public interface IAddPhoneCallback {
    void onSuccess(PhoneData phoneData);
    void onFailure(AddPhoneErrors errorResponse);
}
