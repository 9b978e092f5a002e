/*
 * Outcomes a personal-data update can report, used by UpdateCustomerErrorCodes.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum UpdatePersonalDataErrors {
    NO_INTERNET_CONNECTION,
    NOT_FOUND,
    RESPONSE_PROBLEM,
    NOT_AUTHORIZED,
    CLIENT_BLOCKED,
    INVALID_TOKEN,
    LEGAL_BLOCK
}
