/*
 * Outcomes a phone-setting request can report, drawn on by SetPhoneErrorCodes for its code table
 * and its two fallback overrides.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum SetPhoneErrors {
    NO_INTERNET_CONNECTION,
    NOT_FOUND,
    RESPONSE_PROBLEM,
    NOT_AUTHORIZED,
    CLIENT_BLOCKED,
    INVALID_TOKEN,
    WRONG_INVOCATION,
    NOTHING_TO_DO,
    LEGAL_BLOCK
}
