/*
 * Builds the consent block sent with registration: a fixed function and text version, a language
 * taken from the SDK locale, response DONE, two ConsentsInfo entries and default web origins.
 * Everything is set in the constructor and exposed only through getters.
 */
package com.jalmenia.ecisdk.access.models;

import com.jalmenia.ecisdk.ECISDK;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InnerConsentsRequest {

    @SerializedName("selected_function")
    private String function = "03";

    @SerializedName("text_version")
    private String textVersion = "001";

    @SerializedName("text_language")
    private String language;

    @SerializedName("user_response")
    private String response;

    @SerializedName("consents")
    private List<ConsentsInfo> consents;

    @SerializedName("web")
    private ConsentsWeb web;

    public InnerConsentsRequest(boolean acceptAdvertising, boolean gdprAcceptation){
        // Pt maps to por and es to spa, the ConsentsLocation names; another locale leaves language
        // null in the request and in both consents.
        switch (ECISDK.locale){
            case pt:
                language = "por";
                break;
            case es:
                language = "spa";
                break;
        }
        response = "DONE";
        consents = new ArrayList<>();
        // GDPR goes first although it is the second constructor argument; both entries reuse
        // version 001 and the chosen language.
        consents.add(new ConsentsInfo(ConsentsCodes.ACCEPT_GDPR.getCode(), "001", gdprAcceptation, language));
        consents.add(new ConsentsInfo(ConsentsCodes.ACCEPT_ADVERTISING.getCode(), "001", acceptAdvertising, language));
        web = new ConsentsWeb();
    }


    public String getFunction() {
        return function;
    }

    public String getTextVersion() {
        return textVersion;
    }

    public String getLanguage() {
        return language;
    }

    public String getResponse() {
        return response;
    }

    public List<ConsentsInfo> getConsents() {
        return consents;
    }

    public ConsentsWeb getWeb() {
        return web;
    }
}
