/*
 * Retrofit declaration of the login call: a POST to oauth/token asking for JSON, with
 * Authorization, x-referer and X-acf-sensor-data headers from the caller, parsed as LoginNet.
 */
package com.jalmenia.ecisdk.access.services;

import com.jalmenia.ecisdk.access.models.LoginNet;
import com.jalmenia.ecisdk.access.requests.LoginRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ILoginService {
    @Headers("Accept: application/json")
    @POST("oauth/token") Call<LoginNet> login(@Header("Authorization") String authorization, @Header("x-referer") String referer, @Header("X-acf-sensor-data") String sensor, @Body LoginRequest request);
}
