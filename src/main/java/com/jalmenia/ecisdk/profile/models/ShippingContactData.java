package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

/**
 * Shipping contact data
 */
public class ShippingContactData {

    /**
     * familyName is not a constructor parameter. It stays null unless set with setFamilyName or
     * filled by Gson. Unlike ShippingContact, this class is not Serializable.
     */
    @SerializedName("family_name")
    private String familyName;

    @SerializedName("name")
    private String name;

    /**
     * Keys are snake_case, such as cell_phone, landline_phone and given_name, unlike the camelCase
     * keys of ShippingContact.
     */
    @SerializedName("cell_phone")
    private CellPhone cellPhone;

    @SerializedName("landline_phone")
    private LandLinePhone landlinePhone;

    @SerializedName("notes")
    private String notes;

    @SerializedName("given_name")
    private String givenName;

    /**
     * Arguments are stored as given. Whether the phones are valid depends on how they were
     * created, since Gson-built phones bypass PhoneData's validating setters.
     */
    public ShippingContactData(String name, CellPhone cellPhone, LandLinePhone landlinePhone, String notes, String givenName) {
        this.name = name;
        this.cellPhone = cellPhone;
        this.landlinePhone = landlinePhone;
        this.notes = notes;
        this.givenName = givenName;
    }

    public ShippingContactData() {
    }

    /**
     * @return shipping Contact given name
     */
    public String getGivenName() {
        return givenName;
    }

    /**
     * @param givenName shipping Contact given name
     */
    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    /**
     * @return shipping Contact family name
     */
    public String getFamilyName() {
        return familyName;
    }

    /**
     * @param familyName shipping Contact family name
     */
    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    /**
     * @return shipping Contact name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name shipping Contact name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return shipping Contact Cell Phone
     */
    public CellPhone getCellPhone() {
        return cellPhone;
    }

    /**
     * @param cellPhone shipping Contact Cell Phone
     */
    public void setCellPhone(CellPhone cellPhone) {
        this.cellPhone = cellPhone;
    }

    /**
     * @return shipping Contact Land line Phone
     */
    public LandLinePhone getLandlinePhone() {
        return landlinePhone;
    }

    /**
     * @param landlinePhone shipping Contact Land line Phone
     */
    public void setLandlinePhone(LandLinePhone landlinePhone) {
        this.landlinePhone = landlinePhone;
    }

    /**
     * @return shipping Contact Notes
     */
    public String getNotes() {
        return notes;
    }

    /**
     * @param notes shipping Contact Notes
     */
    public void setNotes(String notes) {
        this.notes = notes;
    }
}
