/*
 * Declares the GET that fetches Redsys info from redsys-url, taking a token and free-form query
 * parameters.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.RedsysInfoNet;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public interface IGetRedsysUrlService {

    /**
     * Unlike the authorization call, no Accept header is fixed here.
     */
    @GET("redsys-url")
    Call<RedsysInfoNet> getRedsysUrl(
            @Header("Authorization") String token,
            @QueryMap Map<String, String> queryParams);
}
