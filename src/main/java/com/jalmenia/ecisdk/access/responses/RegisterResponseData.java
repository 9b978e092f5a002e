/*
 * Holds registration data that Gson maps from the keys password, customer, document, birthdate,
 * nationality and locale. The full constructor sets every field, while the empty constructor
 * leaves them null for Gson to fill. Password and birthdate have only private setters, so after
 * construction they change only through reflection; customer, document, nationality and locale
 * have public setters.
 */
package com.jalmenia.ecisdk.access.responses;

import com.jalmenia.ecisdk.access.models.CustomerData;
import com.jalmenia.ecisdk.core.models.DocumentData;
import com.google.gson.annotations.SerializedName;

public class RegisterResponseData {
    @SerializedName("password")
    private String password;
    @SerializedName("customer")
    private CustomerData mCustomerData;
    @SerializedName("document")
    private DocumentData mDocumentData;
    @SerializedName("birthdate")
    private String birthdate;
    @SerializedName("nationality")
    private String nationality;
    @SerializedName("locale")
    private String locale;

    public RegisterResponseData(String password, CustomerData customerData, DocumentData documentData, String birthdate, String nationality, String locale) {
        setPassword(password);
        this.mCustomerData = customerData;
        this.mDocumentData = documentData;
        setBirthdate(birthdate);
        this.nationality = nationality;
        this.locale = locale;
    }

    public RegisterResponseData() {

    }

    public String getPassword() {
        return password;
    }

    /**
     * Private, so the password is fixed by the constructor or by Gson and no caller can replace it
     * afterwards.
     */
    private void setPassword(String password) {
        this.password = password;
    }

    public CustomerData getCustomerData() {
        return mCustomerData;
    }

    public void setCustomerData(CustomerData customerData) {
        this.mCustomerData = customerData;
    }

    public DocumentData getDocumentData() {
        return mDocumentData;
    }

    public void setDocumentData(DocumentData documentData) {
        this.mDocumentData = documentData;
    }

    public String getBirthdate() {
        return birthdate;
    }

    /**
     * Private for the same reason as setPassword: the birthdate is set only at construction or by
     * Gson.
     */
    private void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
