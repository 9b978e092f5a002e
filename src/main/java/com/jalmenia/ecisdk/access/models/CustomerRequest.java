package com.jalmenia.ecisdk.access.models;

import com.google.gson.annotations.SerializedName;

/**
 * Customer block of the registration body, sent under "customer". The setters store values as
 * given, without checks; fields never set are left out of the JSON.
 */
public class CustomerRequest {

    @SerializedName("given_name")
    private String givenName;

    @SerializedName("family_name")
    private String familyName;

    @SerializedName("username")
    private UserNameNet userNameNet;

    @SerializedName("document")
    private Document document;

    @SerializedName("legal_name")
    private String legalName;

    @SerializedName("treatment")
    private String treatment;

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    /**
     * Both surnames joined with a semicolon, as RegisterRequest.getFamilyName gives them.
     */
    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setUserNameNet(UserNameNet userNameNet) {
        this.userNameNet = userNameNet;
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    /**
     * The Treatment constant name, e.g. "LEGAL".
     */
    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }
}
