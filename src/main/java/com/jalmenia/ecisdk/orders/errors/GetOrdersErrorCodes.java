/*
 * Maps HTTP status codes from the customer orders service to GetOrdersErrors values, with fixed
 * values for no connection and for generic response problems. Each getCustomerOrders call creates
 * a new instance.
 */
package com.jalmenia.ecisdk.orders.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class GetOrdersErrorCodes extends BaseErrorCodes<GetOrdersErrors> {

    public GetOrdersErrorCodes() {
        //Error handling
        addFailureResponseCode(400, GetOrdersErrors.RESPONSE_PROBLEM);
        // Both 401 and 403 count as an invalid token here, unlike the order detail table, which
        // separates them.
        addFailureResponseCode(401, GetOrdersErrors.INVALID_TOKEN);
        addFailureResponseCode(403, GetOrdersErrors.INVALID_TOKEN);
        addFailureResponseCode(404, GetOrdersErrors.NOT_FOUND);
        addFailureResponseCode(409, GetOrdersErrors.CLIENT_BLOCKED);
        addFailureResponseCode(424, GetOrdersErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(451, GetOrdersErrors.CLIENT_BLOCKED);
    }

    @Override
    public GetOrdersErrors getNoConnectionError() {
        return GetOrdersErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public GetOrdersErrors getResponseError() {
        return GetOrdersErrors.RESPONSE_PROBLEM;
    }
}
