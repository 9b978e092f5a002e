/*
 * Contract for loading, replacing, updating and clearing a stored AppAuth AuthState; in
 * AuthStateManagerImpl, initialize must be called before any other method.
 */
package com.jalmenia.ecisdk.access.managers;

import android.content.Context;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.TokenResponse;

public interface IAuthStateManager
{
    void initialize(Context context);
    AuthState getCurrent();
    AuthState replace(AuthState state);
    /**
     * Applies an authorization result or error to the current state and returns the saved state.
     */
    AuthState updateAfterAuthorization(
            AuthorizationResponse response,
            AuthorizationException ex);
    AuthState updateAfterTokenResponse(
            TokenResponse response,
            AuthorizationException ex);
    void cleanState();
}
