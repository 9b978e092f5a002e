/*
 * Plain holder for locale, url and template_params, the same JSON keys Email fills, but here every
 * value is set through setters; RememberPassword and ResendEmailActivation send it under _email.
 */
package com.jalmenia.ecisdk.access.models;

import com.google.gson.annotations.SerializedName;

public class EmailParameter {

    @SerializedName("locale")
    private String locale;
    @SerializedName("url")
    private String url;
    @SerializedName("template_params")
    private String templateParameters;



    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTemplateParameters() {
        return templateParameters;
    }

    public void setTemplateParameters(String templateParameters) {
        this.templateParameters = templateParameters;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
