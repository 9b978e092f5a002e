/*
 * Maps delete-payment-method response codes onto DeletePaymentMethodErrors through three
 * registrations, plus fixed values for a missing connection and a general response problem.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class DeletePaymentMethodErrorCodes extends BaseErrorCodes<DeletePaymentMethodErrors> {

    public DeletePaymentMethodErrorCodes() {
        // Both 401 and 403 give NOT_AUTHORIZED here, whereas most classes in this package map 401
        // to INVALID_TOKEN, so a caller sees one value for both codes.
        addFailureResponseCode(401, DeletePaymentMethodErrors.NOT_AUTHORIZED);
        addFailureResponseCode(403, DeletePaymentMethodErrors.NOT_AUTHORIZED);
        addFailureResponseCode(451, DeletePaymentMethodErrors.CLIENT_BLOCKED);
    }

    @Override
    public DeletePaymentMethodErrors getNoConnectionError() {
        return DeletePaymentMethodErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public DeletePaymentMethodErrors getResponseError() {
        return DeletePaymentMethodErrors.RESPONSE_PROBLEM;
    }

}
