/*
 * Lists the three outcomes that fetching payment consents can report.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum GetPaymentConsentsErrors {
  NO_INTERNET_CONNECTION,
  INVALID_TOKEN,
  RESPONSE_PROBLEM
}
