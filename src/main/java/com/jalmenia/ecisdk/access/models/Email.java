/*
 * Builds the activation-email parameters for registration from the SDK-wide locale and a return
 * URL; InnerRegisterRequest sends it under _email.
 */
package com.jalmenia.ecisdk.access.models;

import com.jalmenia.ecisdk.ECISDK;
import com.google.gson.annotations.SerializedName;

import java.net.URL;

/**
 * Clase que modela la url de email
 *
 */
public class Email {
    @SerializedName("locale")
    private String locale;
    @SerializedName("url")
    private String url;
    @SerializedName("template_params")
    private String templateParams;

    public Email(URL backToUrl){
        // Only pt and es set locale and url; any other locale leaves both null.
        switch (ECISDK.locale){
            case pt:
                locale = "pt";
                url = "https://conta.jalmenia.pt/activacion-registro";
                break;
            case es:
                locale = "es";
                url = "https://cuenta.jalmenia.es/activacion-registro";
                break;
        }

        // Built once here: for locale pt and a return URL whose text is U, the result is
        // locale=pt&back_to=U, and later setters do not rebuild it.
        templateParams = "locale="+locale+"&back_to="+backToUrl.toString();
    }

    public String getTemplateParams() {
        return templateParams;
    }

    public void setTemplateParams(String templateParams) {
        this.templateParams = templateParams;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
