/*
 * Error table for setting a phone, built on BaseErrorCodes. The constructor pairs numeric response
 * codes with SetPhoneErrors values. The two overrides give the values for a lost connection and
 * for a generic response problem.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class SetPhoneErrorCodes extends BaseErrorCodes<SetPhoneErrors> {

    @Override
    public SetPhoneErrors getNoConnectionError() {
        return SetPhoneErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public SetPhoneErrors getResponseError() {
        return SetPhoneErrors.RESPONSE_PROBLEM;
    }

    public SetPhoneErrorCodes() {
        // 401 and 403 both yield INVALID_TOKEN, so callers cannot tell these two statuses apart.
        addFailureResponseCode(401, SetPhoneErrors.INVALID_TOKEN);
        addFailureResponseCode(403, SetPhoneErrors.INVALID_TOKEN);
        addFailureResponseCode(409, SetPhoneErrors.CLIENT_BLOCKED);
        addFailureResponseCode(451, SetPhoneErrors.LEGAL_BLOCK);
        // 422 maps to the same value that getResponseError returns.
        addFailureResponseCode(422, SetPhoneErrors.RESPONSE_PROBLEM);
    }
}
