/*
 * Outcomes a password change can report, used by UpdatePasswordErrorCodes.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum UpdatePasswordErrors {
    NO_INTERNET_CONNECTION,
    NOT_FOUND,
    RESPONSE_PROBLEM,
    NOT_AUTHORIZED,
    CLIENT_BLOCKED,
    INVALID_TOKEN,
    INVALID_CURRENT_PASSWORD
}
