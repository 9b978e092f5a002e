/*
 * Carries the body of an address update request, which Gson writes using the keys in the
 * SerializedName annotations. The long constructor does the normalising: it upper-cases the
 * province for Spain, leaves optional detail fields null when empty, turns the main, billing and
 * one-click flags into tag strings, and flattens the codes object into four code fields. isMain
 * and isBilling read the tags list rather than stored flags, so replacing or editing that list
 * changes their answers. Municipality, PO box and urbanization are filled only through their
 * setters.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.core.gson.NullableAdapterFactory;
import com.jalmenia.ecisdk.core.models.Country;
import com.jalmenia.ecisdk.profile.models.enums.AddressTags;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The annotation makes Gson use NullableAdapterFactory for this class instead of its default
 * reflective adapter, so that factory decides how the fields, null ones included, are written.
 */
@JsonAdapter(NullableAdapterFactory.class)
public class UpdateAddressRequest {

    /**
     * Holds AddressTags values; it is the only place in this class where the main, billing and
     * one-click choices are kept.
     */
    @SerializedName("tags")
    private ArrayList<String> tags;

    @SerializedName("id")
    private String identifier;

    @SerializedName("alias")
    private String alias;

    @SerializedName("country")
    private String country;

    /**
     * Sent under the key "region" although the Java field is called province.
     */
    @SerializedName("region")
    private String province;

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

    @SerializedName("additional_info")
    private String additionalInfo;

    @SerializedName("building")
    private String building;

    @SerializedName("level")
    private String level;

    @SerializedName("stairs")
    private String stairs;

    @SerializedName("door")
    private String door;

    @SerializedName("shipping_contact")
    private ProfileAddressContact contact;

    @SerializedName("codes")
    private ProfileAddressCodes codes;

    @SerializedName("street_code")
    private String streetCode;

    @SerializedName("locality_code")
    private String localityCode;

    @SerializedName("municipality_code")
    private String municipalityCode;

    @SerializedName("region_code")
    private String regionCode;

    @SerializedName("municipality")
    private String municipality;

    @SerializedName("po_box")
    private String poBox;

    @SerializedName("urbanization")
    private String urbanization;

    /**
     * country must not be null, since equals is called on it, and province must not be null when
     * country is the Spain value, since it is upper-cased. The optional detail fields and codes
     * may be null.
     */
    public UpdateAddressRequest(String identifier, String alias, String country, String province, String locality, String postalCode, String wayType, String wayName, String wayNumber, String additionalInfo, String building, String level, String stairs, String door, boolean isMain, boolean isBilling, boolean isOneClick, ProfileAddressContact contact, ProfileAddressCodes codes) {
        this.tags = new ArrayList<>();
        this.identifier = identifier;
        this.alias = alias;
        this.country = country;
        // For Spain the province is stored upper-cased, so "madrid" becomes "MADRID"; any other
        // country keeps the text as given.
        if (country.equals(Country.ES.toString())) this.province = province.toUpperCase();
        else this.province = province;
        this.locality = locality;
        this.postalCode = postalCode;
        this.wayType = wayType;
        this.wayName = wayName;
        this.wayNumber = wayNumber;
        // Null and "" are treated alike: both leave the field null, so a door of "" is never
        // stored as an empty string.
        if (additionalInfo != null && !additionalInfo.isEmpty()) this.additionalInfo = additionalInfo;
        if (building != null && !building.isEmpty()) this.building = building;
        if (level != null && !level.isEmpty()) this.level = level;
        if (stairs != null && !stairs.isEmpty()) this.stairs = stairs;
        if (door != null && !door.isEmpty()) this.door = door;
        // Tags are added in a fixed order, and SHIPPING is added last in every case. With isMain
        // true and the other two flags false the list holds the DEFAULT value followed by the
        // SHIPPING value; with all three false it holds only SHIPPING.
        if (isMain) tags.add(AddressTags.DEFAULT.getValue());
        if (isBilling) tags.add(AddressTags.BILLING.getValue());
        if (isOneClick) tags.add(AddressTags.ONE_CLICK.getValue());
        tags.add(AddressTags.SHIPPING.getValue());
        this.contact = contact;
        // The codes object is stored as it is, and its values are also copied into streetCode,
        // localityCode, municipalityCode and regionCode, the fields the update body is built from.
        this.codes = codes;
        // setCodes dereferences its argument, so the copy is skipped for null codes and the four
        // code fields stay null.
        if (codes != null) setCodes(codes);
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getAlias() {
        return alias;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public String getWayName() {
        return wayName;
    }

    public String getWayNumber() {
        return wayNumber;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getBuilding() {
        return building;
    }

    public String getLevel() {
        return level;
    }

    public String getStairs() {
        return stairs;
    }

    public String getDoor() {
        return door;
    }

    public ProfileAddressContact getContact() {
        return contact;
    }

    /**
     * Answers from the tags list, so it follows any list given to setTags and any change made to
     * the list returned by getTags.
     */
    public boolean isMain(){
        return tags.contains(AddressTags.DEFAULT.getValue());
    }

    public boolean isBilling(){
        return tags.contains(AddressTags.BILLING.getValue());
    }

    public ProfileAddressCodes getCodes() {
        return codes;
    }

    // Copies the individual codes into their own fields; the codes object itself is left unchanged.
    public void setCodes(ProfileAddressCodes codes) {
        setRegionCode(codes.getRegionCode());
        setMunicipalityCode(codes.getMunicipalityCode());
        setLocalityCode(codes.getLocalityCode());
        setStreetCode(codes.getStreetCode());
    }

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public String getLocalityCode() {
        return localityCode;
    }

    public void setLocalityCode(String localityCode) {
        this.localityCode = localityCode;
    }

    public String getMunicipalityCode() {
        return municipalityCode;
    }

    public void setMunicipalityCode(String municipalityCode) {
        this.municipalityCode = municipalityCode;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getPoBox() {
        return poBox;
    }

    public void setPoBox(String poBox) {
        this.poBox = poBox;
    }

    public String getMunicipality() {
        return municipality;
    }

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
    }

    public String getUrbanization() {
        return urbanization;
    }

    public void setUrbanization(String urbanization) {
        this.urbanization = urbanization;
    }

    /**
     * Returns the list held by this object, not a copy, so adding or removing entries changes what
     * isMain, isBilling and the serialized tags show.
     */
    public ArrayList<String> getTags() {
        return tags;
    }

    /**
     * Replaces the whole list; SHIPPING is not re-added, so the caller's list is sent as given.
     */
    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }
}
