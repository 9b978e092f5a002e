/*
 * Failure reasons passed to IGetOrderDetailCallback.onFailure, from status mapping, connectivity
 * or a failed local lookup.
 */
package com.jalmenia.ecisdk.orders.errors;

public enum GetOrderDetailErrors {
    NO_INTERNET_CONNECTION,
    NOT_FOUND,
    RESPONSE_PROBLEM,
    NOT_AUTHORIZED,
    CLIENT_BLOCKED,
    INVALID_TOKEN
}
