/*
 * Maps get-customer response codes onto GetCustomerErrors through four registrations, and names
 * the no-connection and response-problem values.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class GetCustomerErrorCodes extends BaseErrorCodes<GetCustomerErrors> {

    public GetCustomerErrorCodes() {
        // Unlike the address and phone classes, this class does not register 400, 409 or 424.
        addFailureResponseCode(401, GetCustomerErrors.INVALID_TOKEN);
        addFailureResponseCode(403, GetCustomerErrors.NOT_AUTHORIZED);
        addFailureResponseCode(404, GetCustomerErrors.NOT_FOUND);
        addFailureResponseCode(451, GetCustomerErrors.CLIENT_BLOCKED);
    }

    @Override
    public GetCustomerErrors getNoConnectionError() {
        return GetCustomerErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public GetCustomerErrors getResponseError() {
        return GetCustomerErrors.RESPONSE_PROBLEM;
    }
}
