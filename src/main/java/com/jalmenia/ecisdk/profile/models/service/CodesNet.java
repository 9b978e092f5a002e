/*
 * Groups four address codes that AddressNet carries nested under its "codes" key, using the same
 * JSON keys as AddressNet's flat code fields. The class has no no-argument constructor, so Gson
 * builds instances without running any constructor. Keys absent from the JSON then leave the
 * matching fields null. The four-argument constructor stores its values as given, without checks.
 */
package com.jalmenia.ecisdk.profile.models.service;

import com.google.gson.annotations.SerializedName;

/**
 * Representation of an address codes
 */
public class CodesNet {

  @SerializedName("region_code")
  private String regionCode;

  @SerializedName("municipality_code")
  private String municipalityCode;

  @SerializedName("locality_code")
  private String localityCode;

  @SerializedName("street_code")
  private String streetCode;

  public CodesNet(String regionCode, String municipalityCode, String localityCode, String streetCode) {
    this.regionCode = regionCode;
    this.municipalityCode = municipalityCode;
    this.localityCode = localityCode;
    this.streetCode = streetCode;
  }

  public String getRegionCode() {
    return regionCode;
  }

  public void setRegionCode(String regionCode) {
    this.regionCode = regionCode;
  }

  public String getMunicipalityCode() {
    return municipalityCode;
  }

  public void setMunicipalityCode(String municipalityCode) {
    this.municipalityCode = municipalityCode;
  }

  public String getLocalityCode() {
    return localityCode;
  }

  public void setLocalityCode(String localityCode) {
    this.localityCode = localityCode;
  }

  public String getStreetCode() {
    return streetCode;
  }

  public void setStreetCode(String streetCode) {
    this.streetCode = streetCode;
  }

}
