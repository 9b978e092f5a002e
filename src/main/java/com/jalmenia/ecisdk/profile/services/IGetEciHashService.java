/*
 * Declares the POST that requests an EciHashNet from the ecicard endpoint, sending a
 * GetEciHashRequest body.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.EciHashNet;
import com.jalmenia.ecisdk.profile.requests.GetEciHashRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Interfaz del servicio obtener el hash de la cecitar
 */
public interface IGetEciHashService {

    /**
     * Only the bearer token is passed by the caller as a header. No app id is sent, and Accept is
     * fixed to JSON.
     */
    @Headers("Accept: application/json")
    @POST("ecicard")
    Call<EciHashNet> getEciHash(
            @Header("Authorization") String bearerToken,
            @Body GetEciHashRequest getEciHashRequest
    );
}
