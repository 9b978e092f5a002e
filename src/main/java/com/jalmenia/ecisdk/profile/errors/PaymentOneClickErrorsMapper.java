/*
 * Collapses the larger UpdatePaymentMethodErrors and UpdateCustomerAddressErrors sets into the
 * three PaymentOneClickErrors values. Token and connection errors keep their meaning, and every
 * other constant becomes RESPONSE_PROBLEMS.
 */
package com.jalmenia.ecisdk.profile.errors;

public class PaymentOneClickErrorsMapper {
    /**
     * Switching on a null error throws NullPointerException. Any constant without a case, such as
     * CLIENT_BLOCKED, LEGAL_BLOCK or ALREADY_CREATED, leaves the switch and reaches the default
     * return.
     */
    public static PaymentOneClickErrors fromUpdatePaymentMethodError(UpdatePaymentMethodErrors error) {
        switch (error) {
            case INVALID_TOKEN:
                return PaymentOneClickErrors.INVALID_TOKEN;
            case NO_INTERNET_CONNECTION:
                return PaymentOneClickErrors.NO_INTERNET_CONNECTION;
        }

        return PaymentOneClickErrors.RESPONSE_PROBLEMS;
    }

    /**
     * Follows the same rule for address errors, so NOT_FOUND, NOT_MODIFIED and INVALID_ADDRESS all
     * come back as RESPONSE_PROBLEMS.
     */
    public static PaymentOneClickErrors fromUpdateCustomerAddressError(UpdateCustomerAddressErrors error) {
        switch (error) {
            case INVALID_TOKEN:
                return PaymentOneClickErrors.INVALID_TOKEN;
            case NO_INTERNET_CONNECTION:
                return PaymentOneClickErrors.NO_INTERNET_CONNECTION;
        }

        return PaymentOneClickErrors.RESPONSE_PROBLEMS;
    }
}
