/*
 * Declares the POST that changes the user's password, sending an UpdatePasswordRequest with the
 * token and app id.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.jalmenia.ecisdk.profile.requests.UpdatePasswordRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Interfaz del servicio para actualizar el password del usuario
 */
public interface IUpdatePasswordService {

    /**
     * Shares the /registry/5/users root with the email change. The leading slash makes Retrofit
     * drop any base URL path.
     */
    @POST("/registry/5/users/change-password")
    Call<GenericResponse> updatePassword(
            @Header("Authorization") String bearerToken,
            @Header("app") String appId,
            @Body UpdatePasswordRequest updateUserDataRequest
    );
}
