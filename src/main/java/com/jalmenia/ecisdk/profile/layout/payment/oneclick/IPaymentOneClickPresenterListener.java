/*
 * Outcomes reported by a one-click payment setup: configured, disabled, or failed with a
 * PaymentOneClickErrors type.
 */
package com.jalmenia.ecisdk.profile.layout.payment.oneclick;

import com.jalmenia.ecisdk.profile.errors.PaymentOneClickErrors;

public interface IPaymentOneClickPresenterListener {
    void onOneClickConfigured();
    void onOneClickDisabled();
    void onOneClickError(PaymentOneClickErrors errorType);

}
