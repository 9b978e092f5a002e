package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

/**
 * One element of the "payment-methods" list. Same keys as CreatePaymentMethodNet and
 * UpdatePaymentMethodNet; unlike them the id is read through getId.
 */
public class PaymentMethodNet {

    @SerializedName("id")
    private String id;

    @SerializedName("alias")
    private String alias;

    /**
     * "BANK_CARD" or "ECI_CARD" (see PaymentMethodType.fromString).
     */
    @SerializedName("type")
    private String type;

    @SerializedName("expiry_date")
    private String expiryDate;

    @SerializedName("bin")
    private String bin;

    @SerializedName("mask")
    private String mask;

    /**
     * Card brand code (see BankCardType.fromString).
     */
    @SerializedName("method")
    private String method;

    /**
     * Tags arrive as a single string, e.g. "default,oneClick", as in UpdatePaymentMethodNet. The
     * mappers test it with contains.
     */
    @SerializedName("tags")
    private String tags;

    public PaymentMethodNet() {
    }

    /**
     * @return Payment method identifier
     */
    public String getId() {
        return id;
    }

    /**
     * @return Alias for payment method
     */
    public String getAlias() {
        return alias;
    }

    /**
     * @return Payment method type
     */
    public String getType() {
        return type;
    }

    /**
     * @return Expiry Date for card
     */
    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * @return Card BIN
     */
    public String getBin() {
        return bin;
    }

    /**
     * @return Method truncated card number
     */
    public String getMask() {
        return mask;
    }

    /**
     * @return Payment Method name
     */
    public String getMethod() {
        return method;
    }

    /**
     * @return tags associated to the payment method, or null when the service sent none
     */
    public String getTags() {
        return tags;
    }
}
