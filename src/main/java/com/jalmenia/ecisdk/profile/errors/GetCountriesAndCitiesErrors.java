/*
 * Lists the four failure outcomes of a country and city lookup.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum GetCountriesAndCitiesErrors {
    RESPONSE_PROBLEM,
    NOT_AUTHORIZED,
    CLIENT_BLOCKED,
    INVALID_TOKEN
}
