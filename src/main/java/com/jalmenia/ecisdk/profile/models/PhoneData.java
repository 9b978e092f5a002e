package com.jalmenia.ecisdk.profile.models;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.PhoneType;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Generic Telephone mapper
 */
public class PhoneData implements Serializable {

    /**
     * Java serialization needs Prefix and PhoneType to be serializable as well. Gson fills these
     * fields by reflection without calling setCountryPrefix or setNumber, so deserialized phones
     * are not validated.
     */
    @SerializedName("country_prefix")
    protected Prefix countryPrefix;

    @SerializedName("number")
    protected String number;

    @SerializedName("id")
    protected String id;

    @SerializedName("accept_advertising")
    protected boolean acceptAdvertising;

    @SerializedName("tags")
    protected ArrayList<String> tags;

    @SerializedName("type")
    protected PhoneType type;

    @SerializedName("validated")
    protected boolean validated;

    @SerializedName("status")
    protected String status;

    /**
     * Constructor for basic phone data
     * @param id phone ID
     * @param acceptAdvertising boolean acceptAdvertising
     * @param tags list of tags
     * @param type phone type
     * @param countryPrefix phone countryPrefix
     * @param number phone number
     * @param validated boolean validated
     * @param status Phone status
     * @throws InvalidParameterException If the countryPrefix or the phone number cannot be validated
     */
    public PhoneData(String id, boolean acceptAdvertising, ArrayList<String> tags, String type, String countryPrefix, String number, boolean validated, String status) throws InvalidParameterException {
        this.id = id;
        this.acceptAdvertising = acceptAdvertising;
        this.tags = tags;
        // The type string goes through PhoneType.fromString, whereas setType takes a PhoneType
        // directly.
        this.type = PhoneType.fromString(type);
        // The prefix is checked before the number, so when both are invalid the exception comes
        // from the prefix. Either failure aborts construction.
        setCountryPrefix(countryPrefix);
        setNumber(number);
        this.validated = validated;
        this.status = status;
    }

    /**
     * Recommended empty constructor
     */
    public PhoneData() {

    }

    /**
     * @return ID for phone mapper
     */
    public String getId() {
        return id;
    }

    /**
     * @param id ID for phone mapper
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return Flag for sending advising contents
     */
    public boolean isAcceptAdvertising() {
        return acceptAdvertising;
    }

    /**
     * @param acceptAdvertising Flag for settings advising contents
     */
    public void setAcceptAdvertising(boolean acceptAdvertising) {
        this.acceptAdvertising = acceptAdvertising;
    }

    /**
     * @return list of tags used on telephone number
     */
    public ArrayList<String> getTags() {
        return tags;
    }

    /**
     * @param tags list of tags used on telephone number
     */
    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    /**
     * @return Type of telephone
     */
    public PhoneType getType() {
        return type;
    }

    /**
     * @param type Type of telephone
     */
    public void setType(PhoneType type) {
        this.type = type;
    }

    /**
     * @return Country prefix for telephone
     */
    public Prefix getCountryPrefix() {
        return countryPrefix;
    }

    /**
     * @param countryPrefix a valid countryPrefix or country name
     * @throws InvalidParameterException if countryPrefix or country name cannot be validated
     */
    public void setCountryPrefix(String countryPrefix) throws InvalidParameterException {
        // A phone prefix is tried first, then a country code, so a value valid as both is read as
        // a prefix. Failing both throws with an empty message and leaves the current prefix
        // unchanged.
        if (Validator.isValidPhonePrefix(countryPrefix))
            this.countryPrefix = Prefix.fromPrefix(countryPrefix);
        else if (Validator.isValidCountryCode(countryPrefix))
            this.countryPrefix = Prefix.fromName(countryPrefix);
        else throw new InvalidParameterException("");
    }

    /**
     * @return Telephone number
     */
    public String getNumber() {
        return number;
    }

    /**
     * @param number Telephone number
     * @throws InvalidParameterException telephone could not be validated
     */
    public void setNumber(String number) throws InvalidParameterException {
        // The number is checked before assigning, so a rejected number leaves the previous value
        // in place.
        if (!Validator.isValidPhone(number))
            throw new InvalidParameterException("");
        this.number = number;
    }

    /**
     * @return Boolean flag telephone validation status
     */
    public boolean isValidated() {
        return validated;
    }

    /**
     * @param validated Boolean flag telephone validation status
     */
    public void setValidated(boolean validated) {
        this.validated = validated;
    }

}
