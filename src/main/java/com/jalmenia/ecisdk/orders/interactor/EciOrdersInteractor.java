/*
 * Runs order queries behind an access-token check. Each public method first asks the access
 * component for a token. On success it hands the request and the caller's callback straight to the
 * shared data source, which reports the result itself. On token failure the refresh error is
 * turned into the matching error of the requested operation and delivered through that same
 * callback, so a caller deals with one callback type per operation.
 */
package com.jalmenia.ecisdk.orders.interactor;

import android.content.Context;

import com.jalmenia.ecisdk.access.callbacks.IGetAccessTokenCallback;
import com.jalmenia.ecisdk.access.errors.RefreshErrors;
import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrderDetailCallback;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrdersCallback;
import com.jalmenia.ecisdk.orders.data_sources.IOrdersDataSource;
import com.jalmenia.ecisdk.orders.errors.GetOrderDetailErrors;
import com.jalmenia.ecisdk.orders.errors.GetOrdersErrors;
import com.jalmenia.ecisdk.orders.factory.OrdersDataSourceFactory;
import com.jalmenia.ecisdk.orders.requests.OrderRequest;

public class EciOrdersInteractor {

    private Context context;
    private EciAccess eciAccess;
    private IOrdersDataSource ordersDataSource;

    /**
     * The data source comes from the factory, so every interactor shares the same cloud source,
     * built from the first context ever passed.
     */
    public EciOrdersInteractor(EciAccess eciAccess, Context context) {
        this.eciAccess = eciAccess;
        this.context = context;
        ordersDataSource = OrdersDataSourceFactory.create(context);
    }

    /**
     * Lists orders for the given request; the callback receives either the data source's result or
     * a mapped token error.
     */
    public void getOrders(final OrderRequest orderRequest, final IGetOrdersCallback callback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                ordersDataSource.getCustomerOrders(orderRequest, callback);
            }

            @Override
            public void onError(RefreshErrors error) {
                // Maps token errors onto order-list errors: a rejected refresh becomes
                // INVALID_TOKEN, and the other two keep their names.
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(GetOrdersErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(GetOrdersErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(GetOrdersErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Same flow as getOrders, but fetches one order by id and maps errors to the detail error
     * type.
     */
    public void getOrderDetail(final String orderId, final IGetOrderDetailCallback callback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                ordersDataSource.getOrderDetail(orderId, callback);
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(GetOrderDetailErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(GetOrderDetailErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(GetOrderDetailErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

}
