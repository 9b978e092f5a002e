/*
 * Holds one address in its JSON form. Each field is bound to a snake_case key through Gson's
 * @SerializedName, and the codes and shipping contact are nested objects. Gson fills instances
 * through the no-argument constructor and writes the fields directly, so the setters run only when
 * other code calls them. The full constructor assigns its 24 arguments to the fields of the same
 * names, in order, with no checks and no copying. Reading code has to choose between the nested
 * codes object and the four flat code fields, because this class never syncs the two.
 */
package com.jalmenia.ecisdk.profile.models.service;

import com.jalmenia.ecisdk.profile.models.ShippingContactData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddressNet {

  @SerializedName("id")
  private String id;

  /**
   * A list of plain strings, not the TagData objects that CustomerProfileNet uses for its own
   * "tags" key.
   */
  @SerializedName("tags")
  private ArrayList<String> tags;

  @SerializedName("alias")
  private String alias;

  @SerializedName("country")
  private String country;

  @SerializedName("region")
  private String region;

  /**
   * Nested object carrying region, municipality, locality and street codes under the same keys as
   * the flat fields below. Its values live apart from those fields, so a payload may fill either
   * set, both, or neither.
   */
  @SerializedName("codes")
  private CodesNet codes;

  /**
   * The flat copy of a code also found in codes. Setting one of them leaves the other unchanged.
   */
  @SerializedName("region_code")
  private String regionCode;

  @SerializedName("municipality_code")
  private String municipalityCode;

  @SerializedName("locality_code")
  private String localityCode;

  @SerializedName("street_code")
  private String streetCode;

  @SerializedName("municipality")
  private String municipality;

  @SerializedName("locality")
  private String locality;

  @SerializedName("postal_code")
  private String postalCode;

  @SerializedName("way_type")
  private String wayType;

  @SerializedName("way_name")
  private String wayName;

  @SerializedName("way_number")
  private String wayNumber;

  @SerializedName("urbanization")
  private String urbanization;

  @SerializedName("building")
  private String building;

  @SerializedName("stairs")
  private String stairs;

  @SerializedName("level")
  private String level;

  @SerializedName("door")
  private String door;

  @SerializedName("additional_info")
  private String additionalInfo;

  @SerializedName("po_box")
  private String poBox;

  /**
   * A nested object from the models package, stored as is. It is null when the JSON has no
   * "shipping_contact" key.
   */
  @SerializedName("shipping_contact")
  private ShippingContactData shippingContact;

  public AddressNet(String id, ArrayList<String> tags, String alias, String country, String region,
                    CodesNet codes, String regionCode, String municipalityCode, String localityCode,
                    String streetCode, String municipality, String locality, String postalCode,
                    String wayType, String wayName, String wayNumber, String urbanization,
                    String building, String stairs, String level, String door,
                    String additionalInfo, String poBox, ShippingContactData shippingContact) {
    // Lists and nested objects are kept by reference. Changes the caller later makes to tags,
    // codes or shippingContact show through this address.
    this.id = id;
    this.tags = tags;
    this.alias = alias;
    this.country = country;
    this.region = region;
    this.codes = codes;
    this.regionCode = regionCode;
    this.municipalityCode = municipalityCode;
    this.localityCode = localityCode;
    this.streetCode = streetCode;
    this.municipality = municipality;
    this.locality = locality;
    this.postalCode = postalCode;
    this.wayType = wayType;
    this.wayName = wayName;
    this.wayNumber = wayNumber;
    this.urbanization = urbanization;
    this.building = building;
    this.stairs = stairs;
    this.level = level;
    this.door = door;
    this.additionalInfo = additionalInfo;
    this.poBox = poBox;
    this.shippingContact = shippingContact;
  }

  /**
   * When the JSON omits a key, the field stays null because Gson starts from this empty instance.
   * The boolean-free field set means no field gets a non-null default.
   */
  public AddressNet() {
  }

  public String getAdditionalInfo() {
    return additionalInfo;
  }

  public void setAdditionalInfo(String additionalInfo) {
    this.additionalInfo = additionalInfo;
  }

  public ShippingContactData getShippingContact() {
    return shippingContact;
  }

  public void setShippingContact(ShippingContactData shippingContact) {
    this.shippingContact = shippingContact;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Returns the stored list itself, not a copy. Adding or removing tags on the result changes this
   * address.
   */
  public ArrayList<String> getTags() {
    return tags;
  }

  public void setTags(ArrayList<String> tags) {
    this.tags = tags;
  }

  public String getAlias() {
    return alias;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  /**
   * Returns the nested codes object, which can be null even when the flat code fields hold values.
   */
  public CodesNet getCodes() {
    return codes;
  }

  public void setCodes(CodesNet codes) {
    this.codes = codes;
  }

  public String getMunicipality() {
    return municipality;
  }

  public void setMunicipality(String municipality) {
    this.municipality = municipality;
  }

  public String getLocality() {
    return locality;
  }

  public void setLocality(String locality) {
    this.locality = locality;
  }

  public String getPostalCode() {
    return postalCode;
  }

  public void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  public String getWayType() {
    return wayType;
  }

  public void setWayType(String wayType) {
    this.wayType = wayType;
  }

  public String getWayName() {
    return wayName;
  }

  public void setWayName(String wayName) {
    this.wayName = wayName;
  }

  public String getWayNumber() {
    return wayNumber;
  }

  public void setWayNumber(String wayNumber) {
    this.wayNumber = wayNumber;
  }

  public String getUrbanization() {
    return urbanization;
  }

  public void setUrbanization(String urbanization) {
    this.urbanization = urbanization;
  }

  public String getBuilding() {
    return building;
  }

  public void setBuilding(String building) {
    this.building = building;
  }

  public String getStairs() {
    return stairs;
  }

  public void setStairs(String stairs) {
    this.stairs = stairs;
  }

  public String getLevel() {
    return level;
  }

  public void setLevel(String level) {
    this.level = level;
  }

  public String getDoor() {
    return door;
  }

  public void setDoor(String door) {
    this.door = door;
  }

  public String getPoBox() {
    return poBox;
  }

  public void setPoBox(String poBox) {
    this.poBox = poBox;
  }

  /**
   * Reads only the flat field. The value in getCodes().getRegionCode() can differ from it.
   */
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

  /**
   * Like the other flat code accessors, this never touches the codes object.
   */
  public String getStreetCode() {
    return streetCode;
  }

  public void setStreetCode(String streetCode) {
    this.streetCode = streetCode;
  }

}
