/*
 * Maps server response codes for adding a customer address onto AddCustomerAddressErrors values by
 * registering them in the constructor through the calls inherited from BaseErrorCodes. The two
 * overrides give the fixed values for a missing connection and for a general response problem.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class AddCustomerAddressErrorCodes extends BaseErrorCodes<AddCustomerAddressErrors> {

    public AddCustomerAddressErrorCodes() {
        // 400 and 424 both register RESPONSE_PROBLEM, and 409 and 451 both register
        // CLIENT_BLOCKED, so a caller cannot tell the codes in each pair apart.
        addFailureResponseCode(400, AddCustomerAddressErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(401, AddCustomerAddressErrors.INVALID_TOKEN);
        addFailureResponseCode(403, AddCustomerAddressErrors.NOT_AUTHORIZED);
        addFailureResponseCode(404, AddCustomerAddressErrors.NOT_FOUND);
        addFailureResponseCode(409, AddCustomerAddressErrors.CLIENT_BLOCKED);
        addFailureResponseCode(424, AddCustomerAddressErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(451, AddCustomerAddressErrors.CLIENT_BLOCKED);
    }

    @Override
    public AddCustomerAddressErrors getNoConnectionError() {
        return AddCustomerAddressErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public AddCustomerAddressErrors getResponseError() {
        return AddCustomerAddressErrors.RESPONSE_PROBLEM;
    }

}
