package com.jalmenia.ecisdk.profile.models;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;

import java.util.ArrayList;

/**
 * Land line phone data
 */
public class LandLinePhone extends PhoneData {

    /**
     * Constructor for LandLine phone
     * @param id identifier
     * @param acceptAdvertising consent flag
     * @param tags list of tags
     * @param type type
     * @param countryPrefix prefix
     * @param number phone number
     * @param validated boolean flag
     * @param status status
     * @throws InvalidParameterException a parameter failed validations
     */
    public LandLinePhone(String id, boolean acceptAdvertising, ArrayList<String> tags, String type, String countryPrefix, String number, boolean validated, String status) throws InvalidParameterException {
        // PhoneData validates the prefix and number, and an invalid value throws
        // InvalidParameterException. The class is Serializable through PhoneData.
        super(id, acceptAdvertising, tags, type, countryPrefix, number, validated, status);
    }

    /**
     * Recommended empty constructor for LandLine phone
     */
    public LandLinePhone() {
    }
}
