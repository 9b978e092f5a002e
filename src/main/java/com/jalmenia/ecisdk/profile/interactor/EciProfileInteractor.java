/*
 * Exposes the profile operations of the SDK as callback-based calls: addresses, customer data,
 * phones, payment methods, consents, email, password and account deletion. Most network operations
 * first ask for an access token and, once it succeeds, pass the caller's request and callback to
 * an IProfileDataSource built by ProfileDataSourceFactory, so the result goes straight from the
 * data source to the caller. On a token failure they map the three RefreshErrors cases onto the
 * operation's own error enum instead. The WithModal methods open a locale-specific page in a
 * custom tab, and a few helpers answer synchronously from local tools. updateCustomer runs up to
 * three sub-updates in sequence (personal data, then the cell and landline phones) and answers
 * once, through a shared countdown field and one shared response object.
 */
package com.jalmenia.ecisdk.profile.interactor;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.callbacks.IGetAccessTokenCallback;
import com.jalmenia.ecisdk.access.errors.RefreshErrors;
import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.core.callbacks.IWebViewCallback;
import com.jalmenia.ecisdk.core.models.PhoneType;
import com.jalmenia.ecisdk.core.responses.ResponsePair;
import com.jalmenia.ecisdk.core.tools.ChromeCustomTabHelper;
import com.jalmenia.ecisdk.core.tools.CountryProvincesTools;
import com.jalmenia.ecisdk.core.tools.EndPointFactory;
import com.jalmenia.ecisdk.core.tools.WayTypeTools;
import com.jalmenia.ecisdk.core.tools.WebViewBuilder;
import com.jalmenia.ecisdk.profile.callbacks.IAddCustomerAddressCallback;
import com.jalmenia.ecisdk.profile.callbacks.IConfirmPaymentConsentsCallback;
import com.jalmenia.ecisdk.profile.callbacks.ICreatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.callbacks.IDeleteCustomerAddressResponseCallback;
import com.jalmenia.ecisdk.profile.callbacks.IDeletePaymentMethodCallBack;
import com.jalmenia.ecisdk.profile.callbacks.IGenericServiceCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetConsentsCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCountriesAndCitiesCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerAddressCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerAddressesCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerPhonesCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetEciHashCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetPaymentConsentsCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetPaymentMethodsCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetRedsysUrlCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetWayTypesCallback;
import com.jalmenia.ecisdk.profile.callbacks.IResendAddressActivationEmailCallback;
import com.jalmenia.ecisdk.profile.callbacks.ISetPhoneCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerAddressResponseCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerResponseCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateEmailCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePasswordCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.data_sources.IProfileDataSource;
import com.jalmenia.ecisdk.profile.data_sources.deleteAccountDataSource.DeleteAccountReason;
import com.jalmenia.ecisdk.profile.errors.AddCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.errors.ConfirmPaymentConsentsErrors;
import com.jalmenia.ecisdk.profile.errors.CreatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.errors.DeleteCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.errors.DeletePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.errors.EciHashErrors;
import com.jalmenia.ecisdk.profile.errors.GetConsentsErrors;
import com.jalmenia.ecisdk.profile.errors.GetCustomerAddressesErrors;
import com.jalmenia.ecisdk.profile.errors.GetCustomerErrors;
import com.jalmenia.ecisdk.profile.errors.GetPaymentConsentsErrors;
import com.jalmenia.ecisdk.profile.errors.GetPaymentMethodsErrors;
import com.jalmenia.ecisdk.profile.errors.GetPhonesErrors;
import com.jalmenia.ecisdk.profile.errors.GetRedsysUrlErrors;
import com.jalmenia.ecisdk.profile.errors.SetPhoneErrors;
import com.jalmenia.ecisdk.profile.errors.UpdateCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.errors.UpdateEmailErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePasswordErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePersonalDataErrors;
import com.jalmenia.ecisdk.profile.factory.ProfileDataSourceFactory;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.requests.CreateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.DeleteAddressRequest;
import com.jalmenia.ecisdk.profile.requests.DeletePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.GetEciHashRequest;
import com.jalmenia.ecisdk.profile.requests.GetRedsysUrlRequest;
import com.jalmenia.ecisdk.profile.requests.ResendAddressActivationEmailRequest;
import com.jalmenia.ecisdk.profile.requests.SetPhoneRequest;
import com.jalmenia.ecisdk.profile.requests.UpdateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePersonalDataRequest;
import com.jalmenia.ecisdk.profile.responses.UpdateCustomerResponse;
import com.jalmenia.ecisdk.profile.responses.UpdateUserResponse;
import com.jalmenia.ecisdk.profile.tools.PhoneActionAnalizer;

public class EciProfileInteractor {

    /**
     * Source of access tokens. Each token-gated method here asks this instance before doing work,
     * except updateCustomer, which uses ECISDK.access. The private phone step of updateCustomer
     * does use this instance.
     */
    private EciAccess eciAccess;
    /**
     * Performs the actual profile requests and is created once, in the constructor. Most methods
     * give it the caller's callback directly, so its answers reach the caller without passing
     * through this class.
     */
    private IProfileDataSource profileDataSource;
    /**
     * Held for the interactor's whole life. It feeds the data source factory, string resources,
     * the local way-type and country tools, custom tabs and PhoneActionAnalizer.
     */
    private Context context;
    /**
     * Number of updateCustomer sub-updates still pending. performMultiCallUpdate sets it to
     * between 0 and 3, and each finished, failed or skipped part removes one through
     * decreaseCounterAndCheckFinish. The part that brings it to zero delivers the response.
     * Because it is a single instance field, an updateCustomer started before the previous one
     * completes resets it.
     */
    private int multipleUpdateCounter;
    /**
     * Result holder for the latest updateCustomer run, replaced at each start. The sub-update
     * callbacks write into the object handed to them as a parameter, not into this field.
     */
    private UpdateCustomerResponse updateCustomerResponse;

    /**
     * Builds the data source right away, so the factory runs once per interactor rather than once
     * per call.
     */
    public EciProfileInteractor(EciAccess eciAccess, Context context) {
        this.context = context;
        this.eciAccess = eciAccess;
        profileDataSource = ProfileDataSourceFactory.create(context);
    }

    /**
     * Loads the customer's address list. The token string is not passed on: the data source is
     * only called after the token call reports success, and it then answers
     * getCustomerAddressesCallBack itself.
     */
    public void getAddresses(final IGetCustomerAddressesCallback getCustomerAddressesCallBack) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.getCustomerAddresses(getCustomerAddressesCallBack);
            }

            @Override
            public void onError(RefreshErrors error) {
                // Token errors keep their name, except INVALID_REFRESH, which becomes
                // INVALID_TOKEN. The same three-way mapping is repeated in each token-gated method
                // below, each time into that operation's own error enum.
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        getCustomerAddressesCallBack.onFailure(GetCustomerAddressesErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        getCustomerAddressesCallBack.onFailure(GetCustomerAddressesErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        getCustomerAddressesCallBack.onFailure(GetCustomerAddressesErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Loads one address by addressId after the token check. Token failures reuse
     * GetCustomerAddressesErrors, the same enum as the list call, so both callbacks receive the
     * same error values.
     */
    public void getAddress(final String addressId, final IGetCustomerAddressCallback getCustomerAddressCallBack) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.getCustomerAddress(addressId, getCustomerAddressCallBack);
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        getCustomerAddressCallBack.onFailure(GetCustomerAddressesErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        getCustomerAddressCallBack.onFailure(GetCustomerAddressesErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        getCustomerAddressCallBack.onFailure(GetCustomerAddressesErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Adds an address by passing the caller's request unchanged to the data source's
     * addCustomerAddress. A token failure is reported as the matching AddCustomerAddressErrors
     * value and sends no request.
     */
    public void createAddress(final CreateAddressRequest createAddressRequest, final IAddCustomerAddressCallback addCustomerAddressCallBack) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.addCustomerAddress(createAddressRequest, addCustomerAddressCallBack);
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        addCustomerAddressCallBack.onFailure(AddCustomerAddressErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        addCustomerAddressCallBack.onFailure(AddCustomerAddressErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        addCustomerAddressCallBack.onFailure(AddCustomerAddressErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Opens the address-creation page for ECISDK.locale in a custom tab instead of calling the
     * API. No token is fetched and there is no callback, so the outcome of the page is not
     * reported back through this method.
     */
    public void createAddressWithModal() {
        ChromeCustomTabHelper.tryChromeCustomTab(context, EndPointFactory.getCreateAddressUrl(context, ECISDK.locale));
    }

    /**
     * Deletes an address through the data source once the token is available. The deletion result
     * comes from the data source, while token failures are mapped here to
     * DeleteCustomerAddressErrors.
     */
    public void deleteAddress(final DeleteAddressRequest deleteAddressRequest, final IDeleteCustomerAddressResponseCallback deleteCustomerAddressResponseCallback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.deleteCustomerAddress(deleteAddressRequest, deleteCustomerAddressResponseCallback);
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        deleteCustomerAddressResponseCallback.onFailure(DeleteCustomerAddressErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        deleteCustomerAddressResponseCallback.onFailure(DeleteCustomerAddressErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        deleteCustomerAddressResponseCallback.onFailure(DeleteCustomerAddressErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Asks the data source to resend an address activation email. Token failures are reported with
     * UpdateCustomerAddressErrors values, the same enum that updateAddress uses.
     */
    public void resendAddressActivationEmail(final ResendAddressActivationEmailRequest resendAddressActivationEmailRequest, final IResendAddressActivationEmailCallback resendAddressActivationEmailCallback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.resendAddressActivationEmail(resendAddressActivationEmailRequest, resendAddressActivationEmailCallback);
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        resendAddressActivationEmailCallback.onFailure(UpdateCustomerAddressErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        resendAddressActivationEmailCallback.onFailure(UpdateCustomerAddressErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        resendAddressActivationEmailCallback.onFailure(UpdateCustomerAddressErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Sends an address update through the data source after the token check. Both the request and
     * the callback are passed on untouched.
     */
    public void updateAddress(final UpdateAddressRequest updateAddressRequest,
                              final IUpdateCustomerAddressResponseCallback updateCustomerAddressResponseCallBack) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.updateAddress(updateAddressRequest, updateCustomerAddressResponseCallBack);
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        updateCustomerAddressResponseCallBack.onFailure(UpdateCustomerAddressErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        updateCustomerAddressResponseCallBack.onFailure(UpdateCustomerAddressErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        updateCustomerAddressResponseCallBack.onFailure(UpdateCustomerAddressErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Opens the edit page for one address. The identifier goes to EndPointFactory together with
     * the locale to build the URL, and nothing is sent through the API here.
     */
    public void updateAddressWithModal(String addressIdentifier) {
        ChromeCustomTabHelper.tryChromeCustomTab(context, EndPointFactory.getUpdateAddressUrl(context, ECISDK.locale, addressIdentifier));
    }

    /**
     * Loads the user profile through the data source's getUserProfile once a token is available.
     * Token failures are reported with GetCustomerErrors.
     */
    public void getCustomer(final IGetCustomerCallback getCustomerCallBack) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.getUserProfile(getCustomerCallBack);
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        getCustomerCallBack.onFailure(GetCustomerErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        getCustomerCallBack.onFailure(GetCustomerErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        getCustomerCallBack.onFailure(GetCustomerErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });

    }

    /**
     * Opens the customer page for ECISDK.locale in a custom tab; no token is requested and nothing
     * is returned.
     */
    public void getCustomerWithModal() {
        ChromeCustomTabHelper.tryChromeCustomTab(context, EndPointFactory.getGetCustomerUrl(context, ECISDK.locale));
    }

    /**
     * Updates personal data through the data source. updatePersonalDataPart also calls this
     * method, so during updateCustomer a second token check runs here against eciAccess, after the
     * first one made against ECISDK.access.
     */
    public void updatePersonalData(final UpdatePersonalDataRequest updatePersonalDataRequest,
                                   final IUpdateCustomerResponseCallback updateCustomerResponseCallback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.updatePersonalData(updatePersonalDataRequest, updateCustomerResponseCallback);
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        updateCustomerResponseCallback.onFailure(UpdatePersonalDataErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        updateCustomerResponseCallback.onFailure(UpdatePersonalDataErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        updateCustomerResponseCallback.onFailure(UpdatePersonalDataErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Loads the customer's phones through the data source after the token check. Token failures
     * map to GetPhonesErrors.
     */
    public void getPhones(final IGetCustomerPhonesCallback getCustomerPhonesCallback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.getCustomerPhones(getCustomerPhonesCallback);
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        getCustomerPhonesCallback.onFailure(GetPhonesErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        getCustomerPhonesCallback.onFailure(GetPhonesErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        getCustomerPhonesCallback.onFailure(GetPhonesErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Unlike the data-source calls, the phone change is handed to PhoneActionAnalizer with the
     * context, and that helper answers setPhoneCallback. Only token failures are reported from
     * this method itself.
     */
    public void setPhone(final SetPhoneRequest setPhoneRequest, final ISetPhoneCallback setPhoneCallback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                PhoneActionAnalizer.analisePhoneAction(context, setPhoneRequest, setPhoneCallback);
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        setPhoneCallback.onFailure(SetPhoneErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        setPhoneCallback.onFailure(SetPhoneErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        setPhoneCallback.onFailure(SetPhoneErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    // Counts down pending sub-requests of a multi-part update; true when the last one has finished.
    private synchronized boolean decreaseCounterAndCheckFinish() {
        // Decrements first, then compares: with a count of 1 the call returns true and leaves 0,
        // and with a count of 2 it returns false. Because the method is synchronized, decrement
        // and test run as one step with respect to other calls on the same instance.
        return (--multipleUpdateCounter == 0);
    }

    // Counts down a cell part that is not sent and starts the landline follow-up, if any.
    private void skipCellPhonePart(UpdateCustomerResponse response, SetPhoneRequest followUpRequest, IUpdateCustomerCallback callback) {
        // Counts the cell part that is not sent before starting the follow-up. Example: cell and
        // landline requests with no personal data, where the cell request's type is not
        // CELL_PHONE. The counter goes from 2 to 1 here, and the landline answer then takes it to
        // 0 and delivers. The same callback serves as both chain and completion target.
        if (decreaseCounterAndCheckFinish())
            callback.onResponse(response);
        if (followUpRequest != null)
            performChangePhoneRequest(response, callback, followUpRequest, callback, null);
    }

    /**
     * Merges a personal-data update and up to two phone changes into one UpdateCustomerResponse.
     * Any of the three requests may be null to leave that part out. The response always arrives
     * through onResponse, never through a failure method.
     */
    public void updateCustomer(final UpdatePersonalDataRequest updatePersonalDataRequest,
                               final SetPhoneRequest setLandLinePhoneRequest,
                               final SetPhoneRequest setCellPhoneRequest,
                               final IUpdateCustomerCallback updateCustomerCallBack) {
        ECISDK.access.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                // Only the success path reaches the multi-call flow. The token value itself is not
                // forwarded, because each sub-step gets its own token.
                performMultiCallUpdate(updatePersonalDataRequest, setLandLinePhoneRequest, setCellPhoneRequest, updateCustomerCallBack);
            }

            @Override
            public void onError(RefreshErrors error) {
                // After a token error no sub-request is sent. All five slots are filled with the
                // same error, including email and password, which the multi-call path never fills,
                // and multipleUpdateCounter is left untouched.
                UpdateCustomerResponse response = new UpdateCustomerResponse();
                switch (error){
                    case NO_INTERNET_CONNECTION:
                        response.setPersonalDataResponse(new ResponsePair<UpdateUserResponse, UpdatePersonalDataErrors>(null, UpdatePersonalDataErrors.NO_INTERNET_CONNECTION));
                        response.setCellPhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, SetPhoneErrors.NO_INTERNET_CONNECTION));
                        response.setLandlinePhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, SetPhoneErrors.NO_INTERNET_CONNECTION));
                        response.setEmailResponse(new ResponsePair<>(null, UpdateEmailErrors.NO_INTERNET_CONNECTION));
                        response.setPasswordResponse(new ResponsePair<>(null, UpdatePasswordErrors.NO_INTERNET_CONNECTION));

                        break;
                    case INVALID_REFRESH:
                        response.setPersonalDataResponse(new ResponsePair<UpdateUserResponse, UpdatePersonalDataErrors>(null, UpdatePersonalDataErrors.INVALID_TOKEN));
                        response.setCellPhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, SetPhoneErrors.INVALID_TOKEN));
                        response.setLandlinePhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, SetPhoneErrors.INVALID_TOKEN));
                        response.setEmailResponse(new ResponsePair<>(null, UpdateEmailErrors.INVALID_TOKEN));
                        response.setPasswordResponse(new ResponsePair<>(null, UpdatePasswordErrors.INVALID_TOKEN));

                        break;
                    case RESPONSE_PROBLEM:
                        response.setPersonalDataResponse(new ResponsePair<UpdateUserResponse, UpdatePersonalDataErrors>(null, UpdatePersonalDataErrors.RESPONSE_PROBLEM));
                        response.setCellPhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, SetPhoneErrors.RESPONSE_PROBLEM));
                        response.setLandlinePhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, SetPhoneErrors.RESPONSE_PROBLEM));
                        response.setEmailResponse(new ResponsePair<>(null, UpdateEmailErrors.RESPONSE_PROBLEM));
                        response.setPasswordResponse(new ResponsePair<>(null, UpdatePasswordErrors.RESPONSE_PROBLEM));
                        break;
                }

                // Called once on this path, so the caller has to look inside the response's slots
                // to see that every part failed.
                updateCustomerCallBack.onResponse(response);
            }
        });

    }

    /**
     * Counts the non-null parts before starting any of them, so that no early answer can bring the
     * countdown to zero too soon. Example: all three requests present gives 3, and only a landline
     * request gives 1.
     */
    private void performMultiCallUpdate(final UpdatePersonalDataRequest updatePersonalDataRequest,
                                        final SetPhoneRequest setLandLinePhoneRequest,
                                        final SetPhoneRequest setCellPhoneRequest,
                                        final IUpdateCustomerCallback updateCustomerCallBack) {

        multipleUpdateCounter = 0;
        // The cell request is counted even when its type is not CELL_PHONE. In that case
        // skipCellPhonePart removes the count without sending the request.
        if (setCellPhoneRequest != null) {
            multipleUpdateCounter++;
        }
        if (setLandLinePhoneRequest != null) {
            multipleUpdateCounter++;
        }
        if (updatePersonalDataRequest != null) {
            multipleUpdateCounter++;
        }

        // A fresh response per run. It is passed down as a parameter, so the callbacks of this run
        // keep writing to this object even if the field is later replaced.
        updateCustomerResponse = new UpdateCustomerResponse();

        // With every request null, nothing is sent and the empty response is delivered at once, on
        // the calling thread.
        if (multipleUpdateCounter == 0) {
            updateCustomerCallBack.onResponse(updateCustomerResponse);
        } else {
            updatePersonalDataPart(updateCustomerResponse, updatePersonalDataRequest, setCellPhoneRequest, setLandLinePhoneRequest, updateCustomerCallBack);
        }
    }

    /**
     * Runs the personal-data update first when present and starts the phones only from its
     * callback. The phones themselves then run one after another, cell first. This method takes
     * cell before landline, the reverse of the order in performMultiCallUpdate's parameters.
     */
    private void updatePersonalDataPart(final UpdateCustomerResponse updateCustomerResponse,
                                        UpdatePersonalDataRequest updatePersonalDataRequest,
                                        final SetPhoneRequest setCellPhoneRequest,
                                        final SetPhoneRequest setLandLinePhoneRequest,
                                        final IUpdateCustomerCallback updateCustomerCallBack) {

        if (updatePersonalDataRequest != null) {
            updatePersonalData(updatePersonalDataRequest, new IUpdateCustomerResponseCallback() {

                @Override
                public void onSuccess(UpdateUserResponse updateUserRequest) {
                    // Stores the result, then starts the phone chain before counting this part
                    // down. Because the counter still includes the personal part, even a phone
                    // answer that arrives synchronously cannot reach zero first.
                    updateCustomerResponse.setPersonalDataResponse(new ResponsePair<UpdateUserResponse, UpdatePersonalDataErrors>(updateUserRequest, null));


                    // The cell request is sent only when its type is CELL_PHONE, and it carries
                    // the landline request as its follow-up, so the landline goes out after the
                    // cell one answers. Without a cell request, the landline is sent alone with no
                    // follow-up.
                    if (setCellPhoneRequest != null) {
                        if (setCellPhoneRequest.getType().equals(PhoneType.CELL_PHONE)) {
                            performChangePhoneRequest(updateCustomerResponse, updateCustomerCallBack, setCellPhoneRequest, updateCustomerCallBack, setLandLinePhoneRequest);
                        } else {
                            skipCellPhonePart(updateCustomerResponse, setLandLinePhoneRequest, updateCustomerCallBack);
                        }
                    } else if (setLandLinePhoneRequest != null) {
                        performChangePhoneRequest(updateCustomerResponse, updateCustomerCallBack, setLandLinePhoneRequest, updateCustomerCallBack, null);
                    }


                    // Counts down the personal part. Example with all three parts: 3 becomes 2
                    // here, the cell answer makes it 1, and the landline answer makes it 0 and
                    // sends the response.
                    if (decreaseCounterAndCheckFinish()) {
                        updateCustomerCallBack.onResponse(updateCustomerResponse);
                    }
                }

                @Override
                public void onFailure(UpdatePersonalDataErrors updatePersonalDataErrors) {
                    // The failure branch mirrors the success branch. The error goes into the
                    // personal slot and the phones are still attempted, so a failed personal
                    // update does not cancel the phone parts.
                    updateCustomerResponse.setPersonalDataResponse(new ResponsePair<UpdateUserResponse, UpdatePersonalDataErrors>(null, updatePersonalDataErrors));

                    if (setCellPhoneRequest != null) {
                        if (setCellPhoneRequest.getType().equals(PhoneType.CELL_PHONE)) {
                            performChangePhoneRequest(updateCustomerResponse, updateCustomerCallBack, setCellPhoneRequest, updateCustomerCallBack, setLandLinePhoneRequest);
                        } else {
                            skipCellPhonePart(updateCustomerResponse, setLandLinePhoneRequest, updateCustomerCallBack);
                        }
                    } else if (setLandLinePhoneRequest != null) {
                        performChangePhoneRequest(updateCustomerResponse, updateCustomerCallBack, setLandLinePhoneRequest, updateCustomerCallBack, null);
                    }

                    // Because the count drops only after the phones have started, this branch
                    // delivers the response only when no phone part remains pending.
                    if (decreaseCounterAndCheckFinish())
                        updateCustomerCallBack.onResponse(updateCustomerResponse);

                }
            });
        } else if (setCellPhoneRequest != null) {
            // Without personal data, the phones start immediately under the same rule: a cell
            // request of type CELL_PHONE leads, with the landline as its follow-up.
            if (setCellPhoneRequest.getType().equals(PhoneType.CELL_PHONE)) {
                performChangePhoneRequest(updateCustomerResponse, updateCustomerCallBack, setCellPhoneRequest, updateCustomerCallBack, setLandLinePhoneRequest);
            } else {
                skipCellPhonePart(updateCustomerResponse, setLandLinePhoneRequest, updateCustomerCallBack);
            }
        } else {
            // Only a landline request can remain here. If it is null as well, this point is never
            // reached, because the count was zero and performMultiCallUpdate had already answered.
            if (setLandLinePhoneRequest != null) {
                performChangePhoneRequest(updateCustomerResponse, updateCustomerCallBack, setLandLinePhoneRequest, updateCustomerCallBack, null);
            }
        }

    }

    /**
     * Sends one phone change and writes its result into the cell or landline slot according to the
     * request type. updateCustomerCallBack is only forwarded to the chained call, and completion
     * is always reported through updateCompleteCustomerCallBack. setAnotherPhoneRequest, when
     * non-null, is sent after this one has answered.
     */
    private void performChangePhoneRequest(final UpdateCustomerResponse updateCustomerResponse, final IUpdateCustomerCallback updateCustomerCallBack, final SetPhoneRequest setPhoneRequest,
                                           final IUpdateCustomerCallback updateCompleteCustomerCallBack, final SetPhoneRequest setAnotherPhoneRequest) {

        // Each phone part fetches its own token from eciAccess, separately from the token
        // updateCustomer obtained, and the token value is not passed to PhoneActionAnalizer.
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                PhoneActionAnalizer.analisePhoneAction(context, setPhoneRequest, new ISetPhoneCallback() {
                    @Override
                    public void onSuccess(PhoneData phoneData) {

                        // A null result is replaced by an empty PhoneData, so a successful pair
                        // never has both halves null and stays distinguishable from an unset slot.
                        if (phoneData == null) {
                            phoneData = new PhoneData();
                        }

                        // The slot is chosen by the request's own type, not by the argument it
                        // arrived in. A type matching neither case fills no slot, but it is still
                        // counted down below.
                        switch (setPhoneRequest.getType()) {
                            case CELL_PHONE:
                                updateCustomerResponse.setCellPhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(phoneData, null));
                                break;
                            case LANDLINE_PHONE:
                                updateCustomerResponse.setLandlinePhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(phoneData, null));
                                break;
                        }

                        // Completion goes to updateCompleteCustomerCallBack. At every call site
                        // shown, the same object is passed for both callback parameters.
                        if (decreaseCounterAndCheckFinish())
                            updateCompleteCustomerCallBack.onResponse(updateCustomerResponse);

                        // The follow-up phone starts once this one has answered. The decrement
                        // just above can't reach zero while it is still counted as pending.
                        if (setAnotherPhoneRequest != null) {
                            // The next follow-up is null, so a phone chain is at most two requests
                            // long and the follow-up's answer ends it.
                            performChangePhoneRequest(updateCustomerResponse, updateCustomerCallBack, setAnotherPhoneRequest, updateCompleteCustomerCallBack, null);
                        }
                    }

                    @Override
                    public void onFailure(SetPhoneErrors setPhoneErrors) {

                        // Records the error from PhoneActionAnalizer in the slot that matches the
                        // request type, and leaves the other phone slot to its own part.
                        switch (setPhoneRequest.getType()) {
                            case CELL_PHONE:
                                updateCustomerResponse.setCellPhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, setPhoneErrors));
                                break;
                            case LANDLINE_PHONE:
                                updateCustomerResponse.setLandlinePhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, setPhoneErrors));
                                break;
                        }

                        // The follow-up phone is started after a failure too, so its part is
                        // answered and counted down.
                        if (decreaseCounterAndCheckFinish())
                            updateCompleteCustomerCallBack.onResponse(updateCustomerResponse);
                        if (setAnotherPhoneRequest != null)
                            performChangePhoneRequest(updateCustomerResponse, updateCustomerCallBack, setAnotherPhoneRequest, updateCompleteCustomerCallBack, null);
                    }
                });

            }

            @Override
            public void onError(RefreshErrors error) {
                // When the token fails, PhoneActionAnalizer is never called. The slot for this
                // request's type receives the mapped SetPhoneErrors value, with INVALID_REFRESH
                // reported as INVALID_TOKEN.
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        switch (setPhoneRequest.getType()) {
                            case CELL_PHONE:
                                updateCustomerResponse.setCellPhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, SetPhoneErrors.NO_INTERNET_CONNECTION));
                                break;
                            case LANDLINE_PHONE:
                                updateCustomerResponse.setLandlinePhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, SetPhoneErrors.NO_INTERNET_CONNECTION));
                                break;
                        }
                        break;
                    case INVALID_REFRESH:
                        switch (setPhoneRequest.getType()) {
                            case CELL_PHONE:
                                updateCustomerResponse.setCellPhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, SetPhoneErrors.INVALID_TOKEN));

                                break;
                            case LANDLINE_PHONE:
                                updateCustomerResponse.setLandlinePhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, SetPhoneErrors.INVALID_TOKEN));

                                break;
                        }
                        break;
                    case RESPONSE_PROBLEM:
                        switch (setPhoneRequest.getType()) {
                            case CELL_PHONE:
                                updateCustomerResponse.setCellPhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, SetPhoneErrors.RESPONSE_PROBLEM));

                                break;
                            case LANDLINE_PHONE:
                                updateCustomerResponse.setLandlinePhoneResponse(new ResponsePair<PhoneData, SetPhoneErrors>(null, SetPhoneErrors.RESPONSE_PROBLEM));

                                break;
                        }

                        break;
                }
                // This runs after any token error, so the phone part is counted as finished even
                // though no request was sent. The follow-up phone is still started.
                if (decreaseCounterAndCheckFinish())
                    updateCompleteCustomerCallBack.onResponse(updateCustomerResponse);
                if (setAnotherPhoneRequest != null)
                    performChangePhoneRequest(updateCustomerResponse, updateCustomerCallBack, setAnotherPhoneRequest, updateCompleteCustomerCallBack, null);
            }
        });
    }

    /**
     * Answers synchronously from WayTypeTools using the context. There is no token and no failure
     * path, so onSuccess runs before this method returns.
     */
    public void getWayTypes(IGetWayTypesCallback callBack) {
        callBack.onSuccess(WayTypeTools.getWayTypesAsStrings(context));
    }

    /**
     * Answers synchronously with the countries and provinces from CountryProvincesTools. No
     * network call or token is involved.
     */
    public void getCountriesAndCities(IGetCountriesAndCitiesCallback callBack) {
        callBack.onSuccess(CountryProvincesTools.getCountriesAndProvinces(context));
    }

    /**
     * Passes the hash request to the data source after the token check. Token failures map to
     * EciHashErrors.
     */
    public void getEciHash(final GetEciHashRequest getEciHashRequest, final IGetEciHashCallback callback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.getEciHash(getEciHashRequest, callback);
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(EciHashErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(EciHashErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(EciHashErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * The URL is the fecisa_url string resource with hash appended as given. No separator or
     * encoding is added, so any separator has to be part of the resource value.
     */
    public WebView getEciCardValidationWebView(String hash, String okUrl, String urlKo, IWebViewCallback webViewCallback) {
        String baseUrl = context.getString(R.string.fecisa_url);
        String url = baseUrl + hash;

        // Logs only the base URL, not the full URL that contains the hash.
        Log.i("PECNF", "URL = " + baseUrl);
        WebViewBuilder builder = new WebViewBuilder(context, url);
        builder.setWebViewCallback(webViewCallback);
        // setInterceptUrl is called once for okUrl and once for urlKo on the same builder. How the
        // builder keeps the two values is decided inside WebViewBuilder.
        builder.setInterceptUrl(okUrl);
        builder.setInterceptUrl(urlKo);

        // Builds and returns a new WebView on each call. This method neither caches it nor
        // attaches it to any layout.
        return builder.build();
    }

    /**
     * Passes the request for the Redsys URL to the data source after the token check. Token
     * failures map to GetRedsysUrlErrors.
     */
    public void getRedsysUrl(final GetRedsysUrlRequest redsysUrlRequest, final IGetRedsysUrlCallback callback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.getRedsysUrl(redsysUrlRequest, callback);
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(GetRedsysUrlErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(GetRedsysUrlErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(GetRedsysUrlErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Creates a payment method through the data source with the caller's request. Token failures
     * map to CreatePaymentMethodErrors.
     */
    public void createPaymentMethod(final CreatePaymentMethodRequest createPaymentMethodRequest, final ICreatePaymentMethodCallback callback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.createPaymentMethod(createPaymentMethodRequest, callback);
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(CreatePaymentMethodErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(CreatePaymentMethodErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(CreatePaymentMethodErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Loads the payment consents through the data source once a token is available. The call takes
     * no request object.
     */
    public void getPaymentConsents(final IGetPaymentConsentsCallback callback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.getPaymentConsents(callback);
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(GetPaymentConsentsErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(GetPaymentConsentsErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(GetPaymentConsentsErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Confirms the payment consents through the data source. The call carries no argument other
     * than the callback, so everything sent is decided by the data source.
     */
    public void confirmPaymentConsents(final IConfirmPaymentConsentsCallback callback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.confirmPaymentConsents(callback);
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(ConfirmPaymentConsentsErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(ConfirmPaymentConsentsErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(ConfirmPaymentConsentsErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Loads the stored payment methods after the token check. Token failures map to
     * GetPaymentMethodsErrors.
     */
    public void getPaymentMethods(final IGetPaymentMethodsCallback callback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.getPaymentMethods(callback);
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(GetPaymentMethodsErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(GetPaymentMethodsErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(GetPaymentMethodsErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Updates a payment method through the data source using the caller's request. Token failures
     * map to UpdatePaymentMethodErrors.
     */
    public void updatePaymentMethod(final UpdatePaymentMethodRequest updatePaymentMethodRequest, final IUpdatePaymentMethodCallback callback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.updatePaymentMethod(updatePaymentMethodRequest, callback);
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(UpdatePaymentMethodErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(UpdatePaymentMethodErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(UpdatePaymentMethodErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Deletes a payment method through the data source after the token check. Token failures map
     * to DeletePaymentMethodErrors.
     */
    public void deletePaymentMethod(final DeletePaymentMethodRequest deletePaymentMethodRequest, final IDeletePaymentMethodCallBack callback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.deletePaymentMethod(deletePaymentMethodRequest, callback);
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(DeletePaymentMethodErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(DeletePaymentMethodErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(DeletePaymentMethodErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Loads the customer's consents through the data source once a token is available. Token
     * failures map to GetConsentsErrors.
     */
    public void getConsents(final IGetConsentsCallback callback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.getConsents(callback);
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(GetConsentsErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(GetConsentsErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(GetConsentsErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Takes only a callback. The data source's updateEmail gets no email value from this method.
     */
    public void updateEmail(final IUpdateEmailCallback updateEmailCallback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.updateEmail(updateEmailCallback);
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        updateEmailCallback.onFailure(UpdateEmailErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        updateEmailCallback.onFailure(UpdateEmailErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        updateEmailCallback.onFailure(UpdateEmailErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Passes only oldPassword to the data source. No other password value appears in this call.
     */
    public void updatePassword(final String oldPassword, final IUpdatePasswordCallback updatePasswordCallback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.updatePassword(oldPassword, updatePasswordCallback);
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        updatePasswordCallback.onFailure(UpdatePasswordErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        updatePasswordCallback.onFailure(UpdatePasswordErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        updatePasswordCallback.onFailure(UpdatePasswordErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }

    /**
     * Sends the reason as its enum code. Token failures reach the generic callback as
     * EciHashErrors values.
     */
    public void deleteAccount(final DeleteAccountReason reason, final IGenericServiceCallback callback) {
        eciAccess.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                profileDataSource.deleteAccount(reason.getEnumCode(), callback);
                // ECISDK.logout runs right after the delete request is handed to the data source,
                // without waiting for the callback, so logout happens whatever the delete result
                // is.
                ECISDK.logout();
            }

            @Override
            public void onError(RefreshErrors error) {
                switch (error) {
                    case NO_INTERNET_CONNECTION:
                        callback.onFailure(EciHashErrors.NO_INTERNET_CONNECTION);
                        break;
                    case INVALID_REFRESH:
                        callback.onFailure(EciHashErrors.INVALID_TOKEN);
                        break;
                    case RESPONSE_PROBLEM:
                        callback.onFailure(EciHashErrors.RESPONSE_PROBLEM);
                        break;
                }
            }
        });
    }
}
