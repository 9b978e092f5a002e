/*
 * Registration request body grouping customer, password, the activation Email and the consent
 * block, each under its own JSON key.
 */
package com.jalmenia.ecisdk.access.models;

import com.google.gson.annotations.SerializedName;

public class InnerRegisterRequest {

    @SerializedName("customer")
    public CustomerRequest mCustomerData;

    @SerializedName("password")
    public String password;

    @SerializedName("_email")
    public Email email;

    @SerializedName("putConsents")
    public InnerConsentsRequest putConsents;

}
