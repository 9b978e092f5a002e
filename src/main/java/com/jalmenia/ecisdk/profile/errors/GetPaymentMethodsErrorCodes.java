/*
 * Maps get-payment-methods response codes onto GetPaymentMethodsErrors through seven registrations
 * in the constructor, and names the no-connection and response-problem values.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class GetPaymentMethodsErrorCodes extends BaseErrorCodes<GetPaymentMethodsErrors> {

    public GetPaymentMethodsErrorCodes() {
        // 401 gives RESPONSE_PROBLEM here rather than INVALID_TOKEN, and 424 gives NOT_FOUND, so
        // several codes collapse onto the same value.
        addFailureResponseCode(401, GetPaymentMethodsErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(403, GetPaymentMethodsErrors.NOT_AUTHORIZED);
        addFailureResponseCode(404, GetPaymentMethodsErrors.NOT_FOUND);
        // 410 is the only code in this class that yields CARD_CANCELLED.
        addFailureResponseCode(410, GetPaymentMethodsErrors.CARD_CANCELLED);
        addFailureResponseCode(422, GetPaymentMethodsErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(424, GetPaymentMethodsErrors.NOT_FOUND);
        addFailureResponseCode(451, GetPaymentMethodsErrors.CLIENT_BLOCKED);
    }

    @Override
    public GetPaymentMethodsErrors getNoConnectionError() {
        return GetPaymentMethodsErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public GetPaymentMethodsErrors getResponseError() {
        return GetPaymentMethodsErrors.RESPONSE_PROBLEM;
    }

}
