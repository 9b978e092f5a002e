/*
 * Error table for the customer update call. Its type argument is UpdatePersonalDataErrors, not a
 * customer-specific enum, so every value it yields comes from that enum. The constructor registers
 * code pairs, and the overrides give the connection and generic fallbacks.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class UpdateCustomerErrorCodes extends BaseErrorCodes<UpdatePersonalDataErrors> {

    public UpdateCustomerErrorCodes() {
        addFailureResponseCode(400, UpdatePersonalDataErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(401, UpdatePersonalDataErrors.INVALID_TOKEN);
        // 403 maps to INVALID_TOKEN, the same as 401, and not to NOT_AUTHORIZED.
        addFailureResponseCode(403, UpdatePersonalDataErrors.INVALID_TOKEN);
        addFailureResponseCode(404, UpdatePersonalDataErrors.NOT_FOUND);
        addFailureResponseCode(409, UpdatePersonalDataErrors.CLIENT_BLOCKED);
        addFailureResponseCode(424, UpdatePersonalDataErrors.RESPONSE_PROBLEM);
        // 451 has its own LEGAL_BLOCK value here, distinct from the CLIENT_BLOCKED that 409
        // yields.
        addFailureResponseCode(451, UpdatePersonalDataErrors.LEGAL_BLOCK);
    }

    @Override
    public UpdatePersonalDataErrors getNoConnectionError() {
        return UpdatePersonalDataErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public UpdatePersonalDataErrors getResponseError() {
        return UpdatePersonalDataErrors.RESPONSE_PROBLEM;
    }
}
