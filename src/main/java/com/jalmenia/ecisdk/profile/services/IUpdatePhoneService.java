/*
 * Declares the PUT that replaces one phone by id, sending the same SetPhoneRequestIntern body used
 * when adding a phone.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.requests.SetPhoneRequestIntern;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Interfaz de servicio para actualizar un numero de teléfono
 */
public interface IUpdatePhoneService {

    /**
     * The value bound to phoneData-id comes from the parameter named phoneIndex and is URL-encoded
     * into the path. The If-Match sync token and app id headers match the add call.
     */
    @PUT("customers/phones/{phoneData-id}")
    Call<PhoneData> updatePhone(
            @Header("Authorization") String bearerToken,
            @Header("If-Match") String lastSyncToken,
            @Header("app") String appId,
            @Path("phoneData-id") String phoneIndex,
            @Body SetPhoneRequestIntern phoneData
    );
}
