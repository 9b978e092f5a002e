/*
 * Error table for updating a customer address. The constructor pairs response codes with
 * UpdateCustomerAddressErrors values, and the overrides supply the no-connection and
 * generic-response values. Several codes share a value, so each value reached here can stand for
 * more than one status.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class UpdateCustomerAddressErrorCodes extends BaseErrorCodes<UpdateCustomerAddressErrors> {

    public UpdateCustomerAddressErrorCodes() {
        // 400 and 424 both land on RESPONSE_PROBLEM, the same value getResponseError returns.
        addFailureResponseCode(400, UpdateCustomerAddressErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(401, UpdateCustomerAddressErrors.INVALID_TOKEN);
        // Unlike the token-focused tables, 403 here gives NOT_AUTHORIZED rather than
        // INVALID_TOKEN.
        addFailureResponseCode(403, UpdateCustomerAddressErrors.NOT_AUTHORIZED);
        addFailureResponseCode(404, UpdateCustomerAddressErrors.NOT_FOUND);
        addFailureResponseCode(409, UpdateCustomerAddressErrors.CLIENT_BLOCKED);
        addFailureResponseCode(424, UpdateCustomerAddressErrors.RESPONSE_PROBLEM);
        // 451 shares CLIENT_BLOCKED with 409 instead of using a separate value.
        addFailureResponseCode(451, UpdateCustomerAddressErrors.CLIENT_BLOCKED);
        // 304 is a 3xx status, yet it is still registered through the failure table, where it
        // yields NOT_MODIFIED.
        addFailureResponseCode(304, UpdateCustomerAddressErrors.NOT_MODIFIED);
    }

    @Override
    public UpdateCustomerAddressErrors getNoConnectionError() {
        return UpdateCustomerAddressErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public UpdateCustomerAddressErrors getResponseError() {
        return UpdateCustomerAddressErrors.RESPONSE_PROBLEM;
    }
}
