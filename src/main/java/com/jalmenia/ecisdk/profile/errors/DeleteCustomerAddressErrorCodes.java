/*
 * Maps response codes from deleting a customer address onto DeleteCustomerAddressErrors. It uses
 * the same seven registrations as AddCustomerAddressErrorCodes, and the overrides give fixed
 * values for a missing connection and a general response problem.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class DeleteCustomerAddressErrorCodes extends BaseErrorCodes<DeleteCustomerAddressErrors> {

    public DeleteCustomerAddressErrorCodes() {
        // 400 and 424 share RESPONSE_PROBLEM, and 409 and 451 share CLIENT_BLOCKED, so each pair
        // reaches the caller as a single value.
        addFailureResponseCode(400, DeleteCustomerAddressErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(401, DeleteCustomerAddressErrors.INVALID_TOKEN);
        addFailureResponseCode(403, DeleteCustomerAddressErrors.NOT_AUTHORIZED);
        addFailureResponseCode(404, DeleteCustomerAddressErrors.NOT_FOUND);
        addFailureResponseCode(409, DeleteCustomerAddressErrors.CLIENT_BLOCKED);
        addFailureResponseCode(424, DeleteCustomerAddressErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(451, DeleteCustomerAddressErrors.CLIENT_BLOCKED);
    }

    @Override
    public DeleteCustomerAddressErrors getNoConnectionError() {
        return DeleteCustomerAddressErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public DeleteCustomerAddressErrors getResponseError() {
        return DeleteCustomerAddressErrors.RESPONSE_PROBLEM;
    }

}
