/*
 * Maps each consent kind to the fixed code string sent in ConsentsInfo; getCode returns that
 * string, which InnerConsentsRequest uses for both consents.
 */
package com.jalmenia.ecisdk.access.models;

import com.google.gson.annotations.SerializedName;

/**
 * Clase que modela los consentimientos
 *
 */

public enum ConsentsCodes {
    ACCEPT_GDPR             ("0085"),
    ACCEPT_ADVERTISING      ("0083");

    @SerializedName("code")
    private String code;

    ConsentsCodes(String code){
        this.code = code;
    }

    public String getCode() {
        return code;
    }

}
