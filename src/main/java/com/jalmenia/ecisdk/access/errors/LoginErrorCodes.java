package com.jalmenia.ecisdk.access.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Errors relative to the {@link IAccessDataSource#login} call. The callback called will be
 * {@link ILoginCallback} and the value will be one of the {@link LoginErrors} values.
 */
public class LoginErrorCodes extends BaseErrorCodes<LoginErrors> {
    /**
     * Constructor
     */
    public LoginErrorCodes() {
        // Only failure codes are registered here, and no 201 success code is added as registration
        // and consents do. 401 means an unvalidated email, not bad credentials.
        addFailureResponseCode(400, LoginErrors.INCORRECT_LOGIN);
        addFailureResponseCode(401, LoginErrors.EMAIL_NOT_VALIDATED);
    }

    @Override
    public LoginErrors getNoConnectionError() {
        return LoginErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public LoginErrors getResponseError() {
        return LoginErrors.RESPONSE_PROBLEM;
    }
}
