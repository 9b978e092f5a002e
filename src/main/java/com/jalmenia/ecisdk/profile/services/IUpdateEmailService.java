/*
 * Declares the POST that requests a change of the user's email, sent to the
 * request_change_username path, and returns a GenericResponse.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.jalmenia.ecisdk.profile.requests.UpdateEmailRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Interfaz del servicio para actualizar el mail del usuario
 */
public interface IUpdateEmailService {

    /**
     * The path starts with a slash, so it is resolved from the host root and any path in the base
     * URL is ignored.
     */
    @POST("/registry/5/users/request_change_username")
    Call<GenericResponse> updateEmail(
            @Header("Authorization") String bearerToken,
            @Header("app") String appId,
            @Body UpdateEmailRequest updateEmailRequest
    );
}
