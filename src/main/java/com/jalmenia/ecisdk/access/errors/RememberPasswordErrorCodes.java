package com.jalmenia.ecisdk.access.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Errors relative to the {@link IAccessDataSource#rememberPassword} call. The callback called will be
 * {@link IRememberPasswordResponseCallback#onFailure} and the value will be one of the
 * {@link RememberPasswordErrors} values.
 */
public class RememberPasswordErrorCodes extends BaseErrorCodes<RememberPasswordErrors> {
    /**
     * Constructor
     */
    public RememberPasswordErrorCodes() {
        addSuccessResponseCode(201, null);
        addFailureResponseCode(400, RememberPasswordErrors.WRONG_PARAMETERS);
        addFailureResponseCode(404, RememberPasswordErrors.EMAIL_NOT_EXIST);
        addFailureResponseCode(409, RememberPasswordErrors.EMAIL_BLOCKED);
        // 451 means EMAIL_LEGAL_BLOCK here, while ConsentsErrorCodes registers 451 as a success
        // code with CONSENTS_NOT_ACCEPTED. Each table maps statuses for its own call only.
        addFailureResponseCode(451,
                RememberPasswordErrors.EMAIL_LEGAL_BLOCK);
    }

    @Override
    public RememberPasswordErrors getNoConnectionError() {
        return RememberPasswordErrors.NO_INTERNET_CONNECTION;
    }

    /**
     * Returns the plural RESPONSE_PROBLEMS constant of this enum.
     */
    @Override
    public RememberPasswordErrors getResponseError() {
        return RememberPasswordErrors.RESPONSE_PROBLEMS;
    }
}
