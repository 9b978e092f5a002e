/*
 * Phone categories with their wire strings. fromString maps exactly "CELL_PHONE" or
 * "LANDLINE_PHONE", returns null for any other text and throws on a null argument.
 */
package com.jalmenia.ecisdk.core.models;

import com.google.gson.annotations.SerializedName;

public enum PhoneType {
    CELL_PHONE("CELL_PHONE"),
    LANDLINE_PHONE("LANDLINE_PHONE");

    @SerializedName("value")
    public String value;

    PhoneType(String value) {
        this.value = value;
    }

    public static PhoneType fromString(String value) {
        if (value.equals("CELL_PHONE")) {
            return PhoneType.CELL_PHONE;
        } else if (value.equals("LANDLINE_PHONE")) {
            return PhoneType.LANDLINE_PHONE;
        }
        return null;
    }
}
