package com.jalmenia.ecisdk.profile.layout.payment.ecicard;

/**
 * Receives the outcome of PaymentConsentsPresenter.getPaymentConsents: onConsentsConfirmed or
 * onConsentsFailed after a completed request, and onError when the request fails.
 */
public interface IPaymentConsentsViewListener {

    /**
     * Must be called when the consents fragment disappears
     */
    void onConsentsFragmentDissappeared();

    /**
     * Must be called when consents are confirmed and they are ok
     */
    void onConsentsConfirmed();

    /**
     * Must be called when consents are failed and they are not ok
     */
    void onConsentsFailed();

    /**
     * Must be called when consents could not be loaded
     */
    void onError();

    /**
     * Must be called when the consents detail is clicked
     */
    void onConsentsDetailClick();

}
