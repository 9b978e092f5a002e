package com.jalmenia.ecisdk.profile.tools;

import com.jalmenia.ecisdk.core.tools.validator.BaseValidator;

/**
 * Checks for the store-card form (PaymentECICardNumberFragment), whose counters show 19
 * characters for the card number and 15 for the alias.
 */
public class PaymentMethodValidator extends BaseValidator {

    /**
     * Card numbers have 8 to 19 digits (ISO/IEC 7812); the store-card call needs at least the six
     * of the BIN.
     */
    public static final int ECI_CARD_NUMBER_MIN_LENGTH = 8;
    public static final int ECI_CARD_NUMBER_MAX_LENGTH = 19;
    public static final int ALIAS_MAX_LENGTH = 15;

    /**
     * Digits only, 8 to 19 of them.
     */
    public static boolean isValidEciCardNumber(String cardNumber) {
        return validateNumber(ECI_CARD_NUMBER_MIN_LENGTH, ECI_CARD_NUMBER_MAX_LENGTH, cardNumber);
    }

    /**
     * Letters, digits and the usual punctuation (BaseValidator.validateAlias), 1 to 15 characters.
     */
    public static boolean isValidAlias(String alias) {
        return validateAlias(1, ALIAS_MAX_LENGTH, alias);
    }
}
