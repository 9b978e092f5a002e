/*
 * Declares the POST that confirms payment consents. The reply body is typed Void, so only the HTTP
 * status tells the caller whether it worked.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.requests.PaymentConsentsRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Servicio encargado de confirmar los consentimientos para el servicio de pagos
 */
public interface IConfirmPaymentConsentsService {

    /**
     * Only the bearer token and the JSON body go out. No app or If-Match header is sent.
     */
    @Headers("Accept: application/json")
    @POST("consents")
    Call<Void> confirmPaymentConsents(
            @Header("Authorization") String bearer,
            @Body PaymentConsentsRequest paymentConsentsRequest
    );
}
