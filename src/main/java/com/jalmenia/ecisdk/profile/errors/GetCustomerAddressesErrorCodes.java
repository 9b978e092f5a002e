/*
 * Maps response codes from fetching customer addresses onto GetCustomerAddressesErrors by
 * registering seven codes in the constructor, and names fixed values for a missing connection and
 * a general response problem.
 */
package com.jalmenia.ecisdk.profile.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class GetCustomerAddressesErrorCodes extends BaseErrorCodes<GetCustomerAddressesErrors> {

    public GetCustomerAddressesErrorCodes() {
        addFailureResponseCode(400, GetCustomerAddressesErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(401, GetCustomerAddressesErrors.INVALID_TOKEN);
        addFailureResponseCode(403, GetCustomerAddressesErrors.NOT_AUTHORIZED);
        addFailureResponseCode(404, GetCustomerAddressesErrors.NOT_FOUND);
        addFailureResponseCode(409, GetCustomerAddressesErrors.CLIENT_BLOCKED);
        addFailureResponseCode(424, GetCustomerAddressesErrors.RESPONSE_PROBLEM);
        // Unlike the add and delete address classes, 451 gives LEGAL_BLOCKED rather than
        // CLIENT_BLOCKED, so 409 and 451 stay distinct here.
        addFailureResponseCode(451, GetCustomerAddressesErrors.LEGAL_BLOCKED);
    }

    @Override
    public GetCustomerAddressesErrors getNoConnectionError() {
        return GetCustomerAddressesErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public GetCustomerAddressesErrors getResponseError() {
        return GetCustomerAddressesErrors.RESPONSE_PROBLEM;
    }

}
