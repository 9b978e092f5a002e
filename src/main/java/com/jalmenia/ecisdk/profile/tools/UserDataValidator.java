package com.jalmenia.ecisdk.profile.tools;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.IdType;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.core.tools.StringUtils;
import com.jalmenia.ecisdk.core.tools.validator.BaseValidator;
import com.jalmenia.ecisdk.core.tools.validator.RegisterValidator;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Checks for the fields of the "my profile" and change-password screens.
 */
public class UserDataValidator extends BaseValidator {

    /**
     * Same bounds as Validator.isValidName, which UpdatePersonalDataRequest applies to the given
     * name and to each surname: a longer value would be refused there without a message.
     */
    public static final int NAME_MIN_LENGTH = 2;
    public static final int NAME_MAX_LENGTH = 14;

    /**
     * Document types in the order of the screen's document spinner (EciMyProfileFragment's
     * idTypeList): es DNI, NIE, PASSPORT; pt BI, PASSPORT, NIE.
     */
    private static final List<IdType> ES_DOCUMENT_TYPES = Arrays.asList(IdType.DNI, IdType.NIE, IdType.PASSPORT);
    private static final List<IdType> PT_DOCUMENT_TYPES = Arrays.asList(IdType.BI, IdType.PASSPORT, IdType.NIE);

    /**
     * Passport, and in pt the NIE (citizen card): letters and digits, up to the length the screen
     * lets the customer type.
     */
    private static final String ALPHANUMERIC_DOCUMENT_REGEX = "^[A-Za-z0-9]{1,10}$";

    /**
     * A given name or surname: 2 to 14 characters, no digits (as the register form checks names).
     */
    public static boolean validateName(String name) {
        return name != null && name.length() <= NAME_MAX_LENGTH && validateText(NAME_MIN_LENGTH, NAME_MAX_LENGTH, name);
    }

    /**
     * Digits only, 1 to 30 of them, as the register and address forms check phones.
     */
    public static boolean validatePhoneNumber(String phoneNumber) {
        return RegisterValidator.isValidPhone(phoneNumber);
    }

    /**
     * The date as the screen shows it (StringUtils format), not in the future and at least 18
     * years ago.
     */
    public static boolean validateBirthDate(String birthDate) {
        if (birthDate == null || birthDate.isEmpty()) {
            return false;
        }
        Date date = StringUtils.stringToDate(birthDate);
        if (date == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return validateYears18(calendar);
    }

    /**
     * @param docType   position of the selected entry in the document spinner (see
     *                  ES_DOCUMENT_TYPES / PT_DOCUMENT_TYPES)
     * @param docNumber the number typed
     * @return DNI and NIE (es) must have the right control letter, BI nine digits; a passport (or
     * pt NIE) letters and digits only
     */
    public static boolean validateDocNumber(int docType, String docNumber) {
        List<IdType> documentTypes = ECISDK.locale == LocaleECI.pt ? PT_DOCUMENT_TYPES : ES_DOCUMENT_TYPES;
        if (docNumber == null || docType < 0 || docType >= documentTypes.size()) {
            return false;
        }
        IdType idType = documentTypes.get(docType);
        switch (idType) {
            case DNI:
            case BI:
                return isIdTypeOf(idType, docNumber);
            case NIE:
                if (ECISDK.locale == LocaleECI.pt) {
                    return validateRegex(docNumber, ALPHANUMERIC_DOCUMENT_REGEX);
                }
                return isIdTypeOf(idType, docNumber);
            default:
                return validateRegex(docNumber, ALPHANUMERIC_DOCUMENT_REGEX);
        }
    }

    /**
     * The current password must have at least RegisterValidator.PASSWORD_MIN_LENGTH characters.
     */
    public static boolean validatePasswordLength(String password) {
        return password != null && password.length() >= RegisterValidator.PASSWORD_MIN_LENGTH;
    }

    private static boolean isIdTypeOf(IdType idType, String docNumber) {
        try {
            return RegisterValidator.getIdType(docNumber) == idType;
        } catch (InvalidParameterException e) {
            return false;
        }
    }
}
