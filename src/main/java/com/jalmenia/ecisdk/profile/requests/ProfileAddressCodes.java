/*
 * Read-only set of four address codes (street, locality, municipality and region), serialized
 * under snake_case names. CreateAddressRequest nests it as "codes", and its setCodes copies these
 * four values into its own top-level code fields.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.google.gson.annotations.SerializedName;

public class ProfileAddressCodes {

    @SerializedName("street_code")
    private String streetCode;

    @SerializedName("locality_code")
    private String localityCode;

    @SerializedName("municipality_code")
    private String municipalityCode;

    @SerializedName("region_code")
    private String regionCode;

    /**
     * Parameters run from the narrowest code to the broadest, street first and region last. All
     * four are Strings, so swapped arguments still compile.
     */
    public ProfileAddressCodes(String streetCode,
                               String localityCode,
                               String municipalityCode,
                               String regionCode) {
        this.streetCode = streetCode;
        this.localityCode = localityCode;
        this.municipalityCode = municipalityCode;
        this.regionCode = regionCode;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public String getLocalityCode() {
        return localityCode;
    }

    public String getMunicipalityCode() {
        return municipalityCode;
    }

    public String getRegionCode() {
        return regionCode;
    }

}
