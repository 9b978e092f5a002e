package com.jalmenia.ecisdk.access.callbacks;

import com.jalmenia.ecisdk.access.errors.ConsentsErrors;
import com.jalmenia.ecisdk.access.responses.ConfirmResponse;

/**
 * Sending consents yields a ConfirmResponse on success, or ConsentsErrors on failure.
 */
public interface ISendConsentsCallback {
    void onSuccess(ConfirmResponse response);
    void onFailure(ConsentsErrors errors);
}
