/*
 * Declares the GET that lists the customer's addresses, wrapped in an AddressNetEncapsulator.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.service.AddressNetEncapsulator;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Interfaz del servicio para obtener las direcciones completas
 */
public interface IGetCustomerAddressesService {

    /**
     * Retrofit repeats the include parameter once per list element, so ["a","b"] gives
     * include=a&include=b. A null list adds no include parameter.
     */
    @GET("customers/addresses")
    Call<AddressNetEncapsulator> getCustomerAddresses(
            @Header("Authorization") String bearerToken,
            @Header("app") String appId,
            @Query("include") ArrayList<String> include
    );
}
