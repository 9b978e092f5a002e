/*
 * Listener for an email update: it receives a GenericResponse on success, or an UpdateEmailErrors
 * on failure.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.jalmenia.ecisdk.profile.errors.UpdateEmailErrors;

public interface IUpdateEmailCallback {
    void onSuccess(GenericResponse genericResponse);

    void onFailure(UpdateEmailErrors errorResponse);
}
