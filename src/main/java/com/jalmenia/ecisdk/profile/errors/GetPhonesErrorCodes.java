/*
 * Maps get-phones response codes onto GetPhonesErrors through seven registrations in the
 * constructor, and names the no-connection and response-problem values.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class GetPhonesErrorCodes extends BaseErrorCodes<GetPhonesErrors> {

    public GetPhonesErrorCodes() {
        // 400 and 242 both give RESPONSE_PROBLEM, and 409 and 451 both give CLIENT_BLOCKED.
        addFailureResponseCode(400, GetPhonesErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(401, GetPhonesErrors.INVALID_TOKEN);
        addFailureResponseCode(403, GetPhonesErrors.NOT_AUTHORIZED);
        addFailureResponseCode(404, GetPhonesErrors.NOT_FOUND);
        addFailureResponseCode(409, GetPhonesErrors.CLIENT_BLOCKED);
        addFailureResponseCode(242, GetPhonesErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(451, GetPhonesErrors.CLIENT_BLOCKED);
    }

    @Override
    public GetPhonesErrors getNoConnectionError() {
        return GetPhonesErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public GetPhonesErrors getResponseError() {
        return GetPhonesErrors.RESPONSE_PROBLEM;
    }

}
