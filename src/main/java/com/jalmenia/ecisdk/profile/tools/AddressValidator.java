package com.jalmenia.ecisdk.profile.tools;

import com.jalmenia.ecisdk.core.models.Country;
import com.jalmenia.ecisdk.core.tools.validator.BaseValidator;

/**
 * Checks for the fields of the address form (EciAddNewAddressFragment). Building, stair, floor,
 * door and additional info are optional: empty passes.
 */
public class AddressValidator extends BaseValidator {

    public static final int ALIAS_MAX_LENGTH = 30;
    public static final int WAY_NAME_MAX_LENGTH = 100;
    public static final int WAY_NUMBER_MAX_LENGTH = 10;
    public static final int SPANISH_POSTAL_CODE_LENGTH = 5;
    public static final int ADDRESS_PART_MAX_LENGTH = 20;
    public static final int ADDITIONAL_INFO_MAX_LENGTH = 255;

    /**
     * Letters, digits and the usual punctuation (BaseValidator.validateAlias), 1 to 30 characters.
     */
    public static boolean isValidAlias(String alias) {
        return validateAlias(1, ALIAS_MAX_LENGTH, alias);
    }

    public static boolean isValidWayName(String wayName) {
        return isFilled(wayName) && validateAnything(1, WAY_NAME_MAX_LENGTH, wayName);
    }

    /**
     * Any text such as "5", "12b" or "s/n", up to 10 characters.
     */
    public static boolean isValidWayNumber(String wayNumber) {
        return isFilled(wayNumber) && validateAnything(1, WAY_NUMBER_MAX_LENGTH, wayNumber);
    }

    /**
     * Letters, spaces, periods, apostrophes and hyphens (BaseValidator.validateTextCity). Also used
     * for the free-text province.
     */
    public static boolean isValidLocality(String locality) {
        return validateTextCity(locality);
    }

    /**
     * Spain: 5 digits. Portugal: "NNNN-NNN". Any other country: not empty (the form limits it to
     * 10 characters).
     */
    public static boolean isValidPostalCode(Country country, String postalCode) {
        if (country == Country.ES) {
            return validateNumber(SPANISH_POSTAL_CODE_LENGTH, SPANISH_POSTAL_CODE_LENGTH, postalCode);
        } else if (country == Country.PT) {
            return validatePtPostalCode(postalCode);
        } else {
            return validateAnyPostalCode(postalCode);
        }
    }

    public static boolean isValidBuilding(String building) {
        return isValidOptionalPart(building, ADDRESS_PART_MAX_LENGTH);
    }

    public static boolean isValidStair(String stair) {
        return isValidOptionalPart(stair, ADDRESS_PART_MAX_LENGTH);
    }

    public static boolean isValidLevel(String level) {
        return isValidOptionalPart(level, ADDRESS_PART_MAX_LENGTH);
    }

    public static boolean isValidDoor(String door) {
        return isValidOptionalPart(door, ADDRESS_PART_MAX_LENGTH);
    }

    public static boolean isValidAdditionalInfo(String additionalInfo) {
        return isValidOptionalPart(additionalInfo, ADDITIONAL_INFO_MAX_LENGTH);
    }

    /**
     * Empty or null passes; otherwise one line of at most maxLength characters.
     */
    private static boolean isValidOptionalPart(String text, int maxLength) {
        return text == null || text.isEmpty() || validateAnything(1, maxLength, text);
    }

    /**
     * Something other than spaces.
     */
    private static boolean isFilled(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
