/*
 * Declares the GET that fetches one customer address by id as AddressNet.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.service.AddressNet;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * Interfaz del servicio para obtener los datos de una dirección
 */
public interface IGetCustomerAddressService {

    /**
     * No If-Match header is sent on this read. It takes only the bearer token, the app id and the
     * address id placed into the path.
     */
    @GET("customers/addresses/{address-id}")
    Call<AddressNet> getCustomerAddress(
            @Header("Authorization") String bearerToken,
            @Header("app") String appId,
            @Path("address-id") String addressId
    );
}
