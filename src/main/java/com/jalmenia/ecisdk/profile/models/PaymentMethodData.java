package com.jalmenia.ecisdk.profile.models;

/**
 * Payment method part of PaymentOneClickData. No value of it is read by the SDK, so no field is
 * mapped here.
 */
public class PaymentMethodData {

    public PaymentMethodData() {
    }
}
