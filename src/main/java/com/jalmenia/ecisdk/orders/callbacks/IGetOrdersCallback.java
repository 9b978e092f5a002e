/*
 * The data sources report each customer orders request here, with a domain OrdersResponse on
 * success or a GetOrdersErrors value on failure.
 */
package com.jalmenia.ecisdk.orders.callbacks;

import com.jalmenia.ecisdk.orders.errors.GetOrdersErrors;
import com.jalmenia.ecisdk.orders.responses.OrdersResponse;

public interface IGetOrdersCallback {
    void onSuccess(OrdersResponse orders);
    void onFailure(GetOrdersErrors error);
}
