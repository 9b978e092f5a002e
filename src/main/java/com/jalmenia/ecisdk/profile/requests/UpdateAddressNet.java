/*
 * Write-only request body. Every field has a setter and none has a getter, so values leave only
 * through Gson serialization under the snake_case keys in the annotations. A fresh instance has
 * every field null, and the caller sets only what it sends. tags and shippingContact are stored by
 * reference, so edits made to those objects before serialization are sent too.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.core.gson.JsonNullable;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Body of the address update (PUT customers/addresses/{id}), filled by
 * AddressesDataMapper.updateAddressRequestToNet. Keys are those of AddressNet and
 * CreateAddressRequest. Null fields are left out, except the optional parts marked JsonNullable:
 * those are sent as null (through NullableAdapterFactory) so that a part the customer emptied is
 * cleared on the service.
 */
public class UpdateAddressNet {

    @SerializedName("alias")
    private String alias;

    @SerializedName("country")
    private String country;

    @SerializedName("region")
    private String region;

    @SerializedName("region_code")
    private String regionCode;

    @SerializedName("municipality")
    private String municipality;

    @SerializedName("municipality_code")
    private String municipalityCode;

    @SerializedName("locality")
    private String locality;

    /**
     * The locality code.
     */
    @SerializedName("locality_code")
    private String locationCode;

    @SerializedName("postal_code")
    private String postalCode;

    @SerializedName("way_type")
    private String waytype;

    @SerializedName("way_name")
    private String wayName;

    @SerializedName("way_number")
    private String wayNumber;

    @SerializedName("street_code")
    private String streetCode;

    @SerializedName("urbanization")
    private String urbanization;

    @JsonNullable
    @SerializedName("building")
    private String building;

    @JsonNullable
    @SerializedName("stairs")
    private String stairs;

    @JsonNullable
    @SerializedName("level")
    private String level;

    /**
     * Worked case: with door and poBox both null, the body holds "door": null but no po_box key.
     */
    @JsonNullable
    @SerializedName("door")
    private String door;

    /**
     * The additional info of the address.
     */
    @JsonNullable
    @SerializedName("additional_info")
    private String indications;

    @SerializedName("po_box")
    private String poBox;

    /**
     * A null contact gives no shipping_contact key, since this field is not JsonNullable.
     */
    @SerializedName("shipping_contact")
    private ProfileAddressContact shippingContact;

    /**
     * An empty list is written as [] and so still reaches the service, while null sends no key;
     * the two differ on the wire.
     */
    @SerializedName("tags")
    private ArrayList<String> tags;

    /**
     * Every field starts null until its setter is called.
     */
    public UpdateAddressNet() {
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
    }

    public void setMunicipalityCode(String municipalityCode) {
        this.municipalityCode = municipalityCode;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    /**
     * Fills locality_code, which pairs with setLocality; setting one does not set the other.
     */
    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setWaytype(String waytype) {
        this.waytype = waytype;
    }

    public void setWayName(String wayName) {
        this.wayName = wayName;
    }

    public void setWayNumber(String wayNumber) {
        this.wayNumber = wayNumber;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public void setUrbanization(String urbanization) {
        this.urbanization = urbanization;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setStairs(String stairs) {
        this.stairs = stairs;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    /**
     * Fills additional_info. To clear it on the service, pass null rather than an empty string,
     * since "" is sent as an empty string value.
     */
    public void setIndications(String indications) {
        this.indications = indications;
    }

    public void setPoBox(String poBox) {
        this.poBox = poBox;
    }

    public void setShippingContact(ProfileAddressContact shippingContact) {
        this.shippingContact = shippingContact;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }
}
