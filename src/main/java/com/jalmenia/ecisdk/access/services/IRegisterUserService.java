/*
 * Retrofit declaration that POSTs an InnerRegisterRequest to users with caller-supplied
 * Authorization and x-referer headers and parses the reply as RegisterNet.
 */
package com.jalmenia.ecisdk.access.services;

import com.jalmenia.ecisdk.access.models.InnerRegisterRequest;
import com.jalmenia.ecisdk.access.responses.RegisterNet;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface IRegisterUserService {
    @POST("users")
    Call<RegisterNet> registerUser(@Header("Authorization") String bearer, @Header("x-referer") String referer, @Body InnerRegisterRequest request);
}
