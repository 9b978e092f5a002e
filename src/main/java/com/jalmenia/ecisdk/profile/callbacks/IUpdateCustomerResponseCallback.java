/*
 * Listener for updating personal data: it receives an UpdateUserResponse on success, or an
 * UpdatePersonalDataErrors on failure.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.UpdatePersonalDataErrors;
import com.jalmenia.ecisdk.profile.responses.UpdateUserResponse;

public interface IUpdateCustomerResponseCallback {
    void onSuccess(UpdateUserResponse response);
    void onFailure(UpdatePersonalDataErrors errorResponse);
}
