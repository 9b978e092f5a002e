/*
 * Lists the outcomes of a normalizer check, including a value for an unmodified result.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum CheckNormalizerErrors {
  NO_INTERNET_CONNECTION,
  RESPONSE_PROBLEM,
  INVALID_ADDRESS,
  NOT_MODIFIED
}
