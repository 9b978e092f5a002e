/*
 * Declares the GET that reads the signed-in customer's profile as CustomerProfileNet.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.service.CustomerProfileNet;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Interfaz del servicio para obtener los datos de un usuario
 */
public interface IGetCustomerService {

    /**
     * The path is the singular customer, not customers. Each expand entry is sent as a separate
     * expand query parameter, and a null list sends none.
     */
    @GET("customer")
    Call<CustomerProfileNet> getCustomer(
            @Header("Authorization") String bearerToken,
            @Header("app") String appId,
            @Query("expand") ArrayList<String> expand
    );
}
