/*
 * Registration payload whose public fields Gson maps to customer, password, document, locale,
 * nationality and birthdate; it runs no checks beyond those in CustomerData and Document.
 */
package com.jalmenia.ecisdk.access.models;

import com.google.gson.annotations.SerializedName;

public class RegisterUser {

    @SerializedName("customer")
    public CustomerData mCustomerData;

    @SerializedName("password")
    public String password;

    @SerializedName("document")
    public Document document;

    @SerializedName("locale")
    public String locale;

    @SerializedName("nationality")
    public String nationality;

    @SerializedName("birthdate")
    public String birthdate;

}
