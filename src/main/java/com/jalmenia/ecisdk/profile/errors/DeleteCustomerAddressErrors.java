/*
 * Lists the outcomes of deleting a customer address, including a refusal to delete the main
 * address.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum DeleteCustomerAddressErrors {
    NO_INTERNET_CONNECTION,
    NOT_FOUND,
    RESPONSE_PROBLEM,
    NOT_AUTHORIZED,
    CLIENT_BLOCKED,
    INVALID_TOKEN,
    CANNOT_DELETE_MAIN_ADDRESS
}
