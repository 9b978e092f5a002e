/*
 * Lists the outcomes that fetching a customer can report to its caller.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum GetCustomerErrors {
    NO_INTERNET_CONNECTION,
    NOT_FOUND,
    RESPONSE_PROBLEM,
    NOT_AUTHORIZED,
    CLIENT_BLOCKED,
    INVALID_TOKEN
}
