package com.jalmenia.ecisdk.profile.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Email settings sent with the access-data change requests (email and password): the link the
 * service puts in the email it sends, and the locale of that email. Same keys as
 * access.models.EmailParameter.
 */
public class EmailConfigRequest {

    @SerializedName("url")
    private String url;

    @SerializedName("locale")
    private String locale;

    public EmailConfigRequest(String url, String locale) {
        this.url = url;
        this.locale = locale;
    }

    public String getUrl() {
        return url;
    }

    public String getLocale() {
        return locale;
    }
}
