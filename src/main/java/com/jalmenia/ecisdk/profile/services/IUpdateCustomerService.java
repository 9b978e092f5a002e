/*
 * Declares the PUT to customers that updates the user's personal data and returns an
 * UpdateUserResponse.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.requests.UpdatePersonalDataRequest;
import com.jalmenia.ecisdk.profile.responses.UpdateUserResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;

/**
 * Interfaz del servicio para actualizar los datos personales
 */
public interface IUpdateCustomerService {

    /**
     * No If-Match header is sent here, unlike the address and phone writes. The request carries
     * only the token, the app id and the body.
     */
    @PUT("customers")
    Call<UpdateUserResponse> updateCustomer(
            @Header("Authorization") String bearerToken,
            @Header("app") String appId,
            @Body UpdatePersonalDataRequest requestBody
    );
}
