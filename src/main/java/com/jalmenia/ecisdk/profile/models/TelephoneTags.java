/*
 * Names two phone tag values, each constant holding the lowercase string that getValue returns.
 */
package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

/**
 * Phone tags values
 */
public enum TelephoneTags {

    DEFAULT("default"),
    MYA_DELETED("mya_deleted");

    @SerializedName("value")
    private final String value;

    TelephoneTags(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
