/*
 * Entry point of the access SDK: each public operation delegates to an EciAccessInteractor built
 * from the application and params. The constructor also starts the monitoring SDK against the
 * gateway URL from EndPointFactory. register turns a public RegisterRequest into the interactor's
 * inner request, filling in customer data, consents and an email link URL. The link URL comes
 * first from a static field set by startEciAccessActivityForResult, which affects later
 * registrations on any instance. When that field is null, the URL passed to register is used, or a
 * default store address.
 */
package com.jalmenia.ecisdk.access.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;

import com.akamai.botman.CYFMonitor;
import com.jalmenia.ecisdk.access.EciAccessParams;
import com.jalmenia.ecisdk.access.callbacks.IGetAccessTokenCallback;
import com.jalmenia.ecisdk.access.callbacks.IInnerRegisterCallback;
import com.jalmenia.ecisdk.access.callbacks.ILoginCallback;
import com.jalmenia.ecisdk.access.callbacks.IRegisterCallback;
import com.jalmenia.ecisdk.access.callbacks.IRememberPasswordResponseCallback;
import com.jalmenia.ecisdk.access.callbacks.IResendEmailActivationCallback;
import com.jalmenia.ecisdk.access.callbacks.ISendConsentsCallback;
import com.jalmenia.ecisdk.access.errors.RegisterErrors;
import com.jalmenia.ecisdk.access.interactor.EciAccessInteractor;
import com.jalmenia.ecisdk.access.layout.access.EciAccessActivity;
import com.jalmenia.ecisdk.access.layout.access.IEciAccessAnalyticsListener;
import com.jalmenia.ecisdk.access.models.ConsentsLocation;
import com.jalmenia.ecisdk.access.models.CustomerRequest;
import com.jalmenia.ecisdk.access.models.Email;
import com.jalmenia.ecisdk.access.models.InnerConsentsRequest;
import com.jalmenia.ecisdk.access.models.InnerRegisterRequest;
import com.jalmenia.ecisdk.access.models.Purposes;
import com.jalmenia.ecisdk.access.models.UserNameNet;
import com.jalmenia.ecisdk.access.requests.ConsentsRequest;
import com.jalmenia.ecisdk.access.requests.LoginRequest;
import com.jalmenia.ecisdk.access.requests.RegisterRequest;
import com.jalmenia.ecisdk.access.responses.RegisterNet;
import com.jalmenia.ecisdk.core.callbacks.IWebViewCallback;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.AppIdentifier;
import com.jalmenia.ecisdk.core.tools.EndPointFactory;

import java.net.MalformedURLException;
import java.net.URL;

public class EciAccess {

    public IEciAccessAnalyticsListener eciAccessAnalyticsListener;
    /**
     * Static, so a value stored through one instance is seen by every instance. It stays until
     * startEciAccessActivityForResult stores another value, including null.
     */
    private static URL backToURL;
    private EciAccessInteractor interactor;


    public EciAccess(Application pApplication, EciAccessParams pParams) {
        interactor = new EciAccessInteractor(pApplication, pParams);
        CYFMonitor.initializeSDK(pApplication, EndPointFactory.getGatewayUrl(pApplication.getApplicationContext()));
    }

    /**
     * Login with a email and password
     * @param pLoginRequest the parameter
     * @param loginResponseCallback  return the login status
     */
    public void login(final LoginRequest pLoginRequest, final ILoginCallback loginResponseCallback, final Activity activity) {
        interactor.login(pLoginRequest,loginResponseCallback,activity);
    }

    /**
     * Method for intialize the BOTMAN SDK
     * @param pApplication application parameter
     */
    public void initializeAkamai(final Application pApplication) {
        // Repeats the initialization the constructor already performs, using the given
        // application.
        CYFMonitor.initializeSDK(pApplication, EndPointFactory.getGatewayUrl(pApplication.getApplicationContext()));
    }

    /**
     * This methods will be show the Login, Register and Recover password screen using 'startActivityForResult()'
     * @param code code for the  'startActivityForResult()' method
     * @param activity the activity for 'startActivityForResult()' method
     */
    public void startEciAccessActivityForResult(final int code, final Activity activity) {
        startEciAccessActivityForResult(code, activity, null);
    }

    /**
     * This methods will be show the Login, Register and Recover password screen using 'startActivityForResult()'
     * @param code code for the  'startActivityForResult()' method
     * @param activity the activity for 'startActivityForResult()' method
     * @param backToURL URL stored for later registrations
     */
    public void startEciAccessActivityForResult(final int code, final Activity activity, final URL backToURL) {
        if (activity != null) {
            // The caller's activity receives the result in onActivityResult under the given code.
            // With a null activity nothing is launched.
            activity.startActivityForResult(new Intent(activity, EciAccessActivity.class), code);
        }
        // Runs even when activity is null, so such a call still replaces the stored URL. The
        // two-argument overload stores null, which makes register fall back to its own backToURL
        // argument or the default.
        EciAccess.backToURL = backToURL;
    }

    /**
     * Gets the access token
     * @param getAccessTokenCallback the callback
     */
    public void getAccessToken(final IGetAccessTokenCallback getAccessTokenCallback) {
        interactor.getAccessToken(getAccessTokenCallback);
    }

    /**
     * Register request and response
     * @param pRegisterRequest the request parameter to registration
     * @param pRegisterResponseCallback the callback
     */
    public void register(final RegisterRequest pRegisterRequest, final IRegisterCallback pRegisterResponseCallback) throws InvalidParameterException {
        // Passes a null URL, so the link comes from the stored static URL or the default address.
        register(pRegisterRequest, pRegisterResponseCallback, null);
    }

    /**
     * Register request and response
     * @param pRegisterRequest the request parameter to registration
     * @param pRegisterResponseCallback the callback
     */
    public void register(final RegisterRequest pRegisterRequest, final IRegisterCallback pRegisterResponseCallback, final URL backToURL) throws InvalidParameterException {

        InnerRegisterRequest innerRegisterRequest = new InnerRegisterRequest();
        innerRegisterRequest.password = pRegisterRequest.getPassword();


        CustomerRequest customerData = new CustomerRequest();

        // Legal name and treatment are copied only for requests that have a document. In that case
        // getTreatment() must be non-null, since name() is called on it.
        if(pRegisterRequest.getDocument() != null){
            customerData.setDocument(pRegisterRequest.getDocument());
            customerData.setLegalName(pRegisterRequest.getLegalName());
            customerData.setTreatment(pRegisterRequest.getTreatment().name());
        }

        customerData.setGivenName(pRegisterRequest.getGivenName());
        customerData.setFamilyName(pRegisterRequest.getFamilyName());

        // The advertising flag is used twice: in the user-name entry and as the first argument of
        // the consents object, with the GDPR flag second.
        UserNameNet userNameNet = new UserNameNet(pRegisterRequest.getEmail(), pRegisterRequest.isAcceptAdvertising());
        customerData.setUserNameNet(userNameNet);
        innerRegisterRequest.mCustomerData = customerData;

        InnerConsentsRequest putConsents = new InnerConsentsRequest(pRegisterRequest.isAcceptAdvertising(), pRegisterRequest.isAcceptGDPR());
        innerRegisterRequest.putConsents = putConsents;

        // Precedence example: after startEciAccessActivityForResult(1, a, u1), register(req, cb,
        // u2) uses u1. After the two-argument start, the same call uses u2, and register(req, cb)
        // uses the default store URL.
        URL url = null;
        if(EciAccess.backToURL != null) {
            url = EciAccess.backToURL;
        } else {
            try {
                url = backToURL != null ? backToURL : new URL("https://www.store.example");
            } catch (MalformedURLException e) {
                Log.e("ECISDK.EciAccess", "Malformed backToURL");
            }
        }

        // If the URL could not be built, the request is sent without an email entry.
        if (url != null) {
            Email email = new Email(url);
            innerRegisterRequest.email = email;
        }

        // Adapter that hands the interactor's result to the public callback unchanged.
        // pRegisterResponseCallback must be non-null by the time the interactor reports back.
        interactor.register(innerRegisterRequest, new IInnerRegisterCallback() {
            @Override
            public void onSuccess(RegisterNet registerNet) {
                pRegisterResponseCallback.onSuccess(registerNet);
            }

            @Override
            public void onFailure(RegisterErrors pErrors) {
                pRegisterResponseCallback.onFailure(pErrors);

            }
        });
    }

    public WebView registerWebView(final IWebViewCallback pRegisterWithWebViewCallback){
        return interactor.registerWebView(pRegisterWithWebViewCallback);
    }

    /**
     * Update consents
     * @param pConsentsRequest the request parameter
     * @param pSendConsentsCallback the callback
     */
    public void updateConsents(final ConsentsRequest pConsentsRequest, final ISendConsentsCallback pSendConsentsCallback) {
        // Always reports the general consent as accepted; only the advertising choice comes from
        // the request.
        updateConsents(true, pConsentsRequest.isAcceptAdvertisement(), pSendConsentsCallback);
    }


    private void updateConsents(final boolean accepted, final boolean hasAdvertising, final ISendConsentsCallback sendConsentsCallback) {
        // Argument order matches register: the advertising flag first, then the general
        // acceptance.
        InnerConsentsRequest consentsRequest = new InnerConsentsRequest(hasAdvertising, accepted);

        interactor.updateConsents(consentsRequest, sendConsentsCallback);
    }

    public void rememberPassword(final String email, final IRememberPasswordResponseCallback pResponseCallback) {
        interactor.rememberPassword(email,pResponseCallback);
    }

    public void sendEmailActivation(final String email, final Purposes purpose, IResendEmailActivationCallback resendEmailActivationCallback) {
        interactor.sendEmailActivation(email, purpose, resendEmailActivationCallback);
    }

    public void checkoutWithModal(final  AppIdentifier pAppIdentifier) {
        interactor.checkoutWithModal(pAppIdentifier);
    }

    /**
     * Listener for get analytics events produces by this SDK
     * @param pEciAccessAnalyticsListener The callback with the events
     */
    public void setEciAccessAnalyticsListener(IEciAccessAnalyticsListener pEciAccessAnalyticsListener) {
        eciAccessAnalyticsListener = pEciAccessAnalyticsListener;
    }

    public void logout(){
        // Logging out is delegated to interactor.clear(). The static backToURL is not reset here,
        // so it still applies to the next registration.
        interactor.clear();
    }


    public void getGDPRInfo(ConsentsLocation consentsLocation){
    }


}
