/*
 * Flat request body whose six fields, all strings, use the same JSON keys that
 * InnerConsentsRequest fills with typed values.
 */
package com.jalmenia.ecisdk.access.models;

import com.google.gson.annotations.SerializedName;

public class PutConsentsRequest {

    @SerializedName("selected_function")
    public String selectedFunction;

    @SerializedName("text_version")
    public String textVersion;

    @SerializedName("text_language")
    public String textLanguage;

    @SerializedName("user_response")
    public String userResponse;

    @SerializedName("consents")
    public String consents;

    @SerializedName("web")
    public String web;
}
