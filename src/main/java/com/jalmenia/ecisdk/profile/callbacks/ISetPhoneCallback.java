/*
 * Listener for setting a phone: it receives the PhoneData on success, or a SetPhoneErrors on
 * failure.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.SetPhoneErrors;
import com.jalmenia.ecisdk.profile.models.PhoneData;

public interface ISetPhoneCallback {
    void onSuccess(PhoneData phoneData);
    void onFailure(SetPhoneErrors errorResponse);
}
