/*
 * Listener for the hash request: it receives an EciHashResponse on success, or an EciHashErrors on
 * failure.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.EciHashErrors;
import com.jalmenia.ecisdk.profile.models.EciHashResponse;

public interface IGetEciHashCallback {
    void onSuccess(EciHashResponse response);

    void onFailure(EciHashErrors errorResponse);
}
