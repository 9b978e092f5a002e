/*
 * Outcomes a payment-method update can report, consumed by UpdatePaymentMethodErrorCodes and
 * PaymentOneClickErrorsMapper.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum UpdatePaymentMethodErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    NOT_AUTHORIZED,
    CLIENT_BLOCKED,
    LEGAL_BLOCK,
    INVALID_TOKEN,
    ALREADY_CREATED
}
