/*
 * The common contract for order sources, implemented by the cloud source and the local JSON
 * source. Results come back through the callbacks rather than as return values.
 */
package com.jalmenia.ecisdk.orders.data_sources;

import com.jalmenia.ecisdk.orders.callbacks.IGetOrderDetailCallback;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrdersCallback;
import com.jalmenia.ecisdk.orders.requests.OrderRequest;

public interface IOrdersDataSource {
    void getCustomerOrders(OrderRequest orderRequest, IGetOrdersCallback callback);

    void getOrderDetail(String orderId, IGetOrderDetailCallback callBack);
}
