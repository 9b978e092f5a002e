/*
 * Lists the five outcomes that deleting a payment method can report.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum DeletePaymentMethodErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    NOT_AUTHORIZED,
    CLIENT_BLOCKED,
    INVALID_TOKEN
}
