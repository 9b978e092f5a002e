/*
 * Generic listener that delivers a GenericResponse on success; its failure method carries an
 * EciHashErrors value.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.jalmenia.ecisdk.profile.errors.EciHashErrors;

public interface IGenericServiceCallback {
    void onSuccess(GenericResponse genericResponse);

    void onFailure(EciHashErrors errorResponse);
}
