/*
 * Lists the outcomes that fetching customer addresses can report to callers.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum GetCustomerAddressesErrors {
    NO_INTERNET_CONNECTION,
    NOT_FOUND,
    RESPONSE_PROBLEM,
    NOT_AUTHORIZED,
    CLIENT_BLOCKED,
    INVALID_TOKEN,
    LEGAL_BLOCKED
}
