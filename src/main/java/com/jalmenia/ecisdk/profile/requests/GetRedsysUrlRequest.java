/*
 * Read-only bundle of a success URL, a failure URL and a RedsysLocale, all set once by the
 * constructor. Gson serializes them under "urlOK", "urlKO" and "redsysLocale", and the locale is
 * written through the enum's own Gson mapping.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.profile.models.enums.RedsysLocale;
import com.google.gson.annotations.SerializedName;

public class GetRedsysUrlRequest {

    @SerializedName("urlOK")
    private String urlOK;

    @SerializedName("urlKO")
    private String urlKO;

    @SerializedName("redsysLocale")
    private RedsysLocale redsysLocale;

    public GetRedsysUrlRequest(String urlOK, String urlKO, RedsysLocale redsysLocale) {
        this.urlOK = urlOK;
        this.urlKO = urlKO;
        this.redsysLocale = redsysLocale;
    }

    public String getUrlOK() {
        return urlOK;
    }

    public String getUrlKO() {
        return urlKO;
    }

    public RedsysLocale getRedsysLocale() {
        return redsysLocale;
    }

}
