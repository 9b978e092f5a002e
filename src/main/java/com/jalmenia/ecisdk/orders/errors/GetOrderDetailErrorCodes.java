/*
 * Maps HTTP status codes from the order detail service to GetOrderDetailErrors values. It also
 * supplies the values for no connection and for a generic response problem. CloudOrdersDataSource
 * creates a new instance for each request.
 */
package com.jalmenia.ecisdk.orders.errors;

import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;

public class GetOrderDetailErrorCodes extends BaseErrorCodes<GetOrderDetailErrors> {

    public GetOrderDetailErrorCodes() {
        //Error handling
        addFailureResponseCode(400, GetOrderDetailErrors.RESPONSE_PROBLEM);
        // Here 401 is grouped with generic response problems and 403 becomes NOT_AUTHORIZED, while
        // the orders table maps both to INVALID_TOKEN.
        addFailureResponseCode(401, GetOrderDetailErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(403, GetOrderDetailErrors.NOT_AUTHORIZED);
        addFailureResponseCode(404, GetOrderDetailErrors.NOT_FOUND);
        // Both 409 and 451 are reported as a blocked client.
        addFailureResponseCode(409, GetOrderDetailErrors.CLIENT_BLOCKED);
        addFailureResponseCode(424, GetOrderDetailErrors.RESPONSE_PROBLEM);
        addFailureResponseCode(451, GetOrderDetailErrors.CLIENT_BLOCKED);
    }

    @Override
    public GetOrderDetailErrors getNoConnectionError() {
        return GetOrderDetailErrors.NO_INTERNET_CONNECTION;
    }

    @Override
    public GetOrderDetailErrors getResponseError() {
        return GetOrderDetailErrors.RESPONSE_PROBLEM;
    }
}
