/*
 * Maps confirm-payment-consents response codes onto ConfirmPaymentConsentsErrors. The constructor
 * registers one code, and the two overrides give the no-connection and response-problem values.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class ConfirmPaymentConsentsErrorCodes extends BaseErrorCodes<ConfirmPaymentConsentsErrors> {

  public ConfirmPaymentConsentsErrorCodes() {
    // HTTP 401 (unauthorized) is the single registered failure, and it yields INVALID_TOKEN.
    addFailureResponseCode(401, ConfirmPaymentConsentsErrors.INVALID_TOKEN);
  }

  @Override
  public ConfirmPaymentConsentsErrors getNoConnectionError() {
    return ConfirmPaymentConsentsErrors.NO_INTERNET_CONNECTION;
  }

  @Override
  public ConfirmPaymentConsentsErrors getResponseError() {
    return ConfirmPaymentConsentsErrors.RESPONSE_PROBLEM;
  }

}
