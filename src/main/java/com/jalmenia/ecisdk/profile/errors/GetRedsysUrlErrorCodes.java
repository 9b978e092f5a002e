/*
 * Maps response codes for the URL request onto GetRedsysUrlErrors. Only 401 is registered, giving
 * INVALID_TOKEN, and the overrides name the no-connection and response-problem values.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class GetRedsysUrlErrorCodes extends BaseErrorCodes<GetRedsysUrlErrors> {

  public GetRedsysUrlErrorCodes() {
    addFailureResponseCode(401, GetRedsysUrlErrors.INVALID_TOKEN);
  }

  @Override
  public GetRedsysUrlErrors getNoConnectionError() {
    return GetRedsysUrlErrors.NO_INTERNET_CONNECTION;
  }

  @Override
  public GetRedsysUrlErrors getResponseError() {
    return GetRedsysUrlErrors.RESPONSE_PROBLEM;
  }
}
