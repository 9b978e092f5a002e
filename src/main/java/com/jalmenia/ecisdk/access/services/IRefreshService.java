/*
 * Retrofit declaration that posts a RefreshRequest to oauth/token, the same path as login, asking
 * for JSON with caller-supplied Authorization and X-acf-sensor-data headers and parsing
 * RefreshResponse.
 */
package com.jalmenia.ecisdk.access.services;

import com.jalmenia.ecisdk.access.requests.RefreshRequest;
import com.jalmenia.ecisdk.access.responses.RefreshResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IRefreshService {
    @Headers("Accept: application/json")
    @POST("oauth/token") Call<RefreshResponse> refresh(@Header("Authorization") String authorization, @Header("X-acf-sensor-data") String sensor, @Body RefreshRequest refresh);
}
