/*
 * Fronts the access features of the SDK. The constructor sets up the OpenID manager singleton and
 * an access data source, and most public methods then forward to that data source, the web view
 * builder or the custom tab helper, adapting callbacks where the caller's type differs. Token
 * retrieval reads the auth state held by AuthStateManagerNative and either returns the stored
 * access token or refreshes it through the data source. The application reference and the data
 * source are state shared by every call: login replaces the data source, and clear drops the
 * stored auth state before asking the data source to clear itself.
 */
package com.jalmenia.ecisdk.access.interactor;

import android.app.Activity;
import android.app.Application;
import android.webkit.WebView;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.EciAccessParams;
import com.jalmenia.ecisdk.access.callbacks.IGetAccessTokenCallback;
import com.jalmenia.ecisdk.access.callbacks.IInnerRegisterCallback;
import com.jalmenia.ecisdk.access.callbacks.ILoginCallback;
import com.jalmenia.ecisdk.access.callbacks.IRefreshCallback;
import com.jalmenia.ecisdk.access.callbacks.IRegisterCallback;
import com.jalmenia.ecisdk.access.callbacks.IRememberPasswordResponseCallback;
import com.jalmenia.ecisdk.access.callbacks.IResendEmailActivationCallback;
import com.jalmenia.ecisdk.access.callbacks.ISendConsentsCallback;
import com.jalmenia.ecisdk.access.datasources.AccessDataSourceFactory;
import com.jalmenia.ecisdk.access.datasources.IAccessDataSource;
import com.jalmenia.ecisdk.access.errors.RefreshErrors;
import com.jalmenia.ecisdk.access.errors.RegisterErrors;
import com.jalmenia.ecisdk.access.managers.AuthStateManagerNative;
import com.jalmenia.ecisdk.access.managers.IOpenIdManager;
import com.jalmenia.ecisdk.access.managers.OpenIdManagerImpl;
import com.jalmenia.ecisdk.access.models.InnerConsentsRequest;
import com.jalmenia.ecisdk.access.models.InnerRegisterRequest;
import com.jalmenia.ecisdk.access.models.Purposes;
import com.jalmenia.ecisdk.access.requests.LoginRequest;
import com.jalmenia.ecisdk.access.requests.RefreshRequest;
import com.jalmenia.ecisdk.access.responses.RefreshResponse;
import com.jalmenia.ecisdk.access.responses.RegisterNet;
import com.jalmenia.ecisdk.core.callbacks.IWebViewCallback;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.AppIdentifier;
import com.jalmenia.ecisdk.core.models.AuthStateNative;
import com.jalmenia.ecisdk.core.tools.ChromeCustomTabHelper;
import com.jalmenia.ecisdk.core.tools.EndPointFactory;
import com.jalmenia.ecisdk.core.tools.WebViewBuilder;

/**
 * This class handles the access to all the functions to the implementation of the ECI Access
 */
public class EciAccessInteractor {

    /**
     * Kept so later calls can recreate the data source, reach AuthStateManagerNative and resolve
     * string resources for URLs.
     */
    private Application application;
    /**
     * Obtained from OpenIdManagerImpl.getInstance() rather than created here, and configured once
     * in the constructor.
     */
    private final IOpenIdManager openIdManager;
    /**
     * Not final because login swaps in a new instance; every other method uses whichever instance
     * was created last.
     */
    private IAccessDataSource accessDataSource;

    /**
     * Constructor
     */
    public EciAccessInteractor(Application application, EciAccessParams eciAccessParams) {
        openIdManager = OpenIdManagerImpl.getInstance();

        // The redirect URI is passed only when present; a null URI selects the initialize overload
        // that takes no redirect.
        if (eciAccessParams.getRedirectUri() != null) {
            openIdManager.initialize(application,
                    eciAccessParams.getClientID(),
                    eciAccessParams.getClientSecret(),
                    eciAccessParams.getLoginOpenIdSuccess(),
                    eciAccessParams.getLoginOpenIdError(),
                    eciAccessParams.getRedirectUri(),
                    eciAccessParams.getLogoutCallback());
        } else {
            openIdManager.initialize(application,
                    eciAccessParams.getClientID(),
                    eciAccessParams.getClientSecret(),
                    eciAccessParams.getLoginOpenIdSuccess(),
                    eciAccessParams.getLoginOpenIdError(),
                    eciAccessParams.getLogoutCallback());
        }

        accessDataSource = AccessDataSourceFactory.create(application);
        this.application = application;
        openIdManager.initializeAuthorizationService(application);
    }

    /**
     * Replacing the data source here means that later refresh, register, consents and clear calls
     * all go through the instance created for this login.
     */
    public void login(LoginRequest loginRequest, ILoginCallback loginCallback, Activity activity) {
        // The data source is recreated for every login
        this.accessDataSource = AccessDataSourceFactory.create(application);
        accessDataSource.login(loginRequest, loginCallback, activity);
    }

    /**
     * Resolves an access token without a network call when the stored one is still valid, and
     * otherwise refreshes it; every outcome is reported through the callback, never as a return
     * value or exception.
     */
    public void getAccessToken(final IGetAccessTokenCallback getAccessTokenCallback) {

        final AuthStateNative authStateNative = AuthStateManagerNative.getInstance(application).getCurrentAuthState();

        if (authStateNative != null) {
            String refreshToken = authStateNative.getRefreshToken();
            // A null or empty refresh token is treated like a missing auth state and reported as
            // INVALID_REFRESH.
            if (refreshToken != null && refreshToken.length() > 0) {

                // getExpiresIn is compared directly with System.currentTimeMillis, so it is read
                // as an absolute instant in epoch milliseconds. For example, a value 5000 ms
                // before now (or exactly now) triggers a refresh, while a value 5000 ms after now
                // returns the cached token.
                if (authStateNative.getExpiresIn() <= System.currentTimeMillis()) {
                    RefreshRequest request = new RefreshRequest(authStateNative.getRefreshToken());
                    accessDataSource.refreshToken(request, new IRefreshCallback() {
                        @Override
                        public void onSuccess(RefreshResponse refreshResponse) {
                            // The new tokens are written onto the same auth state object the
                            // manager returned, before the caller receives the new access token.
                            authStateNative.setAccessToken(refreshResponse.getAccessToken());
                            authStateNative.setRefreshToken(refreshResponse.getRefreshToken());
                            getAccessTokenCallback.onSuccess(refreshResponse.getAccessToken());
                        }

                        @Override
                        public void onFailure(RefreshErrors refreshErrors) {
                            // Refresh failures reach the caller unchanged, so they are always
                            // RefreshErrors values.
                            getAccessTokenCallback.onError(refreshErrors);
                        }
                    });
                } else {
                    getAccessTokenCallback.onSuccess(authStateNative.getAccessToken());
                }
            } else {
                //Must be logged
                getAccessTokenCallback.onError(RefreshErrors.INVALID_REFRESH);
            }
        } else {
            //no refresh
            getAccessTokenCallback.onError(RefreshErrors.INVALID_REFRESH);
        }
    }

    /**
     * Adapts the data source's IRegisterCallback to the caller's IInnerRegisterCallback,
     * forwarding success and failure as they arrive.
     */
    public void register(final InnerRegisterRequest registerRequest, final IInnerRegisterCallback registerResponseCallback) throws InvalidParameterException {
        accessDataSource.registerUser(registerRequest, new IRegisterCallback() {
            @Override
            public void onSuccess(RegisterNet innerRegisterResponse) {
                registerResponseCallback.onSuccess(innerRegisterResponse);
            }

            @Override
            public void onFailure(RegisterErrors response) {
                registerResponseCallback.onFailure(response);
            }
        });
    }

    public void updateConsents(InnerConsentsRequest innerConsentsRequest, ISendConsentsCallback sendConsentsCallback) {
        accessDataSource.updateConsents(innerConsentsRequest, sendConsentsCallback);
    }

    public WebView registerWebView(IWebViewCallback registerWithWebViewCallback) {
        // The page URL joins the locale-specific web base URL with the register endpoint string;
        // the intercept URL joins the same base with the register callback string, formatted with
        // the locale name.
        String redirectUrl = EndPointFactory.getWebUrl(application, ECISDK.locale) + application.getString(R.string.register_endpoint);
        return new WebViewBuilder(application.getBaseContext(), redirectUrl).setInterceptUrl(EndPointFactory.getWebUrl(application, ECISDK.locale) + application.getString(R.string.register_callback, ECISDK.locale.name())).setWebViewCallback(registerWithWebViewCallback).build();
    }

    public void rememberPassword(String username, final IRememberPasswordResponseCallback rememberPasswordResponseCallback) {
        accessDataSource.rememberPassword(username, rememberPasswordResponseCallback);
    }

    public void sendEmailActivation(String userName, Purposes purpose, IResendEmailActivationCallback resendEmailActivationCallback) {
        accessDataSource.resendEmailActivation(userName, purpose, resendEmailActivationCallback);
    }

    public void checkoutWithModal(AppIdentifier appIdentifier) {
        // Opens the checkout URL for the given app identifier through the custom tab helper
        // instead of returning a web view.
        ChromeCustomTabHelper.tryChromeCustomTab(application, EndPointFactory.getCheckoutUrl(appIdentifier));
    }

    /**
     * Removing the stored auth state first means a later getAccessToken finds no state and reports
     * INVALID_REFRESH.
     */
    public void clear() {
        AuthStateManagerNative authStateManagerNative = AuthStateManagerNative.getInstance(application.getBaseContext());
        authStateManagerNative.setCurrentAuthState(null);
        accessDataSource.clear();
    }
}
