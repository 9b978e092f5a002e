/*
 * Static checks for registration fields, built on BaseValidator's regex helpers, with rules that
 * switch on the shared ECISDK.locale value. The name, surname, password, phone and company checks
 * return booleans. getIdType instead classifies a Spanish or Portuguese document number or throws
 * InvalidParameterException. A family name is split on a semicolon into two surname checks, so the
 * per-surname limits and the locale together decide which single-surname inputs pass.
 */
package com.jalmenia.ecisdk.core.tools.validator;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.IdType;
import com.jalmenia.ecisdk.core.models.LocaleECI;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterValidator extends BaseValidator {

    public static final int NAME_MIN_LENGTH = 2;
    public static final int NAME_MAX_LENGTH = 20;
    public static final int LAST_NAME_MIN_LENGTH = 2;
    public static final int LAST_NAME_MAX_LENGTH = 20;
    public static final int LAST_NAME_MIN_LENGTH_PT = 0;
    public static final int LAST_NAME_MAX_LENGTH_PT = 20;

    public static final String INVALID_NAME_ERROR_MESSAGE = "Invalid Name";
    public static final String INVALID_FAMILY_NAME_ERROR_MESSAGE = "Invalid Family Name";
    public static final String INVALID_ID_NUMBER_ERROR_MESSAGE = "Invalid Id Number";
    public static final String INVALID_EMAIL_ERROR_MESSAGE = "Invalid Email";
    public static final String INVALID_PASSWORD_ERROR_MESSAGE = "Invalid Password";
    public static final String INVALID_PHONE_PREFIX_ERROR_MESSAGE = "";
    public static final String INVALID_PHONE_ERROR_MESSAGE = "";
    public static final String INVALID_COMPANY_NAME_ERROR_MESSAGE = "Invalid Company Name";

    public static boolean isValidName(String name) {
        return validateText(NAME_MIN_LENGTH, NAME_MAX_LENGTH, name);
    }

    public static boolean isValidFirstLastName(String firstLastName) {
        // Spanish rules need 2 to 20 non-digit characters, while Portuguese rules allow 0 to 20,
        // so an empty surname passes only under pt. Any other locale rejects every value.
        switch (ECISDK.locale) {
            case es:
                return validateText(LAST_NAME_MIN_LENGTH, LAST_NAME_MAX_LENGTH, firstLastName);
            case pt:
                return validateText(LAST_NAME_MIN_LENGTH_PT, LAST_NAME_MAX_LENGTH_PT, firstLastName);
            default:
                return false;
        }
    }

    public static boolean isValidSecondLastName(String secondLastName) {
        switch (ECISDK.locale) {
            case es:
                return validateText(LAST_NAME_MIN_LENGTH, LAST_NAME_MAX_LENGTH, secondLastName);
            case pt:
                return validateText(LAST_NAME_MIN_LENGTH_PT, LAST_NAME_MAX_LENGTH_PT, secondLastName);
            default:
                return false;
        }
    }

    public static boolean isValidFamilyName(String familyName) {
        // The upper bound of 41 is two 20-character surnames plus one separator. The lower bound
        // of 3 rejects shorter input before splitting.
        if (!validateText(3, LAST_NAME_MAX_LENGTH * 2 + 1, familyName)) {
            return false;
        }
        // For example, "Garcia;Lopez" splits into two surnames. "Garcia" or "Garcia;" yields one
        // element, which is checked as a first surname with an empty second surname, and that
        // passes only under the pt locale.
        String[] sn = familyName.split(";");
        if (sn.length == 2) {
            return isValidFirstLastName(sn[0]) && isValidSecondLastName(sn[1]);
        } else if (familyName.startsWith(";")) {
            return isValidFirstLastName("") && isValidSecondLastName(sn[0]);
        } else {
            return isValidFirstLastName(sn[0]) && isValidSecondLastName("");
        }
    }

    /**
     * Accepts 6 to 20 characters of any kind except line terminators.
     */
    public static boolean isValidPassword(String password) {
        return validateAnything(PASSWORD_MIN_LENGTH, PASSWORD_MAX_LENGTH, password);
    }

    /**
     * Digits only: 1 to 30 for the number and 2 to 5 for the prefix.
     */
    public static boolean isValidPhone(String phone) {
        return validateNumber(1, 30, phone);
    }

    public static boolean isValidPhonePrefix(String phonePrefix) {
        return validateNumber(2, 5, phonePrefix);
    }

    public static boolean isValidEmail(String email) {
        return validateEmail(email);
    }

    //region Document Id validator
    private static final String BI_REGEX = "\\d{9}";
    private static final String CIF_REGEX = "^([ABCDEFGHJKLMNPQRSUVW])(\\d{7})([0-9A-Ja-j])$";
    private static final String NIE_REGEX = "^([XYZ])(\\d{1,7})([TRWAGMYFPDXBNJZSQVHLCKEtrwagmyfpdxbnjzsqvhlcke])$";
    private static final String DNI_REGEX = "^(\\d{1,8})([TRWAGMYFPDXBNJZSQVHLCKEtrwagmyfpdxbnjzsqvhlcke])$";
    private static final String DNI_END_CHARS = "TRWAGMYFPDXBNJZSQVHLCKE";
    public static final int PASSWORD_MIN_LENGTH = 6;
    public static final int PASSWORD_MAX_LENGTH = 20;

    /**
     * get the Type of a document number, can be BI for PT
     * and CIF, DNI, NIE for ES
     *
     * @param docId the document Id of the User, could be BI, NIE, DNI, or CIF
     * @return the type of ID
     * @throws InvalidParameterException if the ID doesn't match any format
     */
    public static IdType getIdType (final String docId) throws InvalidParameterException {
        // Portugal accepts only a nine-digit BI. Every other locale goes through the Spanish CIF,
        // NIE and DNI rules, where a CIF is matched by pattern alone and no check letter is
        // computed for it.
        if (ECISDK.locale.equals(LocaleECI.pt)) {
            if (docId.matches(BI_REGEX))
                return IdType.BI;
            else
                throw new InvalidParameterException(INVALID_ID_NUMBER_ERROR_MESSAGE);
        } else {
            if (docId.matches(CIF_REGEX)) {
                return IdType.CIF;
            } else {
                String dn = docId;

                boolean nie = false;
                int prefix = 0;
                if (docId.matches(NIE_REGEX)) {
                    nie = true;
                    // The leading X, Y or Z is dropped, and the rest is checked with the DNI
                    // letter rule. The prefix enters the modulo as a leading digit 0, 1 or 2.
                    prefix = "XYZ".indexOf(docId.charAt(0));
                    dn = docId.substring(1); // Remove first
                }

                Pattern pattern = Pattern.compile(DNI_REGEX);
                Matcher matcher = pattern.matcher(dn);
                // An NIE body has at most 7 digits, so once its prefix is removed it also fits the
                // 1-to-8-digit DNI pattern.
                if (!matcher.matches())
                    throw new InvalidParameterException(INVALID_ID_NUMBER_ERROR_MESSAGE);

                String letter = matcher.group(2);
                // The check letter is the character of DNI_END_CHARS at the index given by the
                // number mod 23. For 12345678Z: 12345678 % 23 = 14, which is Z. For Y1234567X: 1 *
                // 10000000 + 1234567 = 11234567, and 11234567 % 23 = 10, which is X. The letter is
                // compared without regard to case.
                int modulo = (prefix * 10000000 + Integer.parseInt(matcher.group(1))) % 23;

                // Validate ID letter
                if (!DNI_END_CHARS.substring(modulo, modulo + 1).equalsIgnoreCase(letter))
                    throw new InvalidParameterException(INVALID_ID_NUMBER_ERROR_MESSAGE);

                if (nie) {
                    return IdType.NIE;
                } else {
                    return IdType.DNI;
                }
            }
        }
    }
    //endregion

    public static boolean isValidCompanyName(final String companyName) {
        // Reuses the surname limits, so 2 to 20 characters of any kind except line terminators.
        return validateAnything(LAST_NAME_MIN_LENGTH, LAST_NAME_MAX_LENGTH, companyName);
    }
}
