/*
 * Declares the POST to the tokens endpoint that asks for another address activation email,
 * returning a GenericResponse.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.access.models.ResendEmailActivation;
import com.jalmenia.ecisdk.core.responses.GenericResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * This service let the user ask for another address activation email token
 */

public interface IResendAddressActivationEmailService {
    /**
     * The email goes in the username query parameter, while the ResendEmailActivation object goes
     * in the body. Language and template are sent as headers and dropped when null.
     */
    @POST("tokens")
    Call<GenericResponse> resendEmailActivation(
            @Header("Authorization") String bearerToken,
            @Header("Accept-Language") String language,
            @Header("template") String template,
            @Body ResendEmailActivation resendAddressEmailActivation,
            @Query("username") String email
    );
}
