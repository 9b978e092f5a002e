/*
 * Listener for updating a phone: it receives the PhoneData on success, or an UpdatePhoneErrors on
 * failure.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.UpdatePhoneErrors;
import com.jalmenia.ecisdk.profile.models.PhoneData;

public interface IUpdatePhoneCallback {
    void onSuccess(PhoneData phoneData);
    void onFailure(UpdatePhoneErrors errorResponse);
}
