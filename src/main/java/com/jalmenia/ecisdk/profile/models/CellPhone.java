package com.jalmenia.ecisdk.profile.models;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Cell phone variant of PhoneData. It adds no fields, so its JSON shape is the same as
 * PhoneData's.
 */
public class CellPhone extends PhoneData implements Serializable {

    /**
     * Constructor for CellPhone
     * @param id phone identifier
     * @param acceptAdvertising accept advertising flag
     * @param tags list of tags
     * @param type enumeration type
     * @param countryPrefix prefix or country name
     * @param number number
     * @param validated boolean validated flag
     * @param status status
     * @throws InvalidParameterException a parameter failed validations
     */
    public CellPhone(String id, boolean acceptAdvertising, ArrayList<String> tags, String type, String countryPrefix, String number, boolean validated, String status) throws InvalidParameterException {
        // PhoneData validates the prefix and number. An invalid value throws before the object is
        // returned.
        super(id, acceptAdvertising, tags, type, countryPrefix, number, validated, status);
    }

    /**
     * Recommended empty constructor for CellPhone data
     */
    public CellPhone() {
    }
}
