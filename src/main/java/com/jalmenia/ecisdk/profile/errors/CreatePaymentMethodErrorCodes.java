/*
 * Maps create-payment-method response codes onto CreatePaymentMethodErrors by registering one
 * success code and two failure codes in the constructor, and names the no-connection and
 * response-problem values.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class CreatePaymentMethodErrorCodes extends BaseErrorCodes<CreatePaymentMethodErrors> {

    public CreatePaymentMethodErrorCodes() {
        // 201 is registered as a success code with a null error value, so that response carries no
        // error.
        addSuccessResponseCode(201, null);
        addFailureResponseCode(401, CreatePaymentMethodErrors.INVALID_TOKEN);
        // 610121 lies outside the 100 to 599 HTTP status range and is the only code here that maps
        // to ALREADY_CREATED.
        addFailureResponseCode(610121, CreatePaymentMethodErrors.ALREADY_CREATED);
    }

    @Override
    public CreatePaymentMethodErrors getNoConnectionError() {
        return CreatePaymentMethodErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public CreatePaymentMethodErrors getResponseError() {
        return CreatePaymentMethodErrors.RESPONSE_PROBLEM;
    }
}
