/*
 * Declares a GET that reads the customer's consents, taking only a bearer token from the caller.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.responses.ConsentsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

/**
 * Interfaz del servicio para obtener los consentimientos
 */
public interface IGetConsentsService {

    /**
     * The x-function and x-consent values are fixed here, so every call sends the same consent
     * selection.
     */
    @GET("customers/consents")
    @Headers({"Accept: application/json", "x-function: 03", "x-consent: 0003,0004"})
    Call<ConsentsResponse> getConsents(
            @Header("Authorization") String bearerToken
    );
}
