package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class ConfirmPaymentConsentsErrorCodes extends BaseErrorCodes<ConfirmPaymentConsentsErrors> {

  public ConfirmPaymentConsentsErrorCodes() {
    // 401 gives RESPONSE_PROBLEM rather than INVALID_TOKEN, the same constant getResponseError
    // returns.
    addFailureResponseCode(401, ConfirmPaymentConsentsErrors.RESPONSE_PROBLEM);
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
