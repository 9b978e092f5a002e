package com.jalmenia.ecisdk.core.models;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of an error body. The code may come as a JSON string or number; Gson reads both into
 * the String field.
 */
public class Error {

    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }
}
