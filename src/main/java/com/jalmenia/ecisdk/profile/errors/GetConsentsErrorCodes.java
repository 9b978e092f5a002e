/*
 * Maps get-consents response codes onto GetConsentsErrors. The constructor registers four failure
 * codes and two success codes that still carry an error value, and the overrides name the
 * no-connection and response-problem values.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class GetConsentsErrorCodes extends BaseErrorCodes<GetConsentsErrors> {

  public GetConsentsErrorCodes() {
    // 401 and 403 both give INVALID_TOKEN here.
    addFailureResponseCode(401, GetConsentsErrors.INVALID_TOKEN);
    addFailureResponseCode(403, GetConsentsErrors.INVALID_TOKEN);
    addFailureResponseCode(422, GetConsentsErrors.VALIDATION_ERROR);
    addFailureResponseCode(424, GetConsentsErrors.LOGIN_NOT_CALLED);

    // 428 and 451 are registered through addSuccessResponseCode rather than as failures, yet each
    // carries a value: CONSENTS_NOT_REQUESTED or CONSENTS_NOT_ACCEPTED.
    addSuccessResponseCode(428, GetConsentsErrors.CONSENTS_NOT_REQUESTED);
    addSuccessResponseCode(451, GetConsentsErrors.CONSENTS_NOT_ACCEPTED);
  }

  @Override
  public GetConsentsErrors getNoConnectionError() {
    return GetConsentsErrors.NO_INTERNET_CONNECTION;
  }

  @Override
  public GetConsentsErrors getResponseError() {
    return GetConsentsErrors.RESPONSE_PROBLEM;
  }

}
