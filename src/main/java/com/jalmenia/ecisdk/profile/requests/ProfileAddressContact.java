/*
 * Shipping contact for an address, built from a given name, two last names, optional notes and a
 * cell phone. The landline is set only through its setter. The constructor joins the name parts
 * with semicolons into combined strings, and there are no name setters, so those strings are fixed
 * once built.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.google.gson.annotations.SerializedName;

public class ProfileAddressContact {

    @SerializedName("given_name")
    private String name;

    @SerializedName("name")
    private String givenName;

    @SerializedName("family_name")
    private String familyName;

    @SerializedName("notes")
    private String notes;

    @SerializedName("cell_phone")
    private ProfileAddressPhone cellPhone;

    @SerializedName("landline_phone")
    private ProfileAddressPhone landLinePhone;

    public ProfileAddressContact(String givenName,
                                 String firstLastName,
                                 String secondLastName,
                                 String notes,
                                 ProfileAddressPhone cellPhone) {
        // The field name holds the plain given name and is sent as "given_name". The field
        // givenName holds the joined full name and is sent as "name". getGivenName returns the
        // joined form.
        this.name = givenName;
        // For example, "A", "B" and "C" give "A;B;C" here and "B;C" for familyName. A null part is
        // written as the text "null" by string concatenation.
        this.givenName = givenName + ";" + firstLastName + ";" + secondLastName;
        this.familyName = firstLastName + ";" + secondLastName;
        // Null or empty notes leave the field null, so Gson's default settings drop it from the
        // body.
        if (notes != null && !notes.isEmpty()) {
            this.notes = notes;
        }
        this.cellPhone = cellPhone;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getNotes() {
        return notes;
    }

    public ProfileAddressPhone getCellPhone() {
        return cellPhone;
    }

    public ProfileAddressPhone getLandLinePhone() {
        return landLinePhone;
    }

    public void setLandLinePhone(ProfileAddressPhone landLinePhone) {
        this.landLinePhone = landLinePhone;
    }

}
