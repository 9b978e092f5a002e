/*
 * Declares the DELETE that removes one customer address by id, sending the If-Match sync token
 * with it.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.core.responses.GenericResponse;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * Interfaz del servicio para borrar una dirección
 */
public interface IDeleteCustomerAddressService {

    /**
     * Retrofit URL-encodes addressId into the {address-id} placeholder. A null id makes Retrofit
     * throw IllegalArgumentException when the request is built.
     */
    @DELETE("customers/addresses/{address-id}")
    @Headers("Accept: application/json")
    Call<GenericResponse> deleteCustomerAddress(
            @Header("Authorization") String bearerToken,
            @Header("If-Match") String lastSyncToken,
            @Header("app") String appId,
            @Path("address-id") String addressId
    );
}
