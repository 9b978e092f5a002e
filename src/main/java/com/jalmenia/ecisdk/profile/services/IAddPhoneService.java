/*
 * Declares the Retrofit POST that adds a phone to the customer, sending a SetPhoneRequestIntern
 * body and parsing the reply as PhoneData.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.requests.SetPhoneRequestIntern;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Interfaz del servicio añadir nuevo teléfono
 */
public interface IAddPhoneService {

    /**
     * Uses the same three headers as the address writes: bearer token, If-Match sync token and app
     * id. A null value drops that header.
     */
    @POST("customers/phones")
    Call<PhoneData> addPhone(
            @Header("Authorization") String bearerToken,
            @Header("If-Match") String lastSyncToken,
            @Header("app") String appId,
            @Body SetPhoneRequestIntern addPhoneRequest
    );
}
