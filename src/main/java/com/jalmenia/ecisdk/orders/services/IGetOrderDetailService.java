/*
 * Retrofit service that fetches one order's detail. The orderId fills the {order-id} path segment,
 * and the Authorization header is sent as given.
 */
package com.jalmenia.ecisdk.orders.services;

import com.jalmenia.ecisdk.orders.models.OrderDetailNet;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface IGetOrderDetailService {
    @GET("orders/1/orders/{order-id}")
    Call<OrderDetailNet> getOrderDetail(@Header("Authorization") String eciCookieCommercial,
                                        @Path("order-id") String orderId);
}
