/*
 * Declares two Retrofit POSTs to the same customers/payment-methods path with the same request
 * type. They differ only in the type the response body is parsed into, so the caller picks the
 * method whose reply model fits the payment method being created.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.CreateEciCardPaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.CreatePaymentMethodNet;
import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequestIntern;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Interfaz del servicio para añadir un payment method
 */
public interface ICreatePaymentMethodService {

    /**
     * Parses the reply as CreateEciCardPaymentMethodNet. The URL, headers and request body match
     * createPaymentMethod.
     */
    @Headers("Accept: application/json")
    @POST("customers/payment-methods")
    Call<CreateEciCardPaymentMethodNet> createEciCardPaymentMethod(
            @Header("Authorization") String bearerToken,
            @Body CreatePaymentMethodRequestIntern createPaymentMethodRequest
    );

    /**
     * Sends the same request as above, parsed as CreatePaymentMethodNet instead.
     */
    @Headers("Accept: application/json")
    @POST("customers/payment-methods")
    Call<CreatePaymentMethodNet> createPaymentMethod(
            @Header("Authorization") String bearerToken,
            @Body CreatePaymentMethodRequestIntern createPaymentMethodRequest
    );
}
