/*
 * Lists the three outcomes that the URL request can report to callers.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum GetRedsysUrlErrors {
  NO_INTERNET_CONNECTION,
  RESPONSE_PROBLEM,
  INVALID_TOKEN
}
