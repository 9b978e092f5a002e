/*
 * Failure outcomes that PaymentOneClickErrorsMapper folds both the payment-method and address
 * error sets into.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum PaymentOneClickErrors {
    NO_INTERNET_CONNECTION,
    INVALID_TOKEN,
    RESPONSE_PROBLEMS
}
