/*
 * Describes who receives a shipment: a display name, a given name, two surnames, notes, one cell
 * phone and one landline phone, mapped by Gson from camelCase keys such as cellPhone and surName1.
 * It implements Serializable, and because CellPhone and LandLinePhone both extend the Serializable
 * PhoneData, the phone objects can travel with it. Instances start either empty or fully filled,
 * and every field has a setter.
 */
package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Shipping contact
 */
public class ShippingContact implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("cellPhone")
    private CellPhone cellPhone;

    @SerializedName("landlinePhone")
    private LandLinePhone landlinePhone;

    @SerializedName("notes")
    private String notes;

    @SerializedName("givenName")
    private String givenName;

    @SerializedName("surName1")
    private String surName1;

    @SerializedName("surName2")
    private String surName2;


    /**
     * Leaves every field null until Gson or the setters fill them.
     */
    public ShippingContact() {
    }

    /**
     * Stores the phone objects exactly as passed. Their prefix and number were checked only if
     * those phones were built through the validating PhoneData constructor; phones built with the
     * no-argument constructors skip those checks.
     */
    public ShippingContact(String name, CellPhone cellPhone, LandLinePhone landlinePhone, String notes, String givenName, String surName1, String surName2) {
        this.name = name;
        this.cellPhone = cellPhone;
        this.landlinePhone = landlinePhone;
        this.notes = notes;
        this.givenName = givenName;
        this.surName1 = surName1;
        this.surName2 = surName2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CellPhone getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(CellPhone cellPhone) {
        this.cellPhone = cellPhone;
    }

    public LandLinePhone getLandlinePhone() {
        return landlinePhone;
    }

    public void setLandlinePhone(LandLinePhone landlinePhone) {
        this.landlinePhone = landlinePhone;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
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
}
