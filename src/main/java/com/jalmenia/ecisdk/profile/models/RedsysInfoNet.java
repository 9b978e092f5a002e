/*
 * Holds a Redsys information response: a result code, a url and the form_data map of string pairs,
 * all set once by the constructor.
 */
package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Redsys information response
 */
public class RedsysInfoNet {

    @SerializedName("result_code")
    private String resultCode;

    @SerializedName("url")
    private String url;

    @SerializedName("form_data")
    private HashMap<String, String> formData;

    public RedsysInfoNet(String resultCode, String url, HashMap<String, String> formData) {
        this.resultCode = resultCode;
        this.url = url;
        this.formData = formData;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the stored map itself, so any change a caller makes to it is seen by this object.
     */
    public HashMap<String, String> getFormData() {
        return formData;
    }

}
