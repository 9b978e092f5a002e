/*
 * Lists the outcomes that fetching payment methods can report, including a cancelled card.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum GetPaymentMethodsErrors {
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    NOT_AUTHORIZED,
    CLIENT_BLOCKED,
    INVALID_TOKEN,
    NOT_FOUND,
    CARD_CANCELLED
}
