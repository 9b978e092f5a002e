/*
 * Declares the GET that lists the customer's phones, parsed with the PhonesResponseNet model from
 * the access package.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.access.models.PhonesResponseNet;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface IGetCustomerPhonesService {

    /**
     * Each include entry becomes its own include query parameter, and null entries are skipped.
     */
    @GET("customers/phones")
    Call<PhonesResponseNet> getCustomerPhones(
            @Header("Authorization") String bearerToken,
            @Header("app") String appId,
            @Query("include") List<String> include
    );
}
