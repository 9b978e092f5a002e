/*
 * Listener for a password change: it receives a GenericResponse on success, or an
 * UpdatePasswordErrors on failure.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.jalmenia.ecisdk.profile.errors.UpdatePasswordErrors;

public interface IUpdatePasswordCallback {

    void onSuccess(GenericResponse genericResponse);

    void onFailure(UpdatePasswordErrors errorResponse);

}
