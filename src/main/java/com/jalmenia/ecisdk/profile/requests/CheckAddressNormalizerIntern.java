/*
 * Gson request body that carries a free-text address, a locality and a postal code from the
 * caller. The country code and the coordinate type are fixed final values that are serialized with
 * every instance.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.google.gson.annotations.SerializedName;

public class CheckAddressNormalizerIntern {

    @SerializedName("completeAddress")
    private String completeAddress;

    @SerializedName("locality")
    private String locality;

    @SerializedName("postalCode")
    private String postalCode;

    @SerializedName("countryCode")
    private final String countryCode = "es";

    @SerializedName("coordinateType")
    private final String coordinateType = "UTM30";

    public CheckAddressNormalizerIntern(String completeAddress, String locality, String postalCode) {
        this.completeAddress = completeAddress;
        this.locality = locality;
        this.postalCode = postalCode;

    }

    public String getCompleteAddress() {
        return completeAddress;
    }

    public String getLocality() {
        return locality;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCoordinateType() {
        return coordinateType;
    }

    public String getCountryCode() {
        return countryCode;
    }

}
