/*
 * Outcomes an email update can report, used by UpdateEmailErrorCodes.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum UpdateEmailErrors {
    NO_INTERNET_CONNECTION,
    NOT_FOUND,
    RESPONSE_PROBLEM,
    NOT_AUTHORIZED,
    EMAIL_IN_USE,
    CLIENT_BLOCKED,
    INVALID_TOKEN
}
