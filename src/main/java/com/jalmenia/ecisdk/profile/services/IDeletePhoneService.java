/*
 * Declares the DELETE that removes one phone by id. The Void body means only the status code
 * reports the outcome.
 */
package com.jalmenia.ecisdk.profile.services;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * Interfaz del servicio para borrar un numero de teléfono
 */
public interface IDeletePhoneService {

    /**
     * Takes the same If-Match sync token and app id headers as the add and update phone calls.
     */
    @DELETE("customers/phones/{phone-id}")
    Call<Void> deletePhone(
            @Header("Authorization") String bearerToken,
            @Header("If-Match") String lastSyncToken,
            @Header("app") String appId,
            @Path("phone-id") String phoneId
    );
}
