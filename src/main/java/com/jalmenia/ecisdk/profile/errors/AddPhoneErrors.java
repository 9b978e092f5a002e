/*
 * Lists the outcomes that an add-phone request can report to its caller.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum AddPhoneErrors {
    NO_INTERNET_CONNECTION,
    NOT_FOUND,
    RESPONSE_PROBLEM,
    NOT_AUTHORIZED,
    CLIENT_BLOCKED,
    INVALID_TOKEN
}
