package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Mapper for Payment Methods
 */
public class PaymentMethodsNet {

    /**
     * The JSON key contains a hyphen, so it cannot be a Java field name. The getter returns null
     * when the key is absent.
     */
    @SerializedName("payment-methods")
    private ArrayList<PaymentMethodNet> paymentMethods;

    /**
     * @return array of payment methods
     */
    public ArrayList<PaymentMethodNet> getPaymentMethods() {
        return paymentMethods;
    }

    /**
     * @param paymentMethods array of payment methods
     */
    public void setPaymentMethods(ArrayList<PaymentMethodNet> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }
}
