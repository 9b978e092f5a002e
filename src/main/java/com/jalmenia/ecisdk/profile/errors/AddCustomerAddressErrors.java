/*
 * Lists the outcomes that adding a customer address can report to callers.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum AddCustomerAddressErrors {
    NO_INTERNET_CONNECTION,
    NOT_FOUND,
    RESPONSE_PROBLEM,
    NOT_AUTHORIZED,
    CLIENT_BLOCKED,
    INVALID_TOKEN,
    INVALID_ADDRESS
}
