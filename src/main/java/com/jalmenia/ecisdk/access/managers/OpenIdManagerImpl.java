/*
 * Drives an OpenID Connect authorization-code flow with AppAuth through a process-wide singleton.
 * initialize stores the client id and secret, the token endpoint from resources, the result
 * intents and the redirect URL. initializeAuthorizationService then reads the locale-specific
 * authorization endpoint, builds the AuthorizationService and initializes AuthStateManagerImpl; it
 * must run before any request or configuration is built. The redirect Uri, service configuration,
 * request builder and request are each created on first use and kept, so later initialize calls do
 * not change them once built.
 */
package com.jalmenia.ecisdk.access.managers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.EndPointFactory;

import java.io.UnsupportedEncodingException;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.ClientSecretBasic;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.browser.AnyBrowserMatcher;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

public class OpenIdManagerImpl implements IOpenIdManager
{
    private static IOpenIdManager instance;
    private static final String TAG = OpenIdManagerImpl.class.getName();
    private String mMyClientId;
    private String mMyClientSecret;
    private Uri mMyRedirectUri;
    private Intent mLoginSuccess;
    private Intent mLoginError;
    /**
     * Set only by initializeAuthorizationService; getAuthorizationServiceConfiguration parses it,
     * so that call needs it set first.
     */
    private String mAutEnd;
    private String mTokenEnd;
    private AppAuthConfiguration mClientConfiguration;
    private AuthorizationService authService;
    private ILogoutCallback logoutCallback;
    private String redirectUrl;

    public static synchronized IOpenIdManager getInstance()
    {
        if (instance == null)
            instance = new OpenIdManagerImpl();
        return instance;
    }

    private AuthorizationServiceConfiguration authorizationServiceConfiguration;
    private AuthorizationRequest.Builder authorizationRequestBuilder;
    private AppAuthConfiguration.Builder appAuthConfigurationBuilder;
    private AuthorizationRequest authRequest;
    private static final String REDIRECT_PATH = "//authredirect";

    private OpenIdManagerImpl() {}

    @Override
    public void initialize(Context context, String clientID, String clientSecret, Intent loginSuccess, Intent loginError, ILogoutCallback logoutCallback) {
        initialize(context, clientID, clientSecret, loginSuccess, loginError, context.getPackageName(), logoutCallback);
    }

    @Override
    public void initialize(Context context, String clientID, String clientSecret, Intent loginSuccess, Intent loginError, String redirectUri, ILogoutCallback logoutCallback) {
        mMyClientId = clientID;
        mTokenEnd = context.getString(R.string.token_url);
        mMyClientSecret = clientSecret;
        mLoginSuccess = loginSuccess;
        mLoginError = loginError;
        redirectUrl = redirectUri.concat(":").concat(REDIRECT_PATH);
        this.logoutCallback = logoutCallback;
    }

    @Override
    public void performAuthorizationRequest(Intent completedActivity, Intent canceledActivity, Context context)
    {
        // Both PendingIntents use request code 0, and FLAG_MUTABLE lets AppAuth add the
        // authorization result to the intent it fires. Requires initializeAuthorizationService to
        // have run, since authService is otherwise null.
        authService.performAuthorizationRequest(
                getAuthorizationRequest(),
                PendingIntent.getActivity(context, 0, completedActivity, PendingIntent.FLAG_MUTABLE),
                PendingIntent.getActivity(context, 0, canceledActivity, PendingIntent.FLAG_MUTABLE)
        );
    }

    @Override
    public void performTokenRequest(AuthorizationResponse response, AuthorizationService.TokenResponseCallback callback)
    {
        // ClientSecretBasic sends the client id and secret as an HTTP Basic Authorization header
        // on the token request.
        ClientAuthentication clientAuthentication = new ClientSecretBasic(mMyClientSecret);
        // createTokenExchangeRequest builds the code-for-token request from the code and redirect
        // in the authorization response.
        performTokenRequest(response.createTokenExchangeRequest(), clientAuthentication, callback);
    }

    private void performTokenRequest(
            TokenRequest refreshTokenRquest,
            ClientAuthentication clientAuth,
            final AuthorizationService.TokenResponseCallback callback
    )
    {
        authService.performTokenRequest(refreshTokenRquest, clientAuth, callback);
    }

    @Override
    public void performRefreshTokenRequest(TokenRequest refreshTokenRquest, AuthorizationService.TokenResponseCallback callback) {
        ClientAuthentication clientAuthentication = new ClientSecretBasic(mMyClientSecret);
        authService.performTokenRequest(refreshTokenRquest, clientAuthentication, callback);
    }

    /**
     * Parsed once from redirectUrl, so initialize must have run before the first call.
     */
    private Uri getUri() {
        if (mMyRedirectUri == null) {
            mMyRedirectUri = Uri.parse(redirectUrl);
        }
        return mMyRedirectUri;
    }

    @Override
    public String getBasicAuth() {

        String auth = mMyClientId + ":" + mMyClientSecret;
        String encoded = null;

        try {
            // Flag 0 is Base64.DEFAULT, which can add line breaks; they are removed before
            // returning. Example: id "a" and secret "b" give "a:b", encoded as "YTpi".
            encoded = Base64.encodeToString(auth.getBytes("UTF-8"), 0);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return encoded.replace("\n", "");
    }

    @Override
    public AuthorizationServiceConfiguration getAuthorizationServiceConfiguration() {
        if (authorizationServiceConfiguration == null)
        {
            // The third argument, the registration endpoint, is left null.
            authorizationServiceConfiguration = new AuthorizationServiceConfiguration(
                    Uri.parse(mAutEnd) /* auth endpoint */,
                    Uri.parse(mTokenEnd) /* token endpoint */,
                    null
            );
        }

        return authorizationServiceConfiguration;
    }

    @Override
    public AuthorizationRequest.Builder getAuthorizationRequestBuilder() {
        if (authorizationRequestBuilder == null) {
            Uri mRedirectUri = getUri();

            // "code" selects the authorization-code response type.
            authorizationRequestBuilder = new AuthorizationRequest.Builder(
                    getAuthorizationServiceConfiguration(),
                    mMyClientId,
                    "code",
                    mRedirectUri
            );
        }

        return authorizationRequestBuilder;
    }

    @Override
    public AppAuthConfiguration.Builder getAppAuthConfigurationBuilder() {

        if (appAuthConfigurationBuilder == null) {
            appAuthConfigurationBuilder = new AppAuthConfiguration.Builder();
            // AnyBrowserMatcher lets AppAuth use any installed browser for the login page.
            appAuthConfigurationBuilder.setBrowserMatcher(AnyBrowserMatcher.INSTANCE);
            appAuthConfigurationBuilder.setConnectionBuilder(DefaultConnectionBuilder.INSTANCE);
        }

        return appAuthConfigurationBuilder;
    }

    @Override
    public void initializeAuthorizationService(Context context)
    {
        mAutEnd = EndPointFactory.getAuthUrl(context, ECISDK.locale);
        authService = new AuthorizationService(context, getAppAuthConfigurationBuilder().build());
        // Prepares the AuthState store, so the state manager can be used once this has run.
        AuthStateManagerImpl.getInstance().initialize(context);
    }

    @Override
    public AuthorizationRequest getAuthorizationRequest()
    {
        if (authRequest == null)
        {
            authRequest = getAuthorizationRequestBuilder()
                    .setScopes("openid", "users", "profile", "customers", "orders").build();
        }

        return authRequest;
    }

    @Override
    public Intent getSuccessIntentRedirect() {
        return mLoginSuccess;
    }

    @Override
    public Intent getErrorIntentRedirect() {
        // setFlags replaces any flags already on the intent, and it does so on every call to this
        // getter.
        mLoginError.setFlags(4194304);

        return mLoginError;
    }

    @Override
    public ILogoutCallback getLogoutCallback()
    {
        return logoutCallback;
    }
}
