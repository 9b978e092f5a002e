/*
 * Listener for confirming payment consents: a no-argument success, or a
 * ConfirmPaymentConsentsErrors.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.ConfirmPaymentConsentsErrors;

public interface IConfirmPaymentConsentsCallback {
    void onSuccess();
    void onFailure(ConfirmPaymentConsentsErrors error);
}
