/*
 * Retrofit declaration of a PUT to customers/consents that sends an InnerConsentsRequest body with
 * a caller-supplied Authorization header and parses a ConfirmResponse.
 */
package com.jalmenia.ecisdk.access.services;

import com.jalmenia.ecisdk.access.models.InnerConsentsRequest;
import com.jalmenia.ecisdk.access.responses.ConfirmResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;

public interface IAcceptConsentsService {
    @PUT("customers/consents")
    Call<ConfirmResponse> acceptConsents(@Header("Authorization") String authorization, @Body InnerConsentsRequest innerConsentsRequest);
}
