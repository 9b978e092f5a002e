/*
 * Names the payment method to delete by its identifier together with its type. Both are fixed at
 * construction, read-only, and serialized by Gson as "identifier" and "paymentMethodType".
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.google.gson.annotations.SerializedName;

public class DeletePaymentMethodRequest {

    @SerializedName("identifier")
    private String identifier;

    @SerializedName("paymentMethodType")
    private PaymentMethodType paymentMethodType;

    public DeletePaymentMethodRequest(String identifier, PaymentMethodType paymentMethodType) {
        this.identifier = identifier;
        this.paymentMethodType = paymentMethodType;
    }

    public String getIdentifier() {
        return identifier;
    }

    public PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }

}
