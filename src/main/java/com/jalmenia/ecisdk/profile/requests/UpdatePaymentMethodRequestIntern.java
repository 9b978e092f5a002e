/*
 * Describes a payment-method update as plain strings that Gson writes under the annotated keys.
 * The class has no setters, so callers fill it through the nested Builder: each builder setter
 * stores one value and returns the same builder for chaining, and build copies whatever is set at
 * that moment into a new instance. Values never set stay null.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.google.gson.annotations.SerializedName;

public class UpdatePaymentMethodRequestIntern {

    @SerializedName("id")
    private String id;

    @SerializedName("alias")
    private String alias;

    /**
     * A single string rather than a list, so whatever tag format the caller passes is sent
     * unchanged.
     */
    @SerializedName("tags")
    private String tags;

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

    public String getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getTags() {
        return tags;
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

    /**
     * Its fields mirror the outer class one to one; setting a value twice keeps the last one.
     */
    public static class Builder {
        private String id;
        private String alias;
        private String tags;
        private String type;
        private String expiryDate;
        private String bin;
        private String mask;
        private String method;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setAlias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setTags(String tags) {
            this.tags = tags;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
            return this;
        }

        public Builder setBin(String bin) {
            this.bin = bin;
            return this;
        }

        public Builder setMask(String mask) {
            this.mask = mask;
            return this;
        }

        public Builder setMethod(String method) {
            this.method = method;
            return this;
        }

        /**
         * Each call makes a new request from a snapshot of the builder, so the builder can be
         * reused and later changes to it do not touch requests already built. No value is checked
         * here.
         */
        public UpdatePaymentMethodRequestIntern build() {
            UpdatePaymentMethodRequestIntern request = new UpdatePaymentMethodRequestIntern();
            request.id = this.id;
            request.alias = this.alias;
            request.tags = this.tags;
            request.type = this.type;
            request.expiryDate = this.expiryDate;
            request.bin = this.bin;
            request.mask = this.mask;
            request.method = this.method;
            return request;
        }
    }
}
