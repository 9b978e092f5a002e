/*
 * Holds the profile values the screen shows and edits, mostly as plain getter and setter pairs
 * over the annotated fields. Three setters convert text. setTreatment turns the service text into
 * a Treatment, and the String overloads of the two country-code setters turn prefix text into a
 * Prefix through toPrefix, treating null or empty as no prefix. Each setter replaces its field
 * outright, and the birth date and the addresses list are stored by reference.
 */
package com.jalmenia.ecisdk.profile.models;

import com.jalmenia.ecisdk.access.models.Treatment;
import com.jalmenia.ecisdk.core.models.Gender;
import com.jalmenia.ecisdk.core.models.IdType;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

/**
 * Customer data as shown on the "my profile" screen, built by CustomerProfileDataMapper from
 * CustomerProfileNet. Fields the service did not send stay null.
 */
public class CustomerProfile {

    @SerializedName("givenName")
    private String givenName;

    @SerializedName("surName1")
    private String surName1;

    @SerializedName("surName2")
    private String surName2;

    @SerializedName("userName")
    private String userName;

    @SerializedName("email")
    private String email;

    /**
     * java.util.Date is mutable, and setBirthDate and getBirthDate pass the same object, so
     * changing the returned date changes this profile.
     */
    @SerializedName("birthDate")
    private Date birthDate;

    @SerializedName("treatment")
    private Treatment treatment;

    @SerializedName("documentType")
    private IdType documentType;

    @SerializedName("documentNumber")
    private String documentNumber;

    @SerializedName("legalName")
    private String legalName;

    @SerializedName("gender")
    private Gender gender;

    @SerializedName("cellPhone")
    private String cellPhone;

    /**
     * Kept as a Prefix whichever setter is used, so the screen can compare it with the Prefix
     * selected in its spinner.
     */
    @SerializedName("cellPhoneCountryCode")
    private Prefix cellPhoneCountryCode;

    @SerializedName("landLinePhone")
    private String landLinePhone;

    @SerializedName("landLinePhoneCountryCode")
    private Prefix landLinePhoneCountryCode;

    @SerializedName("addresses")
    private ArrayList<AddressResponse> addresses;

    /**
     * Every field starts null until its setter runs.
     */
    public CustomerProfile() {
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getSurName1() {
        return surName1;
    }

    public void setSurName1(String surName1) {
        this.surName1 = surName1;
    }

    public String getSurName2() {
        return surName2;
    }

    public void setSurName2(String surName2) {
        this.surName2 = surName2;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public Treatment getTreatment() {
        return treatment;
    }

    /**
     * @param treatment the service text; "NATURAL" gives Treatment.NATURAL and anything else
     *                  Treatment.LEGAL (see Treatment.getTreatment)
     */
    public void setTreatment(String treatment) {
        // The text-to-enum choice, including what unknown or null text becomes, is made by
        // Treatment.getTreatment, not here.
        this.treatment = Treatment.getTreatment(treatment);
    }

    public IdType getDocumentType() {
        return documentType;
    }

    public void setDocumentType(IdType documentType) {
        this.documentType = documentType;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public Prefix getCellPhoneCountryCode() {
        return cellPhoneCountryCode;
    }

    /**
     * Because this method has a String overload, a bare null argument is ambiguous to the
     * compiler; to clear the code, pass a typed null such as (Prefix) null, or a null or empty
     * String.
     */
    public void setCellPhoneCountryCode(Prefix cellPhoneCountryCode) {
        this.cellPhoneCountryCode = cellPhoneCountryCode;
    }

    /**
     * @param cellPhoneCountryCode prefix text such as "+34"; null or empty clears it
     */
    public void setCellPhoneCountryCode(String cellPhoneCountryCode) {
        // Empty text is turned into null before Prefix.fromPrefix is reached. For example, ""
        // gives null, while "+34" gives whatever fromPrefix returns for it.
        this.cellPhoneCountryCode = toPrefix(cellPhoneCountryCode);
    }

    public String getLandLinePhone() {
        return landLinePhone;
    }

    public void setLandLinePhone(String landLinePhone) {
        this.landLinePhone = landLinePhone;
    }

    public Prefix getLandLinePhoneCountryCode() {
        return landLinePhoneCountryCode;
    }

    public void setLandLinePhoneCountryCode(Prefix landLinePhoneCountryCode) {
        this.landLinePhoneCountryCode = landLinePhoneCountryCode;
    }

    /**
     * @param landLinePhoneCountryCode prefix text such as "+34"; null or empty clears it
     */
    public void setLandLinePhoneCountryCode(String landLinePhoneCountryCode) {
        // Same conversion as the cell-phone overload, through the shared toPrefix.
        this.landLinePhoneCountryCode = toPrefix(landLinePhoneCountryCode);
    }

    public ArrayList<AddressResponse> getAddresses() {
        return addresses;
    }

    /**
     * Stores the list itself, so later changes to the caller's list show here as well.
     */
    public void setAddresses(ArrayList<AddressResponse> addresses) {
        this.addresses = addresses;
    }

    /**
     * Shared by both String setters so that the cell and landline codes follow one rule: null
     * gives null, "" gives null, and anything else goes to Prefix.fromPrefix. A blank string such
     * as " " is not empty and is passed on.
     */
    private static Prefix toPrefix(String prefix) {
        return prefix == null || prefix.isEmpty() ? null : Prefix.fromPrefix(prefix);
    }
}
