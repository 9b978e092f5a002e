/*
 * Address value with a getter and a setter for each field. The strings are stored as given, four
 * booleans carry the address's tags, and shippingContact starts as an empty ShippingContact.
 * isDeletable derives from two of the tag flags, and equals and hashCode key the object on id, so
 * list lookups such as indexOf or remove match a fresh copy that has the same id. Set the id
 * before placing an instance in a hash-based set or map key, since the hash changes when the id
 * does.
 */
package com.jalmenia.ecisdk.profile.models.domain;

import com.jalmenia.ecisdk.profile.models.ShippingContact;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A customer address as the screens and the host see it, built by AddressesDataMapper from
 * AddressNet. It travels in bundles and broadcasts, hence Serializable. Two instances are equal
 * when their ids are equal, so an edited copy finds the stored one in a list.
 */
public class AddressResponse implements Serializable {

    /**
     * The only field that equals and hashCode read; changing it changes how the object is found in
     * collections.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("alias")
    private String alias;

    /**
     * Country code as the service sends it, e.g. "ES" or "PT" (compared with Country names).
     */
    @SerializedName("country")
    private String country;

    @SerializedName("region")
    private String region;

    /**
     * Region, municipality and locality each come as a name and a code in separate fields. Nothing
     * here keeps a pair consistent, so setting one does not update the other.
     */
    @SerializedName("regionCode")
    private String regionCode;

    @SerializedName("municipality")
    private String municipality;

    @SerializedName("municipalityCode")
    private String municipalityCode;

    @SerializedName("locality")
    private String locality;

    @SerializedName("localityCode")
    private String localityCode;

    @SerializedName("postalCode")
    private String postalCode;

    /**
     * Way type name as the service sends it (see WayType).
     */
    @SerializedName("wayType")
    private String wayType;

    @SerializedName("wayName")
    private String wayName;

    @SerializedName("wayNumber")
    private String wayNumber;

    @SerializedName("streetCode")
    private String streetCode;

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

    @SerializedName("additionalInfo")
    private String additionalInfo;

    @SerializedName("poBox")
    private String poBox;

    /**
     * Never null unless set to null: an address without a contact keeps an empty one.
     */
    @SerializedName("shippingContact")
    private ShippingContact shippingContact = new ShippingContact();

    /**
     * Tag "default".
     */
    @SerializedName("mainAddress")
    private boolean mainAddress;

    /**
     * Tag "billing".
     */
    @SerializedName("billingAddress")
    private boolean billingAddress;

    /**
     * Tag "oneClick".
     */
    @SerializedName("oneClick")
    private boolean oneClick;

    /**
     * False while the address carries the "pendingActivationChange" tag.
     */
    @SerializedName("activated")
    private boolean activated;

    /**
     * Starts with every string null, every flag false and an empty ShippingContact.
     */
    public AddressResponse() {
    }

    public String getId() {
        return id;
    }

    /**
     * Changing the id of an object already held in a hash-based set or used as a map key moves its
     * hash. Remove it first and add it again after the change.
     */
    public void setId(String id) {
        this.id = id;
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

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getMunicipality() {
        return municipality;
    }

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
    }

    public String getMunicipalityCode() {
        return municipalityCode;
    }

    public void setMunicipalityCode(String municipalityCode) {
        this.municipalityCode = municipalityCode;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getLocalityCode() {
        return localityCode;
    }

    public void setLocalityCode(String localityCode) {
        this.localityCode = localityCode;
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

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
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

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getPoBox() {
        return poBox;
    }

    public void setPoBox(String poBox) {
        this.poBox = poBox;
    }

    public ShippingContact getShippingContact() {
        return shippingContact;
    }

    /**
     * Accepts null, which replaces the empty default; code reading getShippingContact then has to
     * handle null.
     */
    public void setShippingContact(ShippingContact shippingContact) {
        this.shippingContact = shippingContact;
    }

    public boolean isMainAddress() {
        return mainAddress;
    }

    /**
     * Also feeds isDeletable, which is false for a main address.
     */
    public void setMainAddress(boolean mainAddress) {
        this.mainAddress = mainAddress;
    }

    public boolean isBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(boolean billingAddress) {
        this.billingAddress = billingAddress;
    }

    public boolean isOneClick() {
        return oneClick;
    }

    public void setOneClick(boolean oneClick) {
        this.oneClick = oneClick;
    }

    public boolean isActivated() {
        return activated;
    }

    /**
     * The flag starts false with the no-argument constructor, so an address counts as not
     * activated until this is set to true.
     */
    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    /**
     * The main address and the billing address cannot be deleted from the address list (cf.
     * DeleteCustomerAddressErrors.CANNOT_DELETE_MAIN_ADDRESS); any other address can.
     */
    public boolean isDeletable() {
        // For example, main true and billing false gives false, and both false gives true. The
        // oneClick and activated flags play no part.
        return !mainAddress && !billingAddress;
    }

    /**
     * Equal by id only. Two addresses without id are equal only when they are the same object.
     */
    @Override
    public boolean equals(Object other) {
        // An object is equal to itself even when its id is null, which keeps equals reflexive for
        // addresses without an id.
        if (other == this) {
            return true;
        }
        // Also returns false for a null argument. A subclass instance with the same id still
        // compares equal.
        if (!(other instanceof AddressResponse)) {
            return false;
        }
        // For example, two addresses with id "a1" are equal even if every other field differs.
        // When this id is null, the result is false for any other object, even one whose id is
        // also null.
        return id != null && id.equals(((AddressResponse) other).id);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal ids give equal hashes through String.hashCode, and an object
        // without an id uses its identity hash, which fits its being equal only to itself.
        return id != null ? id.hashCode() : System.identityHashCode(this);
    }
}
