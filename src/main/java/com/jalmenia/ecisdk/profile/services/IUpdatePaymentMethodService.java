/*
 * Declares the PUT that updates one payment method, identified by a path id and a type query
 * parameter, and parses the result as UpdatePaymentMethodNet.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.UpdatePaymentMethodNet;
import com.jalmenia.ecisdk.profile.requests.UpdatePaymentMethodRequestIntern;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Interfaz del servicio para actualizar un payment method
 */
public interface IUpdatePaymentMethodService {

    /**
     * Takes the same path id and type pair as the delete call. A null type leaves the query out,
     * and a null id throws when the request is built.
     */
    @Headers("Accept: application/json")
    @PUT("customers/payment-methods/{paymentMethod-id}")
    Call<UpdatePaymentMethodNet> updatePaymentMethod(
            @Header("Authorization") String bearer,
            @Path("paymentMethod-id") String paymentMethodId,
            @Query("type") String type,
            @Body UpdatePaymentMethodRequestIntern updatePaymentMethodRequest
    );
}
