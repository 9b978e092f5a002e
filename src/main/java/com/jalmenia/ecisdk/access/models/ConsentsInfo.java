/*
 * Holds one consent answer: its code, text version, whether it was accepted and its language,
 * written by Gson under snake_case keys such as accepted_check.
 */
package com.jalmenia.ecisdk.access.models;

import com.google.gson.annotations.SerializedName;

public class ConsentsInfo {
    @SerializedName("code")
    private String code;

    @SerializedName("version")
    private String version;

    @SerializedName("accepted_check")
    private boolean acceptedCheck;

    @SerializedName("language")
    private String language;


    /**
     * There are no setters, so values come only from this constructor or from Gson filling the
     * fields directly.
     */
    public ConsentsInfo(String code, String version, boolean acceptedCheck, String language){
        this.code = code;
        this.version = version;
        this.acceptedCheck = acceptedCheck;
        this.language = language;

    }

    public String getCode() {
        return code;
    }

    public String getVersion() {
        return version;
    }

    public boolean isAcceptedCheck() {
        return acceptedCheck;
    }

    public String getLanguage() {
        return language;
    }
}
