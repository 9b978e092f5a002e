/*
 * Error table for updating a phone. The constructor pairs response codes with UpdatePhoneErrors
 * values, and the overrides supply the no-connection and generic-response values.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class UpdatePhoneErrorCodes extends BaseErrorCodes<UpdatePhoneErrors> {

    @Override
    public UpdatePhoneErrors getNoConnectionError() {
        return UpdatePhoneErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public UpdatePhoneErrors getResponseError() {
        return UpdatePhoneErrors.RESPONSE_PROBLEM;
    }

    public UpdatePhoneErrorCodes() {
        // 400 and 424 both map to RESPONSE_PROBLEM, which matches getResponseError.
        addFailureResponseCode(400, UpdatePhoneErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(401, UpdatePhoneErrors.INVALID_TOKEN);
        addFailureResponseCode(403, UpdatePhoneErrors.NOT_AUTHORIZED);
        addFailureResponseCode(404, UpdatePhoneErrors.NOT_FOUND);
        addFailureResponseCode(409, UpdatePhoneErrors.CLIENT_BLOCKED);
        addFailureResponseCode(424, UpdatePhoneErrors.RESPONSE_PROBLEM);
        // 451 reuses CLIENT_BLOCKED from 409, since this enum has no separate legal-block value.
        addFailureResponseCode(451, UpdatePhoneErrors.CLIENT_BLOCKED);
    }
}
