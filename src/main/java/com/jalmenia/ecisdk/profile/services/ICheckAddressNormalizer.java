/*
 * Declares one Retrofit POST that sends an address to the normalizeAddress endpoint and parses the
 * normalized result, with no Authorization header.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.profile.models.AddressNormalizedNet;
import com.jalmenia.ecisdk.profile.requests.CheckAddressNormalizerIntern;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ICheckAddressNormalizer {
    /**
     * Both headers are fixed in the annotation, so callers cannot set the appId value per request.
     */
    @Headers({
            "Accept: application/json",
            "appId: 123"
    })
    @POST("normalizeAddress")
    Call<AddressNormalizedNet> checkAddressNormalizer(@Body CheckAddressNormalizerIntern checkAddressNormalizer);
}
