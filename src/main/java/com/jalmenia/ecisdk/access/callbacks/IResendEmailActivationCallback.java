package com.jalmenia.ecisdk.access.callbacks;

import com.jalmenia.ecisdk.access.errors.ResendEmailValidationErrors;

/**
 * Activation email resend result: success carries no data, and failure carries
 * ResendEmailValidationErrors.
 */
public interface IResendEmailActivationCallback {
    void onSuccess();
    void onFailure(ResendEmailValidationErrors errors);
}
