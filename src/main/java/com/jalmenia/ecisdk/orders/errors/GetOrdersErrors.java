/*
 * Failure reasons passed to IGetOrdersCallback.onFailure, chosen by GetOrdersErrorCodes for the
 * cloud source.
 */
package com.jalmenia.ecisdk.orders.errors;

public enum GetOrdersErrors {
    NO_INTERNET_CONNECTION,
    NOT_FOUND,
    RESPONSE_PROBLEM,
    NOT_AUTHORIZED,
    CLIENT_BLOCKED,
    INVALID_TOKEN
}
