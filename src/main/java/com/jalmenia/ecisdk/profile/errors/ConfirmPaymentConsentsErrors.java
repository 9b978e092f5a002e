/*
 * Lists the three outcomes that a payment consent confirmation can report.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum ConfirmPaymentConsentsErrors {
  NO_INTERNET_CONNECTION,
  INVALID_TOKEN,
  RESPONSE_PROBLEM
}
