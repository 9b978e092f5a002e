/*
 * Contract for configuring and running an AppAuth authorization-code login. initialize stores the
 * client credentials, the redirect and the result intents, and initializeAuthorizationService
 * creates the service. performAuthorizationRequest then opens the login, and performTokenRequest
 * exchanges the returned code for tokens.
 */
package com.jalmenia.ecisdk.access.managers;

import android.content.Context;
import android.content.Intent;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenRequest;

public interface IOpenIdManager
{
    /**
     * For this overload the implementation uses the app package name as the redirect scheme.
     */
    void initialize(Context context, String clientId, String clientSecret, Intent loginSuccess, Intent loginError, ILogoutCallback logoutCallback);
    void initialize(Context context, String clientId, String clientSecret, Intent loginSuccess, Intent loginError, String redirectUri, ILogoutCallback logoutCallback);
    void performAuthorizationRequest(Intent completedActivity, Intent canceledActivity, Context context);
    void performTokenRequest(AuthorizationResponse response, AuthorizationService.TokenResponseCallback callback);
    /**
     * Sends a caller-built token request, such as a refresh request, with the client secret as
     * Basic credentials.
     */
    void performRefreshTokenRequest(TokenRequest refreshTokenRquest, AuthorizationService.TokenResponseCallback callback);
    /**
     * Returns clientId:clientSecret Base64-encoded on a single line, in HTTP Basic credential
     * form.
     */
    String getBasicAuth();
    AuthorizationServiceConfiguration getAuthorizationServiceConfiguration();
    AuthorizationRequest.Builder getAuthorizationRequestBuilder();
    AppAuthConfiguration.Builder getAppAuthConfigurationBuilder();
    void initializeAuthorizationService(Context context);
    AuthorizationRequest getAuthorizationRequest();
    Intent getSuccessIntentRedirect();
    Intent getErrorIntentRedirect();
    ILogoutCallback getLogoutCallback();
}
