/*
 * Reads orders from JSON files through JsonFileParser instead of the network, behind the same
 * IOrdersDataSource contract as the cloud source. For order details, order_details.json is parsed
 * with Gson, the matching order's operations are numbered, and the result is reported on the
 * calling thread.
 */
package com.jalmenia.ecisdk.orders.data_sources;

import android.content.Context;

import com.jalmenia.ecisdk.core.tools.JsonFileParser;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrderDetailCallback;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrdersCallback;
import com.jalmenia.ecisdk.orders.errors.GetOrderDetailErrors;
import com.jalmenia.ecisdk.orders.models.OperationDetailData;
import com.jalmenia.ecisdk.orders.models.OrderDetailData;
import com.jalmenia.ecisdk.orders.models.OrdersDetailData;
import com.jalmenia.ecisdk.orders.requests.OrderRequest;
import com.jalmenia.ecisdk.orders.responses.OrderDetailResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

public class LocalOrdersDataSource implements IOrdersDataSource {

    /**
     * File names passed to JsonFileParser together with the context.
     */
    private static final String ORDERS_JSON = "orders.json";
    private static final String ORDERS_DETAIL_JSON = "order_details.json";
    private Context context;

    public LocalOrdersDataSource(Context context) {
        this.context = context;
    }

    @Override
    public void getCustomerOrders(OrderRequest orderRequest, IGetOrdersCallback callBack) {
        String json = JsonFileParser.readJsonFromFile(context, ORDERS_JSON);
        Gson gson = new Gson();
    }

    @Override
    public void getOrderDetail(String orderId, IGetOrderDetailCallback callBack) {
        String jsonResponse = JsonFileParser.readJsonFromFile(context, ORDERS_DETAIL_JSON);
        Gson gson = new Gson();
        // The whole file is parsed again on each call, and nothing is cached between requests.
        OrdersDetailData orderDetailData = gson.fromJson(jsonResponse, OrdersDetailData.class);

        for (OrderDetailData order : orderDetailData.getOrders()) {
            // orderId must not be null, because equals is called on it.
            if (orderId.equals(order.getId())) {

                new ArrayList<>();
                int counter = 1;
                // Number each operation and record the total count
                for (OperationDetailData operationDetailData : order.getOperations()) {
                    operationDetailData.setOperationNumber(Integer.toString(counter));
                    // For example, an order with three operations gets the numbers "1", "2" and
                    // "3", and each operation gets the total "3". Both values are stored as
                    // strings.
                    operationDetailData.setTotalOperations(Integer.toString(order.getOperations().size()));
                    counter ++;
                }
                OrderDetailResponse responseMock = null;
                callBack.onSuccess(responseMock);
                // Stops at the first order whose id matches. If no order matches, the order is
                // not found.
                return;
            }
        }
        // Reached only when no id matches, which includes an empty orders list.
        callBack.onFailure(GetOrderDetailErrors.NOT_FOUND);
    }
}
