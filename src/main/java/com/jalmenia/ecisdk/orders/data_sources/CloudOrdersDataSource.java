/*
 * Fetches a customer's order list and a single order's detail from a remote service for the
 * signed-in user. Each method reads the current access token from AuthStateManagerNative, builds a
 * service through BaseCloudDataSource, and hands the call to executeCall along with an error code
 * table. executeCall reports back through an ICloudDataSourceBaseCallback. Its success branch maps
 * the network model to a domain object, and its error branch passes the enum value unchanged to
 * the caller's callback.
 */
package com.jalmenia.ecisdk.orders.data_sources;

import android.content.Context;

import com.jalmenia.ecisdk.access.managers.AuthStateManagerNative;
import com.jalmenia.ecisdk.core.callbacks.ICloudDataSourceBaseCallback;
import com.jalmenia.ecisdk.core.datasources.BaseCloudDataSource;
import com.jalmenia.ecisdk.core.tools.EndPointFactory;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrderDetailCallback;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrdersCallback;
import com.jalmenia.ecisdk.orders.errors.GetOrderDetailErrorCodes;
import com.jalmenia.ecisdk.orders.errors.GetOrderDetailErrors;
import com.jalmenia.ecisdk.orders.errors.GetOrdersErrorCodes;
import com.jalmenia.ecisdk.orders.errors.GetOrdersErrors;
import com.jalmenia.ecisdk.orders.models.OrderDetailNet;
import com.jalmenia.ecisdk.orders.models.OrdersResponseNet;
import com.jalmenia.ecisdk.orders.models.mappers.OrderDetailResponseMapper;
import com.jalmenia.ecisdk.orders.models.mappers.OrdersResponseMapper;
import com.jalmenia.ecisdk.orders.requests.OrderRequest;
import com.jalmenia.ecisdk.orders.services.IGetCustomerOrdersService;
import com.jalmenia.ecisdk.orders.services.IGetOrderDetailService;

import okhttp3.Headers;

public class CloudOrdersDataSource extends BaseCloudDataSource implements IOrdersDataSource {

    /**
     * Prefixed to the token passed to each service method, so the trailing space is needed: a
     * token "abc" is sent as "Bearer abc".
     */
    private static final String BEARER = "Bearer ";

    public CloudOrdersDataSource(Context context) {
        super(context);
    }

    @Override
    public void getCustomerOrders(OrderRequest orderRequest, final IGetOrdersCallback callback) {
        // The token is read at call time, so a token refreshed between calls is picked up, and
        // this class caches nothing.
        String accessToken = AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken();
        // skip and limit are taken from the request for paging, and the service is built against
        // EndPointFactory's gateway URL. GetOrdersErrorCodes is the table executeCall uses to turn
        // failure status codes into GetOrdersErrors.
        executeCall(createService(IGetCustomerOrdersService.class, EndPointFactory.getGatewayUrl(context)).getCustomerOrders(BEARER + accessToken, orderRequest.getSkip(), orderRequest.getLimit()), new GetOrdersErrorCodes(), new ICloudDataSourceBaseCallback<OrdersResponseNet, GetOrdersErrors>() {

            @Override
            public void onSuccess(OrdersResponseNet response, GetOrdersErrors responseDetail, Headers responseHeaders) {
                callback.onSuccess(OrdersResponseMapper.ordersNetToDomain(response));
            }

            @Override
            public void onError(GetOrdersErrors error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void getOrderDetail(String orderId, final IGetOrderDetailCallback callBack) {

        // Unlike getCustomerOrders, this service is created with no base URL argument. Errors are
        // translated with GetOrderDetailErrorCodes.
        executeCall(createService(IGetOrderDetailService.class).getOrderDetail(BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken(), orderId), new GetOrderDetailErrorCodes(), new ICloudDataSourceBaseCallback<OrderDetailNet, GetOrderDetailErrors>() {
            @Override
            public void onSuccess(OrderDetailNet response, GetOrderDetailErrors responseDetail, Headers responseHeaders) {
                // responseDetail and responseHeaders are ignored, and only the body is mapped.
                callBack.onSuccess(OrderDetailResponseMapper.orderDetailNetToDomain(response));
            }

            @Override
            public void onError(GetOrderDetailErrors error) {
                callBack.onFailure(error);
            }
        });
    }


}
