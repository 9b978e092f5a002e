/*
 * Error table for updating an email, pairing response codes with UpdateEmailErrors values and
 * overriding the no-connection and generic-response fallbacks.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class UpdateEmailErrorCodes extends BaseErrorCodes<UpdateEmailErrors> {

    @Override
    public UpdateEmailErrors getNoConnectionError() {
        return UpdateEmailErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public UpdateEmailErrors getResponseError() {
        return UpdateEmailErrors.RESPONSE_PROBLEM;
    }

    public UpdateEmailErrorCodes() {
        addFailureResponseCode(400, UpdateEmailErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(401, UpdateEmailErrors.INVALID_TOKEN);
        addFailureResponseCode(404, UpdateEmailErrors.NOT_FOUND);
        // 409 is read as the address already being taken, while 451, not 409, yields
        // CLIENT_BLOCKED.
        addFailureResponseCode(409, UpdateEmailErrors.EMAIL_IN_USE);
        addFailureResponseCode(451, UpdateEmailErrors.CLIENT_BLOCKED);
    }
}
