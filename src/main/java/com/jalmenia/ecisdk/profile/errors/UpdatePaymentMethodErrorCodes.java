/*
 * Error table for updating a payment method, pairing response codes with UpdatePaymentMethodErrors
 * values. Its results are later narrowed by
 * PaymentOneClickErrorsMapper.fromUpdatePaymentMethodError.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class UpdatePaymentMethodErrorCodes extends BaseErrorCodes<UpdatePaymentMethodErrors> {

    @Override
    public UpdatePaymentMethodErrors getNoConnectionError() {
        return UpdatePaymentMethodErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public UpdatePaymentMethodErrors getResponseError() {
        return UpdatePaymentMethodErrors.RESPONSE_PROBLEM;
    }

    public UpdatePaymentMethodErrorCodes() {
        addFailureResponseCode(401, UpdatePaymentMethodErrors.INVALID_TOKEN);
        // 401 and 403 both yield INVALID_TOKEN.
        addFailureResponseCode(403, UpdatePaymentMethodErrors.INVALID_TOKEN);
        addFailureResponseCode(409, UpdatePaymentMethodErrors.CLIENT_BLOCKED);
        addFailureResponseCode(451, UpdatePaymentMethodErrors.LEGAL_BLOCK);
        // A six-digit code, unlike the three-digit statuses above, mapped to ALREADY_CREATED.
        addFailureResponseCode(610221, UpdatePaymentMethodErrors.ALREADY_CREATED);
    }
}
