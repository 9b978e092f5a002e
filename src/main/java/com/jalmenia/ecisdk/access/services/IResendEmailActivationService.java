/*
 * Retrofit declaration that POSTs a ResendEmailActivation body to tokens, the same path as the
 * password-reminder call, and parses ConfirmResponseNet.
 */
package com.jalmenia.ecisdk.access.services;

import com.jalmenia.ecisdk.access.models.ConfirmResponseNet;
import com.jalmenia.ecisdk.access.models.ResendEmailActivation;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IResendEmailActivationService {
    /**
     * encoded = true makes Retrofit put userName into the query string unchanged, so the caller
     * must pass an already percent-encoded value.
     */
    @POST("tokens")
    Call<ConfirmResponseNet> resendEmailActivation(@Header("Authorization") String basic, @Body ResendEmailActivation resendEmailActivation
            , @Query(value = "username", encoded = true) String userName);
}
