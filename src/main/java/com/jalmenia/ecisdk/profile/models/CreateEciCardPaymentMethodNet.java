/*
 * Read-only model of a card payment method whose ten values Gson fills from the annotated keys,
 * since the class declares no constructor with arguments and no setters. The id key maps to
 * identifier and expiry_date maps to expiryDate.
 */
package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

public class CreateEciCardPaymentMethodNet {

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
     * active is a primitive boolean, so a response without this key leaves it false rather than
     * null.
     */
    @SerializedName("active")
    private boolean active;

    @SerializedName("description")
    private String description;

    /**
     * tags is held as a single String, not a list, so Gson expects one string value under this
     * key.
     */
    @SerializedName("tags")
    private String tags;

    public String getIdentifier() {
        return identifier;
    }

    public String getAlias() {
        return alias;
    }

    public String getType() {
        return type;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getBin() {
        return bin;
    }

    public String getMask() {
        return mask;
    }

    public String getMethod() {
        return method;
    }

    public boolean isActive() {
        return active;
    }

    public String getDescription() {
        return description;
    }

    public String getTags() {
        return tags;
    }
}
