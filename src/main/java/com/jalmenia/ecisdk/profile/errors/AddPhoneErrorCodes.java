/*
 * Translates response codes from the add-phone call into AddPhoneErrors values by registering them
 * in the constructor, and supplies the fixed values for a missing connection and a general
 * response problem.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class AddPhoneErrorCodes extends BaseErrorCodes<AddPhoneErrors> {

    public AddPhoneErrorCodes() {
        // Same seven codes and grouping as AddCustomerAddressErrorCodes: 400 and 424 give
        // RESPONSE_PROBLEM, and 409 and 451 give CLIENT_BLOCKED.
        addFailureResponseCode(400, AddPhoneErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(401, AddPhoneErrors.INVALID_TOKEN);
        addFailureResponseCode(403, AddPhoneErrors.NOT_AUTHORIZED);
        addFailureResponseCode(404, AddPhoneErrors.NOT_FOUND);
        addFailureResponseCode(409, AddPhoneErrors.CLIENT_BLOCKED);
        addFailureResponseCode(424, AddPhoneErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(451, AddPhoneErrors.CLIENT_BLOCKED);
    }

    @Override
    public AddPhoneErrors getNoConnectionError() {
        return AddPhoneErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public AddPhoneErrors getResponseError() {
        return AddPhoneErrors.RESPONSE_PROBLEM;
    }

}
