/*
 * Receives the outcome of one order-list load: a page of orders, or the error that stopped it.
 */
package com.jalmenia.ecisdk.orders.layout.orderlist;

import com.jalmenia.ecisdk.orders.errors.GetOrdersErrors;
import com.jalmenia.ecisdk.orders.responses.OrdersResponse;

public interface IOrderListPresenterListener {
    void onOrderListLoaded(OrdersResponse ordersData);

    void onOrderListLoadError(GetOrdersErrors error);
}
