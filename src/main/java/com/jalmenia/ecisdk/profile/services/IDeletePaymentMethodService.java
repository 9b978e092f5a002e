/*
 * Declares the DELETE for one payment method, identified by a path id and a type query parameter,
 * and returns the raw body.
 */
package com.jalmenia.ecisdk.profile.services;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Interfaz del servicio para borrar un payment method
 */
public interface IDeletePaymentMethodService {

    /**
     * ResponseBody is not parsed, so the caller must close it. A null type leaves the query
     * parameter out.
     */
    @DELETE("customers/payment-methods/{paymentMethod-id}")
    @Headers("Accept: application/json")
    Call<ResponseBody> deletePaymentMethod(
            @Header("Authorization") String bearerToken,
            @Path("paymentMethod-id") String paymentMethodId,
            @Query("type") String type

    );
}
