/*
 * Phone data to set on a profile: a type, a country prefix and a number. The constructor stores
 * type and prefix as given but sends the number through setNumber, so a number the validator
 * rejects stops construction. setNumber and setCountryPrefix both store an empty string without
 * validation. Any other value must pass Validator or an InvalidParameterException is thrown.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.PhoneType;
import com.jalmenia.ecisdk.core.tools.Validator;
import com.google.gson.annotations.SerializedName;

public class SetPhoneRequest {

    @SerializedName("type")
    protected PhoneType type;

    @SerializedName("countryPrefix")
    protected String countryPrefix;

    @SerializedName("number")
    protected String number;

    public SetPhoneRequest(PhoneType type, String countryPrefix, String number) throws InvalidParameterException {
        super();
        this.type = type;
        this.countryPrefix = countryPrefix;
        // Using the setter applies the number check. A null number throws here because isEmpty is
        // called on it.
        this.setNumber(number);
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
        // An empty string skips the validator and is stored. A non-empty value must pass
        // isValidPhonePrefix, and on failure the old prefix stays.
        if (countryPrefix.isEmpty() || Validator.isValidPhonePrefix(countryPrefix)) {
            this.countryPrefix = countryPrefix;
        } else {
            throw new InvalidParameterException("");
        }
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) throws InvalidParameterException {
        // Same rule as the prefix: "" is stored as is, while anything else must pass
        // Validator.isValidPhone. A null number throws before the validator runs.
        if (number.isEmpty() || Validator.isValidPhone(number)) {
            this.number = number;
        } else {
            throw new InvalidParameterException("");
        }
    }

}
