/*
 * Carries a card number plus success and failure URLs, all fixed at construction. The constructor
 * takes the number first. Gson writes the number under "card" and the URLs under "onSuccess" and
 * "onFailure".
 */
package com.jalmenia.ecisdk.profile.requests;

import com.google.gson.annotations.SerializedName;

public class GetEciHashRequest {

    @SerializedName("onSuccess")
    private String urlOK;

    @SerializedName("onFailure")
    private String urlKO;

    @SerializedName("card")
    private String number;

    public GetEciHashRequest(String number, String urlOK, String urlKO) {
        this.number = number;
        this.urlOK = urlOK;
        this.urlKO = urlKO;
    }

    public String getNumber() {
        return number;
    }

    public String getUrlOK() {
        return this.urlOK;
    }

    public String getUrlKO() {
        return this.urlKO;
    }

}
