package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.PaymentMethodsNet;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Interfaz del servicio para obtener los Payment Methods de un usuario
 */
public interface IGetPaymentMethodsService {

    /**
     * Sends one include parameter per list element. Unlike the other customer calls, this one
     * sends no app header.
     */
    @GET("customers/payment-methods")
    Call<PaymentMethodsNet> getPaymentMethods(
            @Header("Authorization") String bearerToken,
            @Query("include") ArrayList<String> include
    );
}
