/*
 * Outcomes a phone update can report, used by UpdatePhoneErrorCodes.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum UpdatePhoneErrors {
    NO_INTERNET_CONNECTION,
    NOT_FOUND,
    RESPONSE_PROBLEM,
    NOT_AUTHORIZED,
    CLIENT_BLOCKED,
    INVALID_TOKEN
}
