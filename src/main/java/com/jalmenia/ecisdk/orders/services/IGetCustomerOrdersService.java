/*
 * Retrofit service that reads a customer's orders one page at a time, sending the Authorization
 * header on each request.
 */
package com.jalmenia.ecisdk.orders.services;

import com.jalmenia.ecisdk.orders.models.OrdersResponseNet;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface IGetCustomerOrdersService {
    /**
     * position is sent as the skip query value and limit as the limit query value.
     */
    @GET("orders/1/orders")
    Call<OrdersResponseNet> getCustomerOrders(@Header("Authorization") String eciCookieCommercial,
                                              @Query("skip") int position,
                                              @Query("limit") int limit);
}
