package com.jalmenia.ecisdk.access.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Errors relative to the {@link IAccessDataSource#resendEmailActivation} call. The callback called will be
 * {@link IResendEmailActivationCallback#onResendFailed} and the value will be one of the
 * {@link ResendEmailValidationErrors} values.
 */
public class ResendEmailActivationErrorCodes extends BaseErrorCodes<ResendEmailValidationErrors> {

    /**
     * Constructor
     */
    public ResendEmailActivationErrorCodes() {
        // No success code is registered here, unlike RememberPasswordErrorCodes, which adds 201
        // for a similar email request.
        addFailureResponseCode(400, ResendEmailValidationErrors.WRONG_PARAMETERS);
        addFailureResponseCode(404,
                ResendEmailValidationErrors.EMAIL_NOT_EXIST);
        addFailureResponseCode(409, ResendEmailValidationErrors.EMAIL_BLOCKED);
        // 422 means EMAIL_ALREADY_VALIDATED for this call, while the register table reads it as
        // WRONG_PARAMETERS and the consents table as VALIDATION_ERROR.
        addFailureResponseCode(422,
                ResendEmailValidationErrors.EMAIL_ALREADY_VALIDATED);
        addFailureResponseCode(451,
                ResendEmailValidationErrors.EMAIL_LEGAL_BLOCK);
    }

    @Override
    public ResendEmailValidationErrors getNoConnectionError() {
        return ResendEmailValidationErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public ResendEmailValidationErrors getResponseError() {
        return ResendEmailValidationErrors.RESPONSE_PROBLEMS;
    }
}
