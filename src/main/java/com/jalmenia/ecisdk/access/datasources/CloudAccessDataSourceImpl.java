/*
 * Implements the access operations against remote services. Login and token refresh go to the
 * gateway URL with Basic credentials from OpenIdManagerImpl and CYFMonitor sensor data;
 * registration, password reset and activation resend use an ApiKey header; consent updates send
 * the stored access token as a Bearer credential. Every request goes through the inherited
 * executeCall with an operation-specific error-code table and a callback that forwards the result
 * to the caller's callback. Login and refresh store a new AuthStateNative in
 * AuthStateManagerNative before notifying the caller. The sub field is shared by login,
 * registration and clear.
 */
package com.jalmenia.ecisdk.access.datasources;

import android.app.Activity;
import android.content.Context;

import com.akamai.botman.CYFMonitor;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.callbacks.ILoginCallback;
import com.jalmenia.ecisdk.access.callbacks.IRefreshCallback;
import com.jalmenia.ecisdk.access.callbacks.IRegisterCallback;
import com.jalmenia.ecisdk.access.callbacks.IRememberPasswordResponseCallback;
import com.jalmenia.ecisdk.access.callbacks.IResendEmailActivationCallback;
import com.jalmenia.ecisdk.access.callbacks.ISendConsentsCallback;
import com.jalmenia.ecisdk.access.errors.ConsentsErrorCodes;
import com.jalmenia.ecisdk.access.errors.ConsentsErrors;
import com.jalmenia.ecisdk.access.errors.LoginErrorCodes;
import com.jalmenia.ecisdk.access.errors.LoginErrors;
import com.jalmenia.ecisdk.access.errors.RefreshErrorCodes;
import com.jalmenia.ecisdk.access.errors.RefreshErrors;
import com.jalmenia.ecisdk.access.errors.RegisterErrorCodes;
import com.jalmenia.ecisdk.access.errors.RegisterErrors;
import com.jalmenia.ecisdk.access.errors.RememberPasswordErrorCodes;
import com.jalmenia.ecisdk.access.errors.RememberPasswordErrors;
import com.jalmenia.ecisdk.access.errors.ResendEmailActivationErrorCodes;
import com.jalmenia.ecisdk.access.errors.ResendEmailValidationErrors;
import com.jalmenia.ecisdk.access.managers.AuthStateManagerNative;
import com.jalmenia.ecisdk.access.managers.OpenIdManagerImpl;
import com.jalmenia.ecisdk.access.models.ConfirmResponseNet;
import com.jalmenia.ecisdk.access.models.EmailParameter;
import com.jalmenia.ecisdk.access.models.InnerConsentsRequest;
import com.jalmenia.ecisdk.access.models.InnerRegisterRequest;
import com.jalmenia.ecisdk.access.models.LoginNet;
import com.jalmenia.ecisdk.access.models.Purposes;
import com.jalmenia.ecisdk.access.models.RememberPassword;
import com.jalmenia.ecisdk.access.models.ResendEmailActivation;
import com.jalmenia.ecisdk.access.models.Token;
import com.jalmenia.ecisdk.access.models.TokenOut;
import com.jalmenia.ecisdk.access.models.mappers.AuthStateNativeMapper;
import com.jalmenia.ecisdk.access.models.mappers.LoginNetMapper;
import com.jalmenia.ecisdk.access.requests.LoginRequest;
import com.jalmenia.ecisdk.access.requests.RefreshRequest;
import com.jalmenia.ecisdk.access.responses.ConfirmResponse;
import com.jalmenia.ecisdk.access.responses.LoginResponse;
import com.jalmenia.ecisdk.access.responses.RefreshResponse;
import com.jalmenia.ecisdk.access.responses.RegisterNet;
import com.jalmenia.ecisdk.access.services.IAcceptConsentsService;
import com.jalmenia.ecisdk.access.services.ILoginService;
import com.jalmenia.ecisdk.access.services.IRefreshService;
import com.jalmenia.ecisdk.access.services.IRegisterUserService;
import com.jalmenia.ecisdk.access.services.IRememberPasswordUserService;
import com.jalmenia.ecisdk.access.services.IResendEmailActivationService;
import com.jalmenia.ecisdk.core.callbacks.ICloudDataSourceBaseCallback;
import com.jalmenia.ecisdk.core.callbacks.ICloudDataSourceLoginCallback;
import com.jalmenia.ecisdk.core.datasources.BaseCloudDataSource;
import com.jalmenia.ecisdk.core.models.AuthStateNative;
import com.jalmenia.ecisdk.core.tools.EndPointFactory;

import okhttp3.Headers;

public class CloudAccessDataSourceImpl extends BaseCloudDataSource implements IAccessDataSource {

    /**
     * Prefix for the access token in updateConsents; the trailing space separates the scheme from
     * the token.
     */
    private static final String BEARER = "Bearer ";

    /**
     * Sent as the referer argument on login and registration only; refresh, password reset and
     * activation resend do not pass it.
     */
    private final String REFERER_HEADER = "APP_ECI";
    /**
     * Subject taken from the last successful login or registration response; login feeds it into
     * the AuthStateNative it builds, and clear resets it to null.
     */
    private String sub = null;

    public CloudAccessDataSourceImpl(Context context) {
        super(context);
    }

    @Override
    public void login(final LoginRequest loginRequest, final ILoginCallback loginCallback, Activity activity) {
        // Delegates to performLogin so the challenge retry can rerun the same steps without going
        // back through the public override.
        performLogin(loginRequest, loginCallback, activity);
    }

    /**
     * Sends one login attempt, and one call to login can trigger several attempts when challenges
     * succeed. Each attempt reads fresh credentials, gateway URL and sensor data, so a retry picks
     * up current values.
     */
    private void performLogin(final LoginRequest loginRequest, final ILoginCallback loginCallback, final Activity activity) {

        String basicAuth = OpenIdManagerImpl.getInstance().getBasicAuth();

        String gatewayUrl = EndPointFactory.getGatewayUrl(context);

        // The outcome arrives through exactly one of onAkamaiFailure, onSuccess or onError on the
        // callback below.
        executeCall(createService(ILoginService.class, gatewayUrl)
                .login("Basic " + basicAuth, REFERER_HEADER, CYFMonitor.getSensorData(), loginRequest),
                new LoginErrorCodes(),
                new ICloudDataSourceLoginCallback<LoginNet, LoginErrors>() {

                    @Override
                    public void onAkamaiFailure(String challengeContext) {
                        // Bot protection asked for a challenge before the login can go through
                        manageChallengeActionAKAMAI(loginRequest, loginCallback, challengeContext, activity);
                    }

                    @Override
                    public void onSuccess(LoginNet response, LoginErrors responseDetail, Headers responseHeaders) {
                        // The subject is read from the raw response before mapping, so it is
                        // stored even when loginNetToDomain then returns null.
                        sub = LoginNetMapper.getSubFromNet(response);
                        LoginResponse loginResponse = LoginNetMapper.loginNetToDomain(response);
                        // A null mapped response is reported as RESPONSE_PROBLEM rather than
                        // passing null on to the caller.
                        if (loginResponse != null) {
                            AuthStateNative asn = AuthStateNativeMapper.fromLoginNet(response, sub);
                            // Storing the auth state before notifying the caller means code in
                            // onSuccess that reads AuthStateManagerNative already sees the new
                            // session.
                            manageLoginResponse(loginResponse, asn);
                            loginCallback.onSuccess(loginResponse);
                        } else {
                            loginCallback.onFailure(LoginErrors.RESPONSE_PROBLEM);
                        }
                    }

                    @Override
                    public void onError(LoginErrors error) {
                        loginCallback.onFailure(error);
                    }
                });
    }

    /**
     * Shows the CYFMonitor challenge on the given Activity. Passing it replays the same request
     * and callback through performLogin. Cancel and failure both end the login with
     * RESPONSE_PROBLEM, so the caller cannot tell them apart.
     */
    private void manageChallengeActionAKAMAI(final LoginRequest loginRequest, final ILoginCallback loginCallback, String challengeContext, final Activity activity) {
        // The literal strings are passed as the challenge's title, message and cancel texts.
        CYFMonitor.showChallengeAction(activity, challengeContext, "title", "message", "cancel", new CYFMonitor.ChallengeActionCallback() {
            @Override
            public void onChallengeActionSuccess() {
                // Retry the login once the challenge has been passed
                performLogin(loginRequest, loginCallback, activity);
            }

            @Override
            public void onChallengeActionCancel() {
                loginCallback.onFailure(LoginErrors.RESPONSE_PROBLEM);
            }

            @Override
            public void onChallengeActionFailure(String challengeFrameUrl) {
                loginCallback.onFailure(LoginErrors.RESPONSE_PROBLEM);
            }
        });
    }

    /**
     * Replaces whatever auth state AuthStateManagerNative currently holds with the one built from
     * the login response.
     */
    private void manageLoginResponse(LoginResponse loginResponse, AuthStateNative asn) {
        AuthStateManagerNative authStateManagerNative = AuthStateManagerNative.getInstance(context);
        authStateManagerNative.setCurrentAuthState(asn);
    }

    /**
     * Refreshes the session through the gateway with the same Basic credentials as login but
     * without the referer value. This callback type has no onAkamaiFailure hook, so there is no
     * challenge-and-retry path here.
     */
    @Override
    public void refreshToken(RefreshRequest refreshRequest, final IRefreshCallback refreshCallback) {

        String basicAuth = OpenIdManagerImpl.getInstance().getBasicAuth();

        String gatewayUrl = EndPointFactory.getGatewayUrl(context);

        executeCall(createService(IRefreshService.class, gatewayUrl)
                        .refresh("Basic " + basicAuth, CYFMonitor.getSensorData(), refreshRequest),
                new RefreshErrorCodes(),
                new ICloudDataSourceBaseCallback<RefreshResponse, RefreshErrors>() {

                    @Override
                    public void onSuccess(RefreshResponse response, RefreshErrors responseDetail, Headers responseHeaders) {
                        // The new state is built from the refresh response and stored before
                        // refreshCallback fires, which is the same order as login.
                        AuthStateNative asn = AuthStateNativeMapper.fromRefreshResponse(context, response);
                        AuthStateManagerNative authStateManagerNative = AuthStateManagerNative.getInstance(context);
                        authStateManagerNative.setCurrentAuthState(asn);
                        refreshCallback.onSuccess(response);
                    }

                    @Override
                    public void onError(RefreshErrors error) {
                        refreshCallback.onFailure(error);
                    }
                });
    }

    /**
     * Registers a user with the ApiKey read from string resources plus the referer value. On
     * success the subject from the response's customer data is kept in sub, where a later login
     * overwrites it.
     */
    @Override
    public void registerUser(InnerRegisterRequest innerRegisterRequest, final IRegisterCallback registerResponseCallback) {
        executeCall(createService(IRegisterUserService.class).registerUser("ApiKey " + context.getString(R.string.api_key), REFERER_HEADER, innerRegisterRequest),
                new RegisterErrorCodes(),
                new ICloudDataSourceBaseCallback<RegisterNet, RegisterErrors>() {

                    @Override
                    public void onSuccess(RegisterNet response, RegisterErrors responseDetail, Headers responseHeaders) {
                        // getCustomerData is dereferenced without a check, so a success response
                        // lacking customer data throws here before the caller is notified.
                        sub = response.getCustomerData().getSub();
                        registerResponseCallback.onSuccess(response);
                    }

                    @Override
                    public void onError(RegisterErrors error) {
                        registerResponseCallback.onFailure(error);
                    }
                });

    }

    /**
     * AuthStateManagerNative must hold a current auth state. Its access token is read without a
     * null check and sent as "Bearer " followed by the token.
     */
    @Override
    public void updateConsents(InnerConsentsRequest innerConsentsRequest, final ISendConsentsCallback sendConsentsCallback) {
        AuthStateNative ecommerceAuthStateNative = AuthStateManagerNative.getInstance(context).getCurrentAuthState();
        executeCall(createService(IAcceptConsentsService.class).acceptConsents(BEARER + ecommerceAuthStateNative.getAccessToken(), innerConsentsRequest)
                , new ConsentsErrorCodes()
                , new ICloudDataSourceBaseCallback<ConfirmResponse, ConsentsErrors>() {
                    @Override
                    public void onSuccess(ConfirmResponse response, ConsentsErrors responseDetail, Headers responseHeaders) {
                        sendConsentsCallback.onSuccess(response);
                    }

                    @Override
                    public void onError(ConsentsErrors error) {
                        sendConsentsCallback.onFailure(error);
                    }
                });
    }

    /**
     * Requests a set-password token for the address. The body carries the token purpose and the
     * email link parameters, while the address itself goes to the service as a separate argument.
     */
    @Override
    public void rememberPassword(String email, final IRememberPasswordResponseCallback rememberPasswordResponseCallback) {
        IRememberPasswordUserService rememberPasswordService = createService(IRememberPasswordUserService.class);
        Token token = new Token();
        // The purpose is always SET_PASSWORD here, so the check below always passes and
        // emailParameter is always filled.
        token.purpose = Purposes.SET_PASSWORD.name();
        EmailParameter emailParameter = null;
        if (token.purpose.equals(Purposes.SET_PASSWORD.name())) {
            emailParameter = new EmailParameter();
            // The reset link is the locale's web URL from EndPointFactory followed by
            // /reiniciar-contrasena.
            if (ECISDK.locale.name().equals("es")) {
                emailParameter.setUrl(EndPointFactory.getWebUrl(context, ECISDK.locale) + "/reiniciar-contrasena");
            } else {
                emailParameter.setUrl(EndPointFactory.getWebUrl(context, ECISDK.locale) + "/reiniciar-contrasena");
            }
            // For locale name es this produces "locale=es&back_to=/".
            emailParameter.setTemplateParameters("locale=" + ECISDK.locale.name() + "&back_to=/");
            emailParameter.setLocale(ECISDK.locale.name());
        }
        RememberPassword rememberPasswordRequest = new RememberPassword();
        rememberPasswordRequest.token = token;
        rememberPasswordRequest.email = emailParameter;
        // The TokenOut from a successful call is discarded; the caller only learns that the
        // request succeeded.
        executeCall(rememberPasswordService.rememberPassword("ApiKey " + context.getString(R.string.api_key), rememberPasswordRequest, email),
                new RememberPasswordErrorCodes(),
                new ICloudDataSourceBaseCallback<TokenOut, RememberPasswordErrors>() {

                    @Override
                    public void onSuccess(TokenOut response, RememberPasswordErrors responseDetail, Headers responseHeaders) {
                        rememberPasswordResponseCallback.onSuccess();
                    }

                    @Override
                    public void onError(RememberPasswordErrors error) {
                        rememberPasswordResponseCallback.onFailure(error);
                    }
                });

    }

    /**
     * Resends an email for the given purpose. Link parameters are attached only for
     * ACTIVATE_CHANGE_ADDRESS; any other purpose sends its token purpose with the email field left
     * null.
     */
    @Override
    public void resendEmailActivation(String email, Purposes purpose, final IResendEmailActivationCallback resendEmailActivationCallback) {
        IResendEmailActivationService resendEmailActivationService = createService(IResendEmailActivationService.class);
        Token token = new Token();
        // The enum constant's name is sent as the purpose string. A null purpose throws here,
        // before any request is made.
        token.purpose = purpose.name();
        EmailParameter emailParameter = null;
        if (purpose.equals(Purposes.ACTIVATE_CHANGE_ADDRESS)) {
            emailParameter = new EmailParameter();

            if (ECISDK.locale.name().equals("es")) {
                // The activation link is the locale's web URL followed by /activar-direccion.
                emailParameter.setUrl(EndPointFactory.getWebUrl(context, ECISDK.locale) + "/activar-direccion");
            } else {
                emailParameter.setUrl(EndPointFactory.getWebUrl(context, ECISDK.locale) + "/activar-direccion");
            }
            // Same template shape as in rememberPassword, for example "locale=es&back_to=/" for
            // locale name es.
            emailParameter.setTemplateParameters("locale=" + ECISDK.locale.name() + "&back_to=/");
            emailParameter.setLocale(ECISDK.locale.name());
        }

        ResendEmailActivation resendEmailActivationRequest = new ResendEmailActivation();
        resendEmailActivationRequest.token = token;
        resendEmailActivationRequest.email = emailParameter;

        // As in rememberPassword, the success body is dropped and only onSuccess is signalled.
        executeCall(resendEmailActivationService.resendEmailActivation("ApiKey " + context.getString(R.string.api_key), resendEmailActivationRequest, email),
                new ResendEmailActivationErrorCodes(),
                new ICloudDataSourceBaseCallback<ConfirmResponseNet, ResendEmailValidationErrors>() {

                    @Override
                    public void onSuccess(ConfirmResponseNet response, ResendEmailValidationErrors responseDetail, Headers responseHeaders) {
                        resendEmailActivationCallback.onSuccess();
                    }

                    @Override
                    public void onError(ResendEmailValidationErrors error) {
                        resendEmailActivationCallback.onFailure(error);
                    }
                });
    }

    /**
     * Resets only sub; the auth state held by AuthStateManagerNative is left untouched.
     */
    @Override
    public void clear() {
        sub = null;
    }
}
