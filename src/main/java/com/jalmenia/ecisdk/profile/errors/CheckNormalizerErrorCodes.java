/*
 * Registers no response codes, so its only mappings are the no-connection and response-problem
 * values of CheckNormalizerErrors that its two overrides return.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class CheckNormalizerErrorCodes extends BaseErrorCodes<CheckNormalizerErrors> {

  @Override
  public CheckNormalizerErrors getNoConnectionError() {
    return CheckNormalizerErrors.NO_INTERNET_CONNECTION;
  }

  @Override
  public CheckNormalizerErrors getResponseError() {
    return CheckNormalizerErrors.RESPONSE_PROBLEM;
  }

}
