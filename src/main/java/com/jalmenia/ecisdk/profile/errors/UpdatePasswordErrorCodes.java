/*
 * Error table for changing a password. The constructor pairs response codes with
 * UpdatePasswordErrors values, and the overrides return the no-connection and generic-response
 * values.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class UpdatePasswordErrorCodes extends BaseErrorCodes<UpdatePasswordErrors> {

    @Override
    public UpdatePasswordErrors getNoConnectionError() {
        return UpdatePasswordErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public UpdatePasswordErrors getResponseError() {
        return UpdatePasswordErrors.RESPONSE_PROBLEM;
    }

    public UpdatePasswordErrorCodes() {
        // 400 and 424 both give RESPONSE_PROBLEM, the same value the generic fallback returns.
        addFailureResponseCode(400, UpdatePasswordErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(401, UpdatePasswordErrors.INVALID_TOKEN);
        addFailureResponseCode(403, UpdatePasswordErrors.NOT_AUTHORIZED);
        addFailureResponseCode(404, UpdatePasswordErrors.NOT_FOUND);
        addFailureResponseCode(409, UpdatePasswordErrors.CLIENT_BLOCKED);
        addFailureResponseCode(424, UpdatePasswordErrors.RESPONSE_PROBLEM);
        // 451 repeats 409's CLIENT_BLOCKED.
        addFailureResponseCode(451, UpdatePasswordErrors.CLIENT_BLOCKED);
        // 502, a 5xx status, is the only code that yields INVALID_CURRENT_PASSWORD.
        addFailureResponseCode(502, UpdatePasswordErrors.INVALID_CURRENT_PASSWORD);
    }
}
