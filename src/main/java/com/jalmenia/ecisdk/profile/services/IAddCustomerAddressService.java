/*
 * Declares the Retrofit call that posts a new address for the signed-in customer and parses the
 * created address from the reply as AddressNet.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.service.AddressNet;
import com.jalmenia.ecisdk.profile.requests.CreateAddressRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Interfaz del servicio para añadir una nueva dirección
 */
public interface IAddCustomerAddressService {

    /**
     * The If-Match header carries the caller's sync token. Retrofit omits any header whose value
     * is null, so a null token or app id sends no header at all.
     */
    @POST("customers/addresses")
    Call<AddressNet> addCustomerAddress(
            @Header("Authorization") String bearerToken,
            @Header("If-Match") String lastSyncToken,
            @Header("app") String appId,
            @Body CreateAddressRequest createAddressNet
    );
}
