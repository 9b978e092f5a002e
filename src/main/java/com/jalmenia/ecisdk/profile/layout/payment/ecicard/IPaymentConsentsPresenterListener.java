package com.jalmenia.ecisdk.profile.layout.payment.ecicard;

/**
 * PaymentConsentsPresenter implements this. Results come back through
 * IPaymentConsentsViewListener.
 */
public interface IPaymentConsentsPresenterListener {

    /**
     * Must be called to get payments consents
     */
    void getPaymentConsents();
}
