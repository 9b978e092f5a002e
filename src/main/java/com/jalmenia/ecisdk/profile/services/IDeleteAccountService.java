/*
 * Declares the DELETE that removes the user's account, passing a delete code header alongside the
 * token and app id.
 */
package com.jalmenia.ecisdk.profile.services;

import com.jalmenia.ecisdk.core.responses.GenericResponse;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Header;

/**
 * Interfaz del servicio para eliminar el usuario
 */
public interface IDeleteAccountService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, discarding any path
     * segment in the base URL.
     */
    @DELETE("/userData/1/users")
    Call<GenericResponse> deleteAccount(
            @Header("Authorization") String bearerToken,
            @Header("app") String appId,
            @Header("x-digital-delete-code") String deleteCode
    );
}
