/*
 * Lists the outcomes that creating a payment method can report to its caller.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum CreatePaymentMethodErrors {
    ALREADY_CREATED,
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEM,
    INVALID_TOKEN
}
