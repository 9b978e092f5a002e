/*
 * Retrofit declaration that POSTs a RememberPassword body to tokens with a caller-supplied
 * Authorization header, adds the user as the username query parameter, which Retrofit URL-encodes,
 * and parses TokenOut.
 */
package com.jalmenia.ecisdk.access.services;

import com.jalmenia.ecisdk.access.models.RememberPassword;
import com.jalmenia.ecisdk.access.models.TokenOut;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IRememberPasswordUserService {
    @POST("tokens")
    Call<TokenOut> rememberPassword(@Header("Authorization") String authorization, @Body RememberPassword body
            , @Query("username") String user);
}
