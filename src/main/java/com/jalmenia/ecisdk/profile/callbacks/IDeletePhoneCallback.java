/*
 * Listener for deleting a phone: a no-argument success, or a DeletePhoneErrors.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.DeletePhoneErrors;

public interface IDeletePhoneCallback {
    void onSuccess();
    void onFailure(DeletePhoneErrors errorResponse);
}
