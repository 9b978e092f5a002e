/*
 * Maps EciHash response codes onto EciHashErrors. Only 401 is registered, as INVALID_TOKEN, and
 * the overrides give the no-connection and response-problem values.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class EciHashErrorCodes extends BaseErrorCodes<EciHashErrors> {

  public EciHashErrorCodes() {
    addFailureResponseCode(401, EciHashErrors.INVALID_TOKEN);
  }

  @Override
  public EciHashErrors getNoConnectionError() {
    return EciHashErrors.NO_INTERNET_CONNECTION;
  }

  @Override
  public EciHashErrors getResponseError() {
    return EciHashErrors.RESPONSE_PROBLEM;
  }

}
