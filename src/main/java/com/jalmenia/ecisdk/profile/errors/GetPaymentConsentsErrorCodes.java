/*
 * Maps get-payment-consents response codes onto GetPaymentConsentsErrors, and its two overrides
 * supply the no-connection and response-problem values.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Only 401 is registered; it gives INVALID_TOKEN. Other failures are response problems.
 */
public class GetPaymentConsentsErrorCodes extends BaseErrorCodes<GetPaymentConsentsErrors> {

  public GetPaymentConsentsErrorCodes() {
    addFailureResponseCode(401, GetPaymentConsentsErrors.INVALID_TOKEN);
  }

  @Override
  public GetPaymentConsentsErrors getNoConnectionError() {
    return GetPaymentConsentsErrors.NO_INTERNET_CONNECTION;
  }

  @Override
  public GetPaymentConsentsErrors getResponseError() {
    return GetPaymentConsentsErrors.RESPONSE_PROBLEM;
  }

}
