/*
 * Outcomes an address update can report, used by UpdateCustomerAddressErrorCodes and by
 * PaymentOneClickErrorsMapper.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum UpdateCustomerAddressErrors {
    NO_INTERNET_CONNECTION,
    NOT_FOUND,
    RESPONSE_PROBLEM,
    NOT_AUTHORIZED,
    CLIENT_BLOCKED,
    INVALID_TOKEN,
    INVALID_ADDRESS,
    NOT_MODIFIED
}
