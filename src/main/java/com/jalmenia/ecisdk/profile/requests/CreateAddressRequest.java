/*
 * Builds the Gson body for creating an address. The constructor copies the caller's fields,
 * upper-cases the region for Spain and leaves empty optional detail fields null. It also turns the
 * main and billing flags into tag strings. isMain and isBilling read those flags back from the
 * tags list, not from stored booleans, so replacing or editing the list changes what they report.
 * The top-level street, locality, municipality and region codes are filled by setCodes from a
 * ProfileAddressCodes object. The nested codes field is assigned only by the constructor.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.core.models.Country;
import com.jalmenia.ecisdk.profile.models.enums.AddressTags;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CreateAddressRequest implements Serializable {

    @SerializedName("alias")
    private String alias;

    @SerializedName("country")
    private String country;

    @SerializedName("region")
    private String region;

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

    /**
     * The list starts empty, not null, so the constructor can append tags at once. It is also the
     * only source for isMain and isBilling.
     */
    @SerializedName("tags")
    private ArrayList<String> tags = new ArrayList<>();

    /**
     * Sent under the JSON name "shipping_contact".
     */
    @SerializedName("shipping_contact")
    private ProfileAddressContact contact;

    @SerializedName("codes")
    private ProfileAddressCodes codes;

    @SerializedName("po_box")
    private String poBox;

    @SerializedName("municipality")
    private String municipality;

    @SerializedName("street_code")
    private String streetCode;

    @SerializedName("locality_code")
    private String localityCode;

    @SerializedName("municipality_code")
    private String municipalityCode;

    @SerializedName("region_code")
    private String regionCode;

    @SerializedName("urbanization")
    private String urbanization;

    public CreateAddressRequest(String alias,
                                String country,
                                String region,
                                String locality,
                                String postalCode,
                                String wayType,
                                String wayName,
                                String wayNumber,
                                String additionalInfo,
                                String building,
                                String level,
                                String stairs,
                                String door,
                                boolean main,
                                boolean billing,
                                ProfileAddressContact contact,
                                ProfileAddressCodes codes) {
        this.alias = alias;
        this.country = country;
        // equals is called on country, so country must be non-null. When it matches the text of
        // Country.ES, region must also be non-null. For example, region "madrid" becomes "MADRID",
        // while any other country keeps the region exactly as given.
        if (country.equals(Country.ES.toString())) {
            this.region = region.toUpperCase();
        } else {
            this.region = region;
        }
        this.locality = locality;
        this.postalCode = postalCode;
        this.wayType = wayType;
        this.wayName = wayName;
        this.wayNumber = wayNumber;
        // A null or empty value leaves the field null, and Gson by default omits null fields from
        // the body. The same rule applies to building, level, stairs and door below.
        if (additionalInfo != null && !additionalInfo.isEmpty()) {
            this.additionalInfo = additionalInfo;
        }
        if (building != null && !building.isEmpty()) {
            this.building = building;
        }
        if (level != null && !level.isEmpty()) {
            this.level = level;
        }
        if (stairs != null && !stairs.isEmpty()) {
            this.stairs = stairs;
        }
        if (door != null && !door.isEmpty()) {
            this.door = door;
        }
        // Tags are added in a fixed order: default first, then billing, then shipping, which is
        // added every time. For example, main=true and billing=false gives the DEFAULT value
        // followed by the SHIPPING value.
        if (main) {
            this.tags.add(AddressTags.DEFAULT.getValue());
        }
        if (billing) {
            this.tags.add(AddressTags.BILLING.getValue());
        }
        this.tags.add(AddressTags.SHIPPING.getValue());
        this.contact = contact;
        this.codes = codes;
    }

    public String getAlias() {
        return alias;
    }

    public String getCountry() {
        return country;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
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

    /**
     * The result is derived from the tags list, so it stays in step with setTags and with any edit
     * made through getTags. isBilling works the same way.
     */
    public boolean isMain() {
        return tags.contains(AddressTags.DEFAULT.getValue());
    }

    public boolean isBilling() {
        return tags.contains(AddressTags.BILLING.getValue());
    }

    public ProfileAddressContact getContact() {
        return contact;
    }

    public ProfileAddressCodes getCodes() {
        return codes;
    }

    /**
     * codes must be non-null. The method copies its four codes into the top-level code fields and
     * leaves the nested codes field as the constructor set it.
     */
    public void setCodes(ProfileAddressCodes codes) {
        this.setRegionCode(codes.getRegionCode());
        this.setMunicipalityCode(codes.getMunicipalityCode());
        this.setLocalityCode(codes.getLocalityCode());
        this.setStreetCode(codes.getStreetCode());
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

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setWayType(String wayType) {
        this.wayType = wayType;
    }

    public void setWayName(String wayName) {
        this.wayName = wayName;
    }

    public void setWayNumber(String wayNumber) {
        this.wayNumber = wayNumber;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setStairs(String stairs) {
        this.stairs = stairs;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    /**
     * Returns the live list, so changes made to it alter the serialized tags and what isMain and
     * isBilling report.
     */
    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public void setContact(ProfileAddressContact contact) {
        this.contact = contact;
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
}
