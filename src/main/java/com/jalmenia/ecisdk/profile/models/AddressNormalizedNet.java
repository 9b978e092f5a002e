/*
 * Holds one normalized address as eight strings that Gson maps by the camelCase keys in the
 * SerializedName annotations. The values are set once through the constructor and read back
 * through getters, and the class has no setters.
 */
package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

/**
 * Normalized Address mapper
 */
public class AddressNormalizedNet {

    @SerializedName("provinceCode")
    private String provinceCode;

    @SerializedName("provinceName")
    private String provinceName;

    @SerializedName("postalCode")
    private String postalCode;

    @SerializedName("localityCode")
    private String localityCode;

    @SerializedName("localityName")
    private String localityName;

    @SerializedName("municipalityName")
    private String municipalityName;

    @SerializedName("municipalityCode")
    private String municipalityCode;

    /**
     * This field is serialized under the key normalizedeciStreetCode exactly as written in the
     * annotation, so renaming the Java field leaves the JSON key unchanged.
     */
    @SerializedName("normalizedeciStreetCode")
    private String normalizedeciStreetCode;

    /**
     * Arguments come in the order province, postal, locality, then municipality code before
     * municipality name, which is not the order the fields are declared in. Both municipality
     * values are plain strings, so swapping them compiles and stores each in the other's field
     * without any error.
     */
    public AddressNormalizedNet(String provinceCode, String provinceName, String postalCode, String localityCode, String localityName, String municipalityCode, String municipalityName, String normalizedeciStreetCode) {
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
        this.postalCode = postalCode;
        this.localityCode = localityCode;
        this.localityName = localityName;
        this.municipalityName = municipalityName;
        this.municipalityCode = municipalityCode;
        this.normalizedeciStreetCode = normalizedeciStreetCode;
    }

    /**
     * @return province code
     */
    public String getProvinceCode() {
        return provinceCode;
    }

    /**
     * @return province name
     */
    public String getProvinceName() {
        return provinceName;
    }

    /**
     * @return postal code
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * @return locality code
     */
    public String getLocalityCode() {
        return localityCode;
    }

    /**
     * @return locality name
     */
    public String getLocalityname() {
        return localityName;
    }

    /**
     * @return municipality identifier
     */
    public String getMunicipalityCode() {
        return municipalityCode;
    }

    /**
     * @return municipality name
     */
    public String getMunicipalityName() {
        return municipalityName;
    }

    /**
     * @return normalized Street Code
     */
    public String getNormalizedeciStreetCode() {
        return normalizedeciStreetCode;
    }
}
