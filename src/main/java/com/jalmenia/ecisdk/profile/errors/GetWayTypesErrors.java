/*
 * Lists the four failure outcomes of fetching way types.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum GetWayTypesErrors {
    RESPONSE_PROBLEM,
    NOT_AUTHORIZED,
    CLIENT_BLOCKED,
    INVALID_TOKEN
}
