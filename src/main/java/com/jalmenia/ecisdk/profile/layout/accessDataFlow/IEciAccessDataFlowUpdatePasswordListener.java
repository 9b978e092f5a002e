/*
 * Receives the outcome of a password update request: a confirmation on success, or the error kind
 * on failure.
 */
package com.jalmenia.ecisdk.profile.layout.accessDataFlow;

import com.jalmenia.ecisdk.profile.errors.UpdatePasswordErrors;

public interface IEciAccessDataFlowUpdatePasswordListener {

    void onConfirmPasswordEdit();
    void onRequestPasswordError( UpdatePasswordErrors error );
}
