package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

/**
 * Model to maps for new Adding payment methods
 */
public class CreatePaymentMethodNet {

    /**
     * Keys follow the service's snake_case names, such as expiry_date. Renaming a Java field keeps
     * the JSON unchanged, but changing an annotation value does not.
     */
    @SerializedName("id")
    private String identifier;

    @SerializedName("alias")
    private String alias;

    @SerializedName("type")
    private String type;

    @SerializedName("expiry_date")
    private String expiryDate;

    @SerializedName("bin")
    private String bin;

    @SerializedName("mask")
    private String mask;

    @SerializedName("method")
    private String method;

    /**
     * This is a primitive boolean, so a missing "active" key deserializes as false, not null.
     */
    @SerializedName("active")
    private boolean active;

    @SerializedName("description")
    private String description;

    /**
     * Arguments map one-to-one onto fields in declaration order. There is no tags field here,
     * unlike UpdatePaymentMethodNet.
     */
    public CreatePaymentMethodNet(String identifier, String alias, String type, String expiryDate, String bin, String mask, String method, boolean active, String description) {
        this.identifier = identifier;
        this.alias = alias;
        this.type = type;
        this.expiryDate = expiryDate;
        this.bin = bin;
        this.mask = mask;
        this.method = method;
        this.active = active;
        this.description = description;
    }

    /**
     * @return Payment method identifier
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * @return Aliasfor payment method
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
     * @return Payment method is or was active
     */
    public boolean isActive() {
        return active;
    }

    /**
     * @return Payment method description
     */
    public String getDescription() {
        return description;
    }

}
