/*
 * Phone entry for an address contact. The number and country prefix come from the constructor, and
 * the type defaults to "CELL_PHONE". All three can be changed through setters and are serialized
 * under snake_case names.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.google.gson.annotations.SerializedName;

public class ProfileAddressPhone {

    /**
     * Every new instance starts with this type, including one stored by ProfileAddressContact as a
     * landline. It reads "CELL_PHONE" unless setType replaces it.
     */
    @SerializedName("type")
    private String type = "CELL_PHONE";

    @SerializedName("number")
    private String number;

    @SerializedName("country_prefix")
    private String countryPrefix;

    public ProfileAddressPhone(String number,
                               String countryPrefix) {
        this.number = number;
        this.countryPrefix = countryPrefix;
    }

    public String getNumber() {
        return number;
    }

    public String getCountryPrefix() {
        return countryPrefix;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setCountryPrefix(String countryPrefix) {
        this.countryPrefix = countryPrefix;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
