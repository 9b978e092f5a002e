/*
 * Lists the three outcomes that deleting a phone can report to its caller.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum DeletePhoneErrors {
    INVALID_TOKEN,
    NO_INTERNET_CONNECTION,
    RESPONSE_PROBLEMS
}
