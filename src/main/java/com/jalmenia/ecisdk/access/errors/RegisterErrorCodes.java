package com.jalmenia.ecisdk.access.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

/**
 * Errors relative to the {@link IAccessDataSource#registerUser} call. The callback called will be
 * {@link IRegisterCallback} and the value will be one of the {@link RegisterErrors} values.
 */
public class RegisterErrorCodes extends BaseErrorCodes<RegisterErrors> {
    /**
     * Constructor
     */
    public RegisterErrorCodes() {
        addSuccessResponseCode(201, null);
        // 409, 412 and 411002 all map to ALREADY_REGISTERED, so callers cannot tell them apart.
        // 409 means EMAIL_BLOCKED in the remember-password and resend tables.
        addFailureResponseCode(409, RegisterErrors.ALREADY_REGISTERED);
        addFailureResponseCode(412, RegisterErrors.ALREADY_REGISTERED);
        addFailureResponseCode(411002,
                RegisterErrors.ALREADY_REGISTERED);
        addFailureResponseCode(422, RegisterErrors.WRONG_PARAMETERS);
    }

    @Override
    public RegisterErrors getNoConnectionError() {
        return RegisterErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public RegisterErrors getResponseError() {
        return RegisterErrors.RESPONSE_PROBLEM;
    }
}
