/*
 * Declares the PUT that replaces one customer address and parses the returned AddressNet.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.service.AddressNet;
import com.jalmenia.ecisdk.profile.requests.UpdateAddressNet;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Interfaz del servicio para actualizar una dirección
 */
public interface IUpdateCustomerAddressService {

    @PUT("customers/addresses/{addressData-id}")
    Call<AddressNet> updateCustomerAddress(
            @Header("Authorization") String bearerToken,
            @Header("If-Match") String lastSyncToken,
            @Header("app") String appId,
            @Path("addressData-id") String addressId,
            @Body UpdateAddressNet updateAddressNet
    );
}
