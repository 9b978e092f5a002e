/*
 * Declares the GET that reads payment consents for one customer and service, on the same consents
 * path that the confirmation POST uses.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.PaymentConsentsNet;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Servicio encargado de obtener los consentimientos para el servicio de pagos
 */
public interface IGetPaymentConsentsService {

    /**
     * cuc and serviceId go into the query string. If either is null, Retrofit leaves that
     * parameter out.
     */
    @Headers({"Accept: application/json"})
    @GET("consents")
    Call<PaymentConsentsNet> getPaymentConsents(
            @Header("Authorization") String bearer,
            @Query("cuc") String cuc,
            @Query("service_id") String serviceId
    );
}
