/*
 * Pairs a payment method with an address for a one-click purchase, serialized by Gson under
 * paymentMethodData and addressData. An instance can be built empty and filled through the
 * setters, or built with both parts at once.
 */
package com.jalmenia.ecisdk.profile.models;

import com.jalmenia.ecisdk.profile.models.service.AddressNet;
import com.google.gson.annotations.SerializedName;

/**
 * One click purchase data
 */
public class PaymentOneClickData {

    @SerializedName("paymentMethodData")
    private PaymentMethodData paymentMethodData;

    @SerializedName("addressData")
    private AddressNet addressData;

    /**
     * Leaves both parts null until the setters are called, so code reading a bare instance must
     * expect null.
     */
    public PaymentOneClickData() {
    }

    public PaymentOneClickData(PaymentMethodData paymentMethodData, AddressNet addressData) {
        this.paymentMethodData = paymentMethodData;
        this.addressData = addressData;
    }

    public PaymentMethodData getPaymentMethodData() {
        return paymentMethodData;
    }

    public void setPaymentMethodData(PaymentMethodData paymentMethodData) {
        this.paymentMethodData = paymentMethodData;
    }

    public AddressNet getAddressData() {
        return addressData;
    }

    public void setAddressData(AddressNet addressData) {
        this.addressData = addressData;
    }

}
