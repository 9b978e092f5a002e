/*
 * Fetches one page of orders through the SDK's orders entry point, showing the view's loading
 * state for the duration and forwarding the result or the error to the listener.
 */
package com.jalmenia.ecisdk.orders.layout.orderlist;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrdersCallback;
import com.jalmenia.ecisdk.orders.errors.GetOrdersErrors;
import com.jalmenia.ecisdk.orders.requests.OrderRequest;
import com.jalmenia.ecisdk.orders.responses.OrdersResponse;

public class OrderListPresenter {

    private IBaseView view;
    private IOrderListPresenterListener listener;

    public OrderListPresenter(IBaseView view, IOrderListPresenterListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public void loadOrderList(final OrderRequest orderRequest) {
        // The spinner starts before the asynchronous call and stops on both outcomes, before the
        // listener runs.
        view.showLoading();

        ECISDK.orders.getOrders(orderRequest, new IGetOrdersCallback() {
            @Override
            public void onSuccess(OrdersResponse ordersData) {
                view.hideLoading();
                listener.onOrderListLoaded(ordersData);
            }

            @Override
            public void onFailure(GetOrdersErrors error) {
                view.hideLoading();
                listener.onOrderListLoadError(error);
            }
        });
    }
}
