/*
 * Lists the outcomes that fetching phones can report to the caller.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum GetPhonesErrors {
    NO_INTERNET_CONNECTION,
    NOT_FOUND,
    RESPONSE_PROBLEM,
    NOT_AUTHORIZED,
    CLIENT_BLOCKED,
    INVALID_TOKEN
}
