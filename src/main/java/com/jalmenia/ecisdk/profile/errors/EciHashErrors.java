/*
 * Lists the three outcomes that an EciHash request can report to its caller.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum EciHashErrors {
  NO_INTERNET_CONNECTION,
  RESPONSE_PROBLEM,
  INVALID_TOKEN
}
