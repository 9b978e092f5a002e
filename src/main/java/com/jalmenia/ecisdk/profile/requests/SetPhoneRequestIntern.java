/*
 * Full phone record serialized by Gson with snake_case names: id, advertising flag, tags, type,
 * prefix, number and validated flag. The seven-argument constructor copies most values directly
 * but sends the number through setNumber, so an invalid number aborts construction. The
 * no-argument constructor only prepares an empty tag list for callers who then fill the record
 * through setters. Unlike SetPhoneRequest, the number and prefix setters here have no empty-string
 * shortcut, so every value goes to Validator.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.PhoneType;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SetPhoneRequestIntern {

    @SerializedName("id")
    protected String id;

    @SerializedName("accept_advertising")
    protected boolean acceptAdvertising;

    @SerializedName("tags")
    protected ArrayList<String> tags;

    @SerializedName("type")
    protected PhoneType type;

    @SerializedName("country_prefix")
    protected String countryPrefix;

    @SerializedName("number")
    protected String number;

    @SerializedName("validated")
    protected boolean validated;

    /**
     * The prefix is stored here without the check that setCountryPrefix applies, while the number
     * is checked. The tags list is kept by reference, not copied.
     */
    public SetPhoneRequestIntern(String id, boolean acceptAdvertising, ArrayList<String> tags, PhoneType type, String countryPrefix, String number, boolean validated) throws InvalidParameterException {
        super();
        this.id = id;
        this.acceptAdvertising = acceptAdvertising;
        this.tags = tags;
        this.type = type;
        this.countryPrefix = countryPrefix;
        this.setNumber(number);
        this.validated = validated;
    }

    /**
     * Leaves id, type, prefix and number null and both booleans false. tags starts empty so
     * getTags can be added to straight away.
     */
    public SetPhoneRequestIntern() {
        this.tags = new ArrayList<>();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isAcceptAdvertising() {
        return acceptAdvertising;
    }

    public void setAcceptAdvertising(boolean acceptAdvertising) {
        this.acceptAdvertising = acceptAdvertising;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public PhoneType getType() {
        return type;
    }

    public void setType(PhoneType type) {
        this.type = type;
    }

    public String getCountryPrefix() {
        return countryPrefix;
    }

    public void setCountryPrefix(String countryPrefix) throws InvalidParameterException {
        // An empty string gets no shortcut here and is stored only if isValidPhonePrefix accepts
        // it. On rejection, the previous prefix stays.
        if (Validator.isValidPhonePrefix(countryPrefix)) {
            this.countryPrefix = countryPrefix;
        } else {
            throw new InvalidParameterException("");
        }
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) throws InvalidParameterException {
        // Every value, including "", must pass Validator.isValidPhone. On failure, the field keeps
        // its previous value and the exception propagates to the caller, including out of the
        // constructor.
        if (Validator.isValidPhone(number)) {
            this.number = number;
        } else {
            throw new InvalidParameterException("");
        }
    }

    public boolean isValidated() {
        return validated;
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }
}
