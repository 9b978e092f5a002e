package com.jalmenia.ecisdk.access.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Errors relative to the {@link IAccessDataSource#updateConsents} call. The callback called will be
 * {@link ISendConsentsCallback#onSendConsentsRequestFailed} and the value will be one of the
 * {@link ConsentsErrors} values.
 */
public class ConsentsErrorCodes extends BaseErrorCodes<ConsentsErrors> {

    /**
     * Constructor
     */
    public ConsentsErrorCodes() {
        addFailureResponseCode(422, ConsentsErrors.VALIDATION_ERROR);
        addFailureResponseCode(424, ConsentsErrors.LOGIN_NOT_CALLED);
        // 201 carries no error value, while 428 and 451 go through addSuccessResponseCode yet
        // still map to ConsentsErrors values, unlike the 422 and 424 failure codes.
        addSuccessResponseCode(201, null);
        addSuccessResponseCode(428, ConsentsErrors.CONSENTS_NOT_REQUESTED);
        addSuccessResponseCode(451, ConsentsErrors.CONSENTS_NOT_ACCEPTED);
    }

    @Override
    public ConsentsErrors getNoConnectionError() {
        return ConsentsErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public ConsentsErrors getResponseError() {
        return ConsentsErrors.RESPONSE_PROBLEM;
    }
}
