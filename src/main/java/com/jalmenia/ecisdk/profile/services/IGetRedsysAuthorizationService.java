/*
 * Declares the GET that fetches a Redsys authorization, with all query parameters supplied by the
 * caller as a map.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.RedsysAuthorizationNet;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

public interface IGetRedsysAuthorizationService {
    /**
     * Each map entry becomes one query parameter. Retrofit rejects a null key or value with an
     * exception, so the map must hold none.
     */
    @GET("redsys-authorization")
    @Headers("Accept: application/json")
    Call<RedsysAuthorizationNet> getRedsysAuthorization(
            @Header("Authorization") String bearer,
            @QueryMap Map<String, String> queryParams);
}
