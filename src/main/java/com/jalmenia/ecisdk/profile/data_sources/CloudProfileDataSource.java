/*
 * Supplies the profile module's network-backed data source. Each public method builds a service
 * interface from the base class and prefixes the current access token with "Bearer ". It then
 * hands the call, an error-code mapper and an anonymous callback to the inherited executeCall, and
 * turns its onSuccess or onError into a call on the caller's callback. Customer, address and phone
 * calls share one ETag kept in ETagManager: writes send the value last stored, and most successful
 * responses replace it from their ETag header. Mapper classes convert responses to domain objects,
 * and several success paths also update ProfileCache with the profile, phones, addresses or
 * payment methods. Spanish addresses go through an address normalizer before they are sent, and
 * bank-card payment methods need an authorization request before the creation request.
 */
package com.jalmenia.ecisdk.profile.data_sources;

import android.content.Context;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.managers.AuthStateManagerNative;
import com.jalmenia.ecisdk.access.managers.ETagManager;
import com.jalmenia.ecisdk.access.models.EmailParameter;
import com.jalmenia.ecisdk.access.models.PhonesResponseNet;
import com.jalmenia.ecisdk.access.models.Purposes;
import com.jalmenia.ecisdk.access.models.ResendEmailActivation;
import com.jalmenia.ecisdk.access.models.Token;
import com.jalmenia.ecisdk.core.callbacks.ICloudDataSourceBaseCallback;
import com.jalmenia.ecisdk.core.datasources.BaseCloudDataSource;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.AuthStateNative;
import com.jalmenia.ecisdk.core.models.Country;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.core.models.WayType;
import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.jalmenia.ecisdk.core.tools.EndPointFactory;
import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.callbacks.IAddCustomerAddressCallback;
import com.jalmenia.ecisdk.profile.callbacks.ICheckAddressNormalizerCallback;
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
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerResponseCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateEmailCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePasswordCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.errors.AddCustomerAddressErrorCodes;
import com.jalmenia.ecisdk.profile.errors.AddCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.errors.CheckNormalizerErrorCodes;
import com.jalmenia.ecisdk.profile.errors.CheckNormalizerErrors;
import com.jalmenia.ecisdk.profile.errors.ConfirmPaymentConsentsErrorCodes;
import com.jalmenia.ecisdk.profile.errors.ConfirmPaymentConsentsErrors;
import com.jalmenia.ecisdk.profile.errors.CreatePaymentMethodErrorCodes;
import com.jalmenia.ecisdk.profile.errors.CreatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.errors.DeleteCustomerAddressErrorCodes;
import com.jalmenia.ecisdk.profile.errors.DeleteCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.errors.DeletePaymentMethodErrorCodes;
import com.jalmenia.ecisdk.profile.errors.DeletePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.errors.EciHashErrorCodes;
import com.jalmenia.ecisdk.profile.errors.EciHashErrors;
import com.jalmenia.ecisdk.profile.errors.GetConsentsErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetConsentsErrors;
import com.jalmenia.ecisdk.profile.errors.GetCustomerAddressesErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetCustomerAddressesErrors;
import com.jalmenia.ecisdk.profile.errors.GetCustomerErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetCustomerErrors;
import com.jalmenia.ecisdk.profile.errors.GetPaymentConsentsErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetPaymentConsentsErrors;
import com.jalmenia.ecisdk.profile.errors.GetPaymentMethodsErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetPaymentMethodsErrors;
import com.jalmenia.ecisdk.profile.errors.GetPhonesErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetPhonesErrors;
import com.jalmenia.ecisdk.profile.errors.GetRedsysUrlErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetRedsysUrlErrors;
import com.jalmenia.ecisdk.profile.errors.SetPhoneErrorCodes;
import com.jalmenia.ecisdk.profile.errors.SetPhoneErrors;
import com.jalmenia.ecisdk.profile.errors.UpdateCustomerAddressErrorCodes;
import com.jalmenia.ecisdk.profile.errors.UpdateCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.errors.UpdateCustomerErrorCodes;
import com.jalmenia.ecisdk.profile.errors.UpdateEmailErrorCodes;
import com.jalmenia.ecisdk.profile.errors.UpdateEmailErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePasswordErrorCodes;
import com.jalmenia.ecisdk.profile.errors.UpdatePasswordErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePaymentMethodErrorCodes;
import com.jalmenia.ecisdk.profile.errors.UpdatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePersonalDataErrors;
import com.jalmenia.ecisdk.profile.models.AddressNormalizedNet;
import com.jalmenia.ecisdk.profile.models.CreateEciCardPaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.CreatePaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;
import com.jalmenia.ecisdk.profile.models.EciHashNet;
import com.jalmenia.ecisdk.profile.models.EciHashResponse;
import com.jalmenia.ecisdk.profile.models.PaymentConsentsNet;
import com.jalmenia.ecisdk.profile.models.PaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.PaymentMethodsNet;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.models.PhonesData;
import com.jalmenia.ecisdk.profile.models.RedsysAuthorizationNet;
import com.jalmenia.ecisdk.profile.models.RedsysInfoNet;
import com.jalmenia.ecisdk.profile.models.UpdatePaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.models.mappers.AddressesDataMapper;
import com.jalmenia.ecisdk.profile.models.mappers.CreatePaymentMethodMapper;
import com.jalmenia.ecisdk.profile.models.mappers.CustomerProfileDataMapper;
import com.jalmenia.ecisdk.profile.models.mappers.EciHashMapper;
import com.jalmenia.ecisdk.profile.models.mappers.PaymentMethodResponseCachedMapper;
import com.jalmenia.ecisdk.profile.models.mappers.PaymentMethodResponseMapper;
import com.jalmenia.ecisdk.profile.models.mappers.RedsysAuthorizationMapper;
import com.jalmenia.ecisdk.profile.models.mappers.RedsysInfoMapper;
import com.jalmenia.ecisdk.profile.models.mappers.UpdatePaymentMethodRequestMapper;
import com.jalmenia.ecisdk.profile.models.mappers.UpdatePaymentMethodResponseMapper;
import com.jalmenia.ecisdk.profile.models.service.AddressNet;
import com.jalmenia.ecisdk.profile.models.service.AddressNetEncapsulator;
import com.jalmenia.ecisdk.profile.models.service.CustomerProfileNet;
import com.jalmenia.ecisdk.profile.requests.CheckAddressNormalizerIntern;
import com.jalmenia.ecisdk.profile.requests.CreateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequestIntern;
import com.jalmenia.ecisdk.profile.requests.DeleteAddressRequest;
import com.jalmenia.ecisdk.profile.requests.DeletePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.EmailConfigRequest;
import com.jalmenia.ecisdk.profile.requests.GetEciHashRequest;
import com.jalmenia.ecisdk.profile.requests.GetRedsysUrlRequest;
import com.jalmenia.ecisdk.profile.requests.PaymentConsentsRequest;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressCodes;
import com.jalmenia.ecisdk.profile.requests.ResendAddressActivationEmailRequest;
import com.jalmenia.ecisdk.profile.requests.SetPhoneRequestIntern;
import com.jalmenia.ecisdk.profile.requests.UpdateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.UpdateEmailRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePasswordRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePaymentMethodRequestIntern;
import com.jalmenia.ecisdk.profile.requests.UpdatePersonalDataRequest;
import com.jalmenia.ecisdk.profile.responses.ConsentsResponse;
import com.jalmenia.ecisdk.profile.responses.CreatePaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponseCached;
import com.jalmenia.ecisdk.profile.responses.RedsysAuthorizationResponse;
import com.jalmenia.ecisdk.profile.responses.RedsysInfoResponse;
import com.jalmenia.ecisdk.profile.responses.UpdatePaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.UpdateUserResponse;
import com.jalmenia.ecisdk.profile.services.IAddCustomerAddressService;
import com.jalmenia.ecisdk.profile.services.IAddPhoneService;
import com.jalmenia.ecisdk.profile.services.ICheckAddressNormalizer;
import com.jalmenia.ecisdk.profile.services.IConfirmPaymentConsentsService;
import com.jalmenia.ecisdk.profile.services.ICreatePaymentMethodService;
import com.jalmenia.ecisdk.profile.services.IDeleteAccountService;
import com.jalmenia.ecisdk.profile.services.IDeleteCustomerAddressService;
import com.jalmenia.ecisdk.profile.services.IDeletePaymentMethodService;
import com.jalmenia.ecisdk.profile.services.IDeletePhoneService;
import com.jalmenia.ecisdk.profile.services.IGetConsentsService;
import com.jalmenia.ecisdk.profile.services.IGetCustomerAddressService;
import com.jalmenia.ecisdk.profile.services.IGetCustomerAddressesService;
import com.jalmenia.ecisdk.profile.services.IGetCustomerPhonesService;
import com.jalmenia.ecisdk.profile.services.IGetCustomerService;
import com.jalmenia.ecisdk.profile.services.IGetEciHashService;
import com.jalmenia.ecisdk.profile.services.IGetPaymentConsentsService;
import com.jalmenia.ecisdk.profile.services.IGetPaymentMethodsService;
import com.jalmenia.ecisdk.profile.services.IGetRedsysAuthorizationService;
import com.jalmenia.ecisdk.profile.services.IGetRedsysUrlService;
import com.jalmenia.ecisdk.profile.services.IResendAddressActivationEmailService;
import com.jalmenia.ecisdk.profile.services.IUpdateCustomerAddressService;
import com.jalmenia.ecisdk.profile.services.IUpdateCustomerService;
import com.jalmenia.ecisdk.profile.services.IUpdateEmailService;
import com.jalmenia.ecisdk.profile.services.IUpdatePasswordService;
import com.jalmenia.ecisdk.profile.services.IUpdatePaymentMethodService;
import com.jalmenia.ecisdk.profile.services.IUpdatePhoneService;
import com.jalmenia.ecisdk.profile.tools.Tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.ResponseBody;

/**
 * Declares no instance fields of its own. The context used throughout is handed to
 * BaseCloudDataSource by the constructor. State shared between calls lives in the ETagManager and
 * ProfileCache singletons, so results of one method can affect the headers or cached data seen by
 * later ones.
 */
public class CloudProfileDataSource extends BaseCloudDataSource implements IProfileDataSource {

    /**
     * Prefix for every Authorization header built from the access token. The trailing space
     * separates scheme from token, so a token "abc" gives the header value "Bearer abc".
     */
    private static final String BEARER = "Bearer ";
    /**
     * Passed as an argument to the customer, address, phone, email, password and account services.
     * The header name it fills is set by those service interfaces.
     */
    private static final String DIC_HEADER_ECI_APP = "eci-app";
    private static final String IF_MATCH = "If-Match";
    /**
     * Response header name read after successful customer, address and phone calls. Its value
     * replaces the one held by ETagManager, and later writes send it back.
     */
    private static final String ETAG = "ETag";


    /**
     * Only forwards the Android context to the base class, which uses it to create services.
     * Resource strings and the current auth state are also read through that context.
     */
    public CloudProfileDataSource(Context context) {
        super(context);
    }

    @Override
    public void getUserProfile(final IGetCustomerCallback getCustomerCallBack) {

        // The token is read from AuthStateManagerNative at call time, so each request uses
        // whatever auth state is current when the method runs, not one captured earlier.
        IGetCustomerService service = createService(IGetCustomerService.class);
        String authorization = BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken();
        // These nine names are sent to getCustomer as its fields argument along with the request.
        // The response is read as a CustomerProfileNet whose phone list is used below.
        ArrayList<String> fields = new ArrayList<>();
        fields.add("addresses");
        fields.add("phones");
        fields.add("emails");
        fields.add("tags");
        fields.add("collectives");
        fields.add("consents");
        fields.add("eci_cards");
        fields.add("preferences");
        fields.add("subscriptions");
        executeCall(service.getCustomer(authorization, DIC_HEADER_ECI_APP, fields), new GetCustomerErrorCodes(), new ICloudDataSourceBaseCallback<CustomerProfileNet, GetCustomerErrors>() {
            @Override
            public void onSuccess(CustomerProfileNet response, GetCustomerErrors responseDetail, Headers responseHeaders) {
                // The ETag is stored first. Even when the mapping below fails and the caller gets
                // RESPONSE_PROBLEM, the next write still sends the version that came with this
                // response.
                ETagManager.getInstance().setETag(responseHeaders.get(ETAG));
                // When the profile carries no phone list, the cached phone list is emptied instead
                // of keeping phones left over from an earlier profile or getCustomerPhones call.
                if (response.getPhoneDatas() != null) {
                    ProfileCache.getInstance().setPhoneDatas(response.getPhoneDatas());
                } else {
                    ProfileCache.getInstance().getPhoneDatas().clear();
                }
                // The profile and its phone list go to the cache before filterPhones replaces the
                // response's phone list on the next line. The phone cache therefore gets the list
                // as received, while the profile handed to the mapper carries the filtered list.
                ProfileCache.getInstance().setCustomerProfileData(response);
                response.setPhoneDatas(Tools.filterPhones(response.getPhoneDatas()));
                CustomerProfile userProfile = null;
                // customerNetToDomain may throw InvalidParameterException. That case becomes
                // RESPONSE_PROBLEM, and the return keeps onSuccess from also firing with a null
                // profile.
                try {
                    userProfile = CustomerProfileDataMapper.customerNetToDomain(response);
                } catch (InvalidParameterException exception) {
                    getCustomerCallBack.onFailure(GetCustomerErrors.RESPONSE_PROBLEM);
                    return;
                }
                getCustomerCallBack.onSuccess(userProfile);
            }

            @Override
            public void onError(GetCustomerErrors error) {
                getCustomerCallBack.onFailure(error);
            }
        });
    }

    @Override
    public void getCustomerAddresses(final IGetCustomerAddressesCallback getCustomerAddressesCallBack) {
        IGetCustomerAddressesService service = createService(IGetCustomerAddressesService.class);
        String authorization = BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken();
        // Two field names, tags and shipping_contact, are sent with the address list request.
        ArrayList<String> fields = new ArrayList<>();
        fields.add("tags");
        fields.add("shipping_contact");
        executeCall(service.getCustomerAddresses(authorization, DIC_HEADER_ECI_APP, fields), new GetCustomerAddressesErrorCodes(), new ICloudDataSourceBaseCallback<AddressNetEncapsulator, GetCustomerAddressesErrors>() {
            @Override
            public void onSuccess(AddressNetEncapsulator response, GetCustomerAddressesErrors responseDetail, Headers responseHeaders) {
                ArrayList<AddressResponse> addressResponseList = new ArrayList<>();
                ETagManager.getInstance().setETag(responseHeaders.get(ETAG));
                // Each address is mapped once, and the same domain object goes both to
                // ProfileCache.addAddress and to the list returned. The cache is not cleared here,
                // so what addAddress does with an address that is already present decides whether
                // repeated calls pile up entries.
                for (AddressNet addressNet : response.getResult()) {
                    AddressResponse addressResponse = AddressesDataMapper.addressNetToDomain(addressNet);
                    ProfileCache.getInstance().addAddress(addressResponse);
                    addressResponseList.add(addressResponse);
                }
                getCustomerAddressesCallBack.onSuccess(addressResponseList);
            }

            @Override
            public void onError(GetCustomerAddressesErrors error) {
                getCustomerAddressesCallBack.onFailure(error);
            }
        });
    }

    @Override
    public void getCustomerPhones(final IGetCustomerPhonesCallback getCustomerPhonesCallback) {
        IGetCustomerPhonesService service = createService(IGetCustomerPhonesService.class);
        String authorization = BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken();
        // Sends the single field name "tags". Unlike getUserProfile, this fetches only the phone
        // collection.
        executeCall(service.getCustomerPhones(authorization, DIC_HEADER_ECI_APP, Arrays.asList("tags")), new GetPhonesErrorCodes(), new ICloudDataSourceBaseCallback<PhonesResponseNet, GetPhonesErrors>() {
            @Override
            public void onSuccess(PhonesResponseNet response, GetPhonesErrors responseDetail, Headers responseHeaders) {
                // As in getUserProfile, the caller receives the list run through filterPhones. The
                // cache receives the raw result list, and is left untouched when the response has
                // no result list.
                ETagManager.getInstance().setETag(responseHeaders.get(ETAG));
                PhonesData phonesData = new PhonesData();
                phonesData.setPhoneDatas(Tools.filterPhones(response.result));
                if (response != null && response.result != null) {
                    ProfileCache.getInstance().setPhoneDatas(response.result);
                }
                getCustomerPhonesCallback.onSuccess(phonesData);
            }

            @Override
            public void onError(GetPhonesErrors error) {
                getCustomerPhonesCallback.onFailure(error);
            }
        });
    }

    @Override
    public void addCustomerAddress(final CreateAddressRequest createAddressRequest, final IAddCustomerAddressCallback addCustomerAddressCallBack) {
        // Only addresses whose country equals the enum constant name of Country.ES are normalized
        // first. The comparison is case-sensitive string equality, so the request must carry the
        // country in exactly that form.
        if (createAddressRequest.getCountry().equals(Country.ES.name())) {
            // Builds one line from way type, name and number. For example type "CL", name "Mayor"
            // and number "5" give "CL Mayor, 5", which is sent with locality and postal code to
            // the normalizer.
            String address = createAddressRequest.getWayType() + " " + createAddressRequest.getWayName() + ", " + createAddressRequest.getWayNumber();
            CheckAddressNormalizerIntern checkAddressRequest = new CheckAddressNormalizerIntern(
                    address,
                    createAddressRequest.getLocality(),
                    createAddressRequest.getPostalCode()
            );
            checkAddressNormalizer(checkAddressRequest, new ICheckAddressNormalizerCallback() {
                @Override
                public void onSuccess(String postalCode, ProfileAddressCodes codes, String localityName, String provinceName, String municipality) {
                    // The normalizer's answer overwrites postal code, address codes, locality,
                    // region and municipality on the caller's request object. The request sent is
                    // the normalized one, and the caller's object stays changed afterwards.
                    createAddressRequest.setPostalCode(postalCode);
                    createAddressRequest.setCodes(codes);
                    createAddressRequest.setLocality(localityName);
                    createAddressRequest.setRegion(provinceName);
                    createAddressRequest.setMunicipality(municipality);
                    sendRequestCustomerAddress(createAddressRequest, addCustomerAddressCallBack);
                }

                @Override
                public void onFailure(CheckNormalizerErrors errorException) {
                    // INVALID_ADDRESS keeps its meaning for the caller. Every other normalizer
                    // failure, including network or server errors, is reported as
                    // AddCustomerAddressErrors.RESPONSE_PROBLEM.
                    if (errorException.equals(CheckNormalizerErrors.INVALID_ADDRESS)) {
                        addCustomerAddressCallBack.onFailure(AddCustomerAddressErrors.INVALID_ADDRESS);
                    } else {
                        addCustomerAddressCallBack.onFailure(AddCustomerAddressErrors.RESPONSE_PROBLEM);
                    }
                }
            });
        } else {
            // Non-Spanish addresses skip normalization and are posted exactly as the caller built
            // them.
            sendRequestCustomerAddress(createAddressRequest, addCustomerAddressCallBack);
        }
    }

    private void sendRequestCustomerAddress(final CreateAddressRequest createAddressRequest, final IAddCustomerAddressCallback addCustomerAddressCallBack) {
        IAddCustomerAddressService service = createService(IAddCustomerAddressService.class);
        String token = AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken();
        String authorization = BEARER + token;
        // Sends the ETag last stored by any of this class's calls, and on success stores the new
        // one from the response. A sequence of writes must therefore run one after another for
        // each to send the ETag the previous one received.
        executeCall(service.addCustomerAddress(authorization, ETagManager.getInstance().getETag(), DIC_HEADER_ECI_APP, createAddressRequest), new AddCustomerAddressErrorCodes(), new ICloudDataSourceBaseCallback<AddressNet, AddCustomerAddressErrors>() {
            @Override
            public void onSuccess(AddressNet response, AddCustomerAddressErrors responseDetail, Headers responseHeaders) {
                ETagManager.getInstance().setETag(responseHeaders.get(ETAG));
                addCustomerAddressCallBack.onSuccess(AddressesDataMapper.addressNetToDomain(response));
            }

            @Override
            public void onError(AddCustomerAddressErrors error) {
                addCustomerAddressCallBack.onFailure(error);
            }
        });
    }

    private void checkAddressNormalizer(CheckAddressNormalizerIntern checkAddressNormalizerIntern, final ICheckAddressNormalizerCallback checkAddressNormalizerCallback) {
        // The normalizer service gets its own base URL from the normalizer_url string resource
        // through createNormalizerService. It sends no Authorization or ETag header, and its
        // response does not touch ETagManager.
        ICheckAddressNormalizer service = createNormalizerService(ICheckAddressNormalizer.class, context.getString(R.string.normalizer_url));
        executeCall(service.checkAddressNormalizer(checkAddressNormalizerIntern), new CheckNormalizerErrorCodes(), new ICloudDataSourceBaseCallback<AddressNormalizedNet, CheckNormalizerErrors>() {
            @Override
            public void onSuccess(AddressNormalizedNet response, CheckNormalizerErrors responseDetail, Headers responseHeaders) {
                // Every field is trimmed before it is checked, so values made only of spaces count
                // as empty.
                String localityCode = response.getLocalityCode().trim();
                String strLocalityName = response.getLocalityname().trim();
                String strMunicipalityCode = response.getMunicipalityCode().trim();
                String strMunicipalityName = response.getMunicipalityName().trim();
                String strPostalCode = response.getPostalCode().trim();
                String strProvinceCode = response.getProvinceCode().trim();
                String strProvinceName = response.getProvinceName().trim();

                // The address is rejected when any of locality code, municipality code, postal
                // code or province code is empty after trimming. For example a locality code of "
                // " fails here. Empty locality, municipality or province names do not cause a
                // rejection.
                if (localityCode.isEmpty() || strMunicipalityCode.isEmpty() || strPostalCode.isEmpty() || strProvinceCode.isEmpty()) {
                    checkAddressNormalizerCallback.onFailure(CheckNormalizerErrors.INVALID_ADDRESS);
                } else {
                    // The codes object is built from the untrimmed getter values, while postal
                    // code and names are passed on trimmed. Codes with spaces around them reach
                    // the address request with those spaces kept.
                    ProfileAddressCodes profileAddressCodes = new ProfileAddressCodes(response.getNormalizedeciStreetCode(), response.getLocalityCode(), response.getMunicipalityCode(), response.getProvinceCode());
                    checkAddressNormalizerCallback.onSuccess(strPostalCode, profileAddressCodes, strLocalityName, strProvinceName, strMunicipalityName);
                }
            }

            @Override
            public void onError(CheckNormalizerErrors error) {
                checkAddressNormalizerCallback.onFailure(error);
            }
        });
    }

    @Override
    public void updatePhone(SetPhoneRequestIntern setPhoneRequestIntern, final ISetPhoneCallback setPhoneCallback) {
        IUpdatePhoneService service = createService(IUpdatePhoneService.class);
        String authorization = BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken();
        // The phone id is taken off the request and sent separately to updatePhone. It is then
        // nulled on the caller's object, so the body carries no id, and the caller's request no
        // longer holds it after this call.
        String phoneId = setPhoneRequestIntern.getId();
        setPhoneRequestIntern.setId(null);
        // Like the other phone writes, this sends the stored ETag and on success replaces it with
        // the one in the response header.
        executeCall(service.updatePhone(authorization, ETagManager.getInstance().getETag(), DIC_HEADER_ECI_APP, phoneId, setPhoneRequestIntern), new SetPhoneErrorCodes(), new ICloudDataSourceBaseCallback<PhoneData, SetPhoneErrors>() {
            @Override
            public void onSuccess(PhoneData response, SetPhoneErrors responseDetail, Headers responseHeaders) {
                ETagManager.getInstance().setETag(responseHeaders.get(ETAG));
                setPhoneCallback.onSuccess(response);
            }

            @Override
            public void onError(SetPhoneErrors error) {
                setPhoneCallback.onFailure(error);
            }
        });
    }

    @Override
    public void deletePhone(String phoneId, final ISetPhoneCallback setPhoneCallback) {
        IDeletePhoneService service = createService(IDeletePhoneService.class);
        String authorization = BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken();
        // The delete response has no body, typed Void. onSuccess is called with null, so
        // ISetPhoneCallback users must allow a null phone after a delete.
        executeCall(service.deletePhone(authorization, ETagManager.getInstance().getETag(), DIC_HEADER_ECI_APP, phoneId), new SetPhoneErrorCodes(), new ICloudDataSourceBaseCallback<Void, SetPhoneErrors>() {
            @Override
            public void onSuccess(Void response, SetPhoneErrors responseDetail, Headers responseHeaders) {
                ETagManager.getInstance().setETag(responseHeaders.get(ETAG));
                setPhoneCallback.onSuccess(null);
            }

            @Override
            public void onError(SetPhoneErrors error) {
                setPhoneCallback.onFailure(error);
            }
        });
    }

    @Override
    public void addPhone(SetPhoneRequestIntern setPhoneRequestIntern, final ISetPhoneCallback setPhoneCallback) {
        IAddPhoneService service = createService(IAddPhoneService.class);
        String authorization = BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken();
        // Adds a phone with the request as given, unlike updatePhone, which strips the id first.
        // The created phone from the response is passed to the caller.
        executeCall(service.addPhone(authorization, ETagManager.getInstance().getETag(), DIC_HEADER_ECI_APP, setPhoneRequestIntern), new SetPhoneErrorCodes(), new ICloudDataSourceBaseCallback<PhoneData, SetPhoneErrors>() {
            @Override
            public void onSuccess(PhoneData response, SetPhoneErrors responseDetail, Headers responseHeaders) {
                ETagManager.getInstance().setETag(responseHeaders.get(ETAG));
                setPhoneCallback.onSuccess(response);
            }

            @Override
            public void onError(SetPhoneErrors error) {
                setPhoneCallback.onFailure(error);
            }
        });
    }

    @Override
    public void updateAddress(final UpdateAddressRequest updateAddressRequest, final IUpdateCustomerAddressResponseCallback updateCustomerAddressResponseCallBack) {
        // Same normalization flow as addCustomerAddress. The province name here goes to
        // setProvince instead of setRegion, because UpdateAddressRequest is a different request
        // type.
        if (updateAddressRequest.getCountry().equals(Country.ES.name())) {
            String address = updateAddressRequest.getWayType() + " " + updateAddressRequest.getWayName() + ", " + updateAddressRequest.getWayNumber();
            CheckAddressNormalizerIntern checkAddressNormalizerIntern = new CheckAddressNormalizerIntern(
                    address,
                    updateAddressRequest.getLocality(),
                    updateAddressRequest.getPostalCode()
            );
            checkAddressNormalizer(checkAddressNormalizerIntern, new ICheckAddressNormalizerCallback() {
                @Override
                public void onSuccess(String postalCode, ProfileAddressCodes codes, String localityName, String provinceName, String municipality) {
                    updateAddressRequest.setPostalCode(postalCode);
                    updateAddressRequest.setCodes(codes);
                    updateAddressRequest.setLocality(localityName);
                    updateAddressRequest.setProvince(provinceName);
                    updateAddressRequest.setMunicipality(municipality);
                    sendUpdateCustomerAddress(updateAddressRequest, updateCustomerAddressResponseCallBack);
                }

                @Override
                public void onFailure(CheckNormalizerErrors errorException) {
                    // Failures are mapped the same way as in addCustomerAddress: INVALID_ADDRESS
                    // passes through and anything else becomes RESPONSE_PROBLEM, here as
                    // UpdateCustomerAddressErrors.
                    if (errorException.equals(CheckNormalizerErrors.INVALID_ADDRESS)) {
                        updateCustomerAddressResponseCallBack.onFailure(UpdateCustomerAddressErrors.INVALID_ADDRESS);
                    } else {
                        updateCustomerAddressResponseCallBack.onFailure(UpdateCustomerAddressErrors.RESPONSE_PROBLEM);
                    }
                }
            });
        } else {
            sendUpdateCustomerAddress(updateAddressRequest, updateCustomerAddressResponseCallBack);
        }


    }

    private void sendUpdateCustomerAddress(final UpdateAddressRequest updateAddressRequest, final IUpdateCustomerAddressResponseCallback updateCustomerAddressResponseCallBack) {
        IUpdateCustomerAddressService service = createService(IUpdateCustomerAddressService.class);
        String token = AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken();
        String authorization = BEARER + token;
        // The address identifier goes as its own argument, and the body is the request converted
        // by updateAddressRequestToNet, not the request object itself.
        executeCall(service.updateCustomerAddress(authorization, ETagManager.getInstance().getETag(), DIC_HEADER_ECI_APP, updateAddressRequest.getIdentifier(), AddressesDataMapper.updateAddressRequestToNet(updateAddressRequest)), new UpdateCustomerAddressErrorCodes(), new ICloudDataSourceBaseCallback<AddressNet, UpdateCustomerAddressErrors>() {
            @Override
            public void onSuccess(AddressNet response, UpdateCustomerAddressErrors responseDetail, Headers responseHeaders) {
                ETagManager.getInstance().setETag(responseHeaders.get(ETAG));
                updateCustomerAddressResponseCallBack.onSuccess(AddressesDataMapper.addressNetToDomain(response));
            }

            @Override
            public void onError(UpdateCustomerAddressErrors error) {
                updateCustomerAddressResponseCallBack.onFailure(error);
            }
        });
    }

    @Override
    public void deleteCustomerAddress(DeleteAddressRequest deleteAddressRequest, final IDeleteCustomerAddressResponseCallback deleteCustomerAddressResponseCallback) {
        IDeleteCustomerAddressService service = createService(IDeleteCustomerAddressService.class);
        String token = AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken();
        String authorization = BEARER + token;
        // Deletes by identifier only and reports success without a value. ProfileCache is not
        // changed here, so addresses cached by getCustomerAddresses remain there.
        executeCall(service.deleteCustomerAddress(authorization, ETagManager.getInstance().getETag(), DIC_HEADER_ECI_APP, deleteAddressRequest.getIdentifier()), new DeleteCustomerAddressErrorCodes(), new ICloudDataSourceBaseCallback<GenericResponse, DeleteCustomerAddressErrors>() {
            @Override
            public void onSuccess(GenericResponse response, DeleteCustomerAddressErrors responseDetail, Headers responseHeaders) {
                ETagManager.getInstance().setETag(responseHeaders.get(ETAG));
                deleteCustomerAddressResponseCallback.onSuccess();
            }

            @Override
            public void onError(DeleteCustomerAddressErrors error) {
                deleteCustomerAddressResponseCallback.onFailure(error);
            }
        });
    }

    @Override
    public void resendAddressActivationEmail(ResendAddressActivationEmailRequest resendAddressActivationEmailRequest, final IResendAddressActivationEmailCallback resendAddressActivationEmailCallback) {
        // This service is built with an extra argument of 4 instead of the default form used by
        // the other profile calls.
        IResendAddressActivationEmailService service = createService(IResendAddressActivationEmailService.class, 4);
        AuthStateNative authState = AuthStateManagerNative.getInstance(context).getCurrentAuthState();
        // Authorization here is an API key read from the api_key string resource, not the user's
        // bearer token. The request does not depend on a signed-in session's token.
        String authHeader = "ApiKey " + context.getString(R.string.api_key);
        Token token = new Token();
        // The token purpose is the name of ACTIVATE_CHANGE_ADDRESS, sent in the body together with
        // the email parameters.
        token.purpose = Purposes.ACTIVATE_CHANGE_ADDRESS.name();
        EmailParameter emailParameter = new EmailParameter();
        String type = ECISDK.locale.name().equals("es") ? "es" : "pt";
        // The link in the email is the web URL for the current SDK locale from EndPointFactory
        // with "/validar-direccion" appended. The template parameters embed the same locale name,
        // for example "locale=es&back_to=/" for locale es.
        emailParameter.setUrl(EndPointFactory.getWebUrl(context, ECISDK.locale) + "/validar-direccion");
        emailParameter.setTemplateParameters("locale=" + ECISDK.locale.name() + "&back_to=/");
        emailParameter.setLocale(ECISDK.locale.name());
        ResendEmailActivation resendEmailActivation = new ResendEmailActivation();
        resendEmailActivation.token = token;
        resendEmailActivation.email = emailParameter;
        // Any locale other than es is treated as Portuguese. es gives "es_ES" and
        // "locale=es&back_to/", while every other value gives "pt_PT" and "locale=pt&back_to/".
        String lockHeader = ECISDK.locale.equals(LocaleECI.es) ? "es_ES" : "pt_PT";
        String locale = ECISDK.locale.equals(LocaleECI.es) ? "locale=es&back_to/" : "locale=pt&back_to/";
        // Errors are mapped with UpdateCustomerAddressErrorCodes, so failures reach the caller as
        // UpdateCustomerAddressErrors. No ETag is read or stored for this call.
        executeCall(service.resendEmailActivation(authHeader, lockHeader, locale, resendEmailActivation, resendAddressActivationEmailRequest.getEmail()), new UpdateCustomerAddressErrorCodes(), new ICloudDataSourceBaseCallback<GenericResponse, UpdateCustomerAddressErrors>() {
            @Override
            public void onSuccess(GenericResponse response, UpdateCustomerAddressErrors responseDetail, Headers responseHeaders) {
                resendAddressActivationEmailCallback.onSuccess();
            }

            @Override
            public void onError(UpdateCustomerAddressErrors error) {
                resendAddressActivationEmailCallback.onFailure(error);
            }
        });
    }

    @Override
    public void getWayTypes(String token, IGetWayTypesCallback callBack) {
        // Answers right away with a fixed list of two way types, AV then CL, without any network
        // request. The token is not used, and the callback runs on the calling thread before the
        // method returns.
        ArrayList<WayType> wayTypes = new ArrayList<>();
        wayTypes.add(WayType.AV);
        wayTypes.add(WayType.CL);
        callBack.onSuccess(wayTypes);
    }

    @Override
    public void getCountriesAndCities(String token, IGetCountriesAndCitiesCallback callBack) {
    }

    @Override
    public void getEciHash(GetEciHashRequest getEciHashRequest, final IGetEciHashCallback callback) {
        // Payment calls are built against the payment-methods base URL from EndPointFactory, not
        // the default base used by the customer services. They send only the Authorization header,
        // with no ETag or app header.
        IGetEciHashService service = createService(IGetEciHashService.class, EndPointFactory.getPaymentMethodsUrl(this.context));
        String authorization = BEARER + AuthStateManagerNative.getInstance(this.context).getCurrentAuthState().getAccessToken();

        executeCall(service.getEciHash(authorization, getEciHashRequest), new EciHashErrorCodes(), new ICloudDataSourceBaseCallback<EciHashNet, EciHashErrors>() {
            @Override
            public void onSuccess(EciHashNet response, EciHashErrors responseDetail, Headers responseHeaders) {
                // The raw response goes through EciHashMapper before reaching the caller, so the
                // caller only sees EciHashResponse.
                EciHashResponse eciHashResponse = EciHashMapper.eciHashNetToDomain(response);
                callback.onSuccess(eciHashResponse);
            }

            @Override
            public void onError(EciHashErrors error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void getRedsysUrl(GetRedsysUrlRequest getRedsysUrlRequest, final IGetRedsysUrlCallback callback) {
        IGetRedsysUrlService service = createService(IGetRedsysUrlService.class, EndPointFactory.getPaymentMethodsUrl(this.context));
        AuthStateNative authState = AuthStateManagerNative.getInstance(this.context).getCurrentAuthState();
        String authorization = BEARER + authState.getAccessToken();

        // The three query values are the success URL, the failure URL and the name of the
        // requested locale enum. For example, a locale constant es is sent as "es".
        Map<String, String> params = new HashMap<>();
        params.put("url_ok", getRedsysUrlRequest.getUrlOK());
        params.put("url_ko", getRedsysUrlRequest.getUrlKO());
        params.put("locale", getRedsysUrlRequest.getRedsysLocale().name());

        executeCall(service.getRedsysUrl(authorization, params), new GetRedsysUrlErrorCodes(), new ICloudDataSourceBaseCallback<RedsysInfoNet, GetRedsysUrlErrors>() {
            @Override
            public void onSuccess(RedsysInfoNet response, GetRedsysUrlErrors responseDetail, Headers responseHeaders) {
                RedsysInfoResponse redsysInfoResponse = RedsysInfoMapper.redsysInfoNetToDomain(response);
                callback.onSuccess(redsysInfoResponse);
            }

            @Override
            public void onError(GetRedsysUrlErrors error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void createPaymentMethod(CreatePaymentMethodRequest createPaymentMethodRequest, ICreatePaymentMethodCallback callback) {
        // Bank cards take two requests, an authorization and then the creation, while ECI cards
        // are created in one request. Other payment method types match no case, and no request is
        // made for them.
        switch (createPaymentMethodRequest.getPaymentMethodType()) {
            case bankCard:
                redsysAuthorization(createPaymentMethodRequest, callback);
                break;
            case eciCard:
                createEciCardPaymentMethod(createPaymentMethodRequest, callback);
                break;
        }
    }

    private void redsysAuthorization(final CreatePaymentMethodRequest createPaymentMethodRequest, final ICreatePaymentMethodCallback callback) {
        IGetRedsysAuthorizationService service = createService(IGetRedsysAuthorizationService.class, EndPointFactory.getPaymentMethodsUrl(this.context));
        String authorization = BEARER + AuthStateManagerNative.getInstance(this.context).getCurrentAuthState().getAccessToken();
        // First step for bank cards: the caller's params are sent to the authorization service.
        // Its mapped result feeds createBankPaymentMethodIntern, and a failure here ends the flow
        // with that error.
        executeCall(service.getRedsysAuthorization(authorization, createPaymentMethodRequest.getParams()), new CreatePaymentMethodErrorCodes(), new ICloudDataSourceBaseCallback<RedsysAuthorizationNet, CreatePaymentMethodErrors>() {
            @Override
            public void onSuccess(RedsysAuthorizationNet response, CreatePaymentMethodErrors responseDetail, Headers responseHeaders) {
                RedsysAuthorizationResponse redsysAuthorizationResponse = RedsysAuthorizationMapper.redsysAuthorizationNetToDomain(response);
                createBankPaymentMethodIntern(createPaymentMethodRequest, redsysAuthorizationResponse, callback);
            }

            @Override
            public void onError(CreatePaymentMethodErrors error) {
                callback.onFailure(error);
            }
        });
    }

    private void createBankPaymentMethodIntern(CreatePaymentMethodRequest createPaymentMethodRequest, RedsysAuthorizationResponse redsysAuthorizationResponse, final ICreatePaymentMethodCallback callback) {
        // Card reference, expiration date, BIN and masked card come from the authorization
        // response. Alias, type and the main flag come from the caller's request.
        CreatePaymentMethodRequestIntern createPaymentMethodRequestIntern = new CreatePaymentMethodRequestIntern(
                redsysAuthorizationResponse.getCardReference(),
                createPaymentMethodRequest.getAlias(),
                createPaymentMethodRequest.getPaymentMethodType(),
                redsysAuthorizationResponse.getExpirationDate(),
                redsysAuthorizationResponse.getBin(),
                redsysAuthorizationResponse.getMaskedCard(),
                createPaymentMethodRequest.isMain()
        );

        ICreatePaymentMethodService service = createService(ICreatePaymentMethodService.class, EndPointFactory.getPaymentMethodsUrl(this.context));
        String authorization = BEARER + AuthStateManagerNative.getInstance(this.context).getCurrentAuthState().getAccessToken();
        // Errors from this second step use the same CreatePaymentMethodErrors type as the
        // authorization step, so the caller cannot tell from the type which step failed.
        executeCall(service.createPaymentMethod(authorization, createPaymentMethodRequestIntern), new CreatePaymentMethodErrorCodes(), new ICloudDataSourceBaseCallback<CreatePaymentMethodNet, CreatePaymentMethodErrors>() {
            @Override
            public void onSuccess(CreatePaymentMethodNet response, CreatePaymentMethodErrors responseDetail, Headers responseHeaders) {
                // The new method is added to the payment method cache before the caller is told.
                // The domain response is built in two mapper steps, and the main flag is taken
                // from the original request.
                PaymentMethodResponseCached paymentMethodResponseCached = PaymentMethodResponseCachedMapper.createPaymentMethodNetToCached(response);
                ProfileCache.getInstance().addPaymentMethodCache(paymentMethodResponseCached);
                CreatePaymentMethodResponse createPaymentMethodResponse = CreatePaymentMethodMapper.createPaymentMethodResponseInternToDomain(CreatePaymentMethodMapper.createPaymentMethodResponseNetToIntern(response, createPaymentMethodRequest.isMain()));
                callback.onSuccess(createPaymentMethodResponse);
            }

            @Override
            public void onError(CreatePaymentMethodErrors error) {
                callback.onFailure(error);
            }
        });
    }

    private void createEciCardPaymentMethod(CreatePaymentMethodRequest createPaymentMethodRequest, final ICreatePaymentMethodCallback callback) {
        // The first six characters become the BIN and the last four the masked part. For example
        // "1234567890123456" gives index 12, BIN "123456" and masked "3456". A number shorter than
        // six characters makes substring throw StringIndexOutOfBoundsException before any request
        // is sent.
        String eciNumber = createPaymentMethodRequest.getEciNumber();
        int index = eciNumber.length() - 4;
        String bin = eciNumber.substring(0, 6);
        String maskedCard = eciNumber.substring(index);

        // The full ECI number is sent where bank cards send the card reference. The expiration
        // date is null, because no authorization step provides one for this card type.
        CreatePaymentMethodRequestIntern createPaymentMethodRequestIntern = new CreatePaymentMethodRequestIntern(
                eciNumber,
                createPaymentMethodRequest.getAlias(),
                createPaymentMethodRequest.getPaymentMethodType(),
                null,
                bin,
                maskedCard,
                createPaymentMethodRequest.isMain()
        );

        ICreatePaymentMethodService service = createService(ICreatePaymentMethodService.class, EndPointFactory.getPaymentMethodsUrl(this.context));
        String authorization = BEARER + AuthStateManagerNative.getInstance(this.context).getCurrentAuthState().getAccessToken();
        executeCall(service.createEciCardPaymentMethod(authorization, createPaymentMethodRequestIntern), new CreatePaymentMethodErrorCodes(), new ICloudDataSourceBaseCallback<CreateEciCardPaymentMethodNet, CreatePaymentMethodErrors>() {
            @Override
            public void onSuccess(CreateEciCardPaymentMethodNet response, CreatePaymentMethodErrors responseDetail, Headers responseHeaders) {
                // Same caching order as for bank cards, using the mappers made for the ECI card
                // response type.
                PaymentMethodResponseCached paymentMethodResponseCached = PaymentMethodResponseCachedMapper.createEciCardPaymentMethodNetToCached(response);
                ProfileCache.getInstance().addPaymentMethodCache(paymentMethodResponseCached);
                CreatePaymentMethodResponse createPaymentMethodResponse = CreatePaymentMethodMapper.createEciCardPaymentMethodNetToDomain(response);
                callback.onSuccess(createPaymentMethodResponse);
            }

            @Override
            public void onError(CreatePaymentMethodErrors error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void getPaymentConsents(final IGetPaymentConsentsCallback callback) {
        IGetPaymentConsentsService service = createService(IGetPaymentConsentsService.class, EndPointFactory.getPaymentMethodsUrl(this.context));
        String authorization = BEARER + AuthStateManagerNative.getInstance(this.context).getCurrentAuthState().getAccessToken();
        // The two fixed string arguments "me" and "CD" are passed with every request. The caller
        // gets only a boolean, never the consent list itself.
        executeCall(service.getPaymentConsents(authorization, "me", "CD"), new GetPaymentConsentsErrorCodes(), new ICloudDataSourceBaseCallback<PaymentConsentsNet, GetPaymentConsentsErrors>() {
            @Override
            public void onSuccess(PaymentConsentsNet response, GetPaymentConsentsErrors responseDetail, Headers responseHeaders) {
                // True when the response holds at least one consent, false when the list is empty.
                callback.onSuccess(response.getConsentsList().size() > 0);
            }

            @Override
            public void onError(GetPaymentConsentsErrors error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void confirmPaymentConsents(final IConfirmPaymentConsentsCallback callback) {
        IConfirmPaymentConsentsService service = createService(IConfirmPaymentConsentsService.class, EndPointFactory.getPaymentMethodsUrl(this.context));
        AuthStateNative authState = AuthStateManagerNative.getInstance(this.context).getCurrentAuthState();
        String authorization = BEARER + authState.getAccessToken();

        // The request body is built from the subject of the current auth state, so the consent is
        // confirmed for the signed-in user. An empty response counts as success.
        executeCall(service.confirmPaymentConsents(authorization, new PaymentConsentsRequest(authState.getSub())), new ConfirmPaymentConsentsErrorCodes(), new ICloudDataSourceBaseCallback<Void, ConfirmPaymentConsentsErrors>() {
            @Override
            public void onSuccess(Void response, ConfirmPaymentConsentsErrors responseDetail, Headers responseHeaders) {
                callback.onSuccess();
            }

            @Override
            public void onError(ConfirmPaymentConsentsErrors error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void getPaymentMethods(final IGetPaymentMethodsCallback callBack) {
        IGetPaymentMethodsService service = createService(IGetPaymentMethodsService.class, EndPointFactory.getPaymentMethodsUrl(this.context));
        AuthStateNative authState = AuthStateManagerNative.getInstance(this.context).getCurrentAuthState();
        String authorization = BEARER + authState.getAccessToken();
        // Sends the single field name "tags" with the payment methods request.
        ArrayList<String> fields = new ArrayList<>();
        fields.add("tags");
        executeCall(service.getPaymentMethods(authorization, fields), new GetPaymentMethodsErrorCodes(), new ICloudDataSourceBaseCallback<PaymentMethodsNet, GetPaymentMethodsErrors>() {
            @Override
            public void onSuccess(PaymentMethodsNet response, GetPaymentMethodsErrors responseDetail, Headers responseHeaders) {
                // Each network item is mapped twice, once for the cache and once for the caller.
                // When the response has no list, the caller gets an empty list and the cache keeps
                // its previous contents, because setPaymentMethodCache is only called inside the
                // null check.
                List<PaymentMethodResponseCached> listCached = new ArrayList<>();
                List<PaymentMethodResponse> list = new ArrayList<>();
                if (response.getPaymentMethods() != null) {
                    for (PaymentMethodNet paymentMethodNet : response.getPaymentMethods()) {
                        listCached.add(PaymentMethodResponseCachedMapper.paymentMethodNetToCached(paymentMethodNet));
                        list.add(PaymentMethodResponseMapper.paymentMethodNetToDomain(paymentMethodNet));
                    }
                    ProfileCache.getInstance().setPaymentMethodCache(listCached);
                }
                callBack.onSuccess(list);
            }

            @Override
            public void onError(GetPaymentMethodsErrors error) {
                callBack.onFailure(error);
            }
        });
    }

    @Override
    public void updatePaymentMethod(UpdatePaymentMethodRequest updatePaymentMethodRequest, final IUpdatePaymentMethodCallback callBack) {
        IUpdatePaymentMethodService service = createService(IUpdatePaymentMethodService.class, EndPointFactory.getPaymentMethodsUrl(this.context));
        AuthStateNative authState = AuthStateManagerNative.getInstance(this.context).getCurrentAuthState();
        String authorization = BEARER + authState.getAccessToken();
        // The request is first converted to its internal form. The type passed as its own argument
        // is taken from that converted form, and the identifier from the original request.
        UpdatePaymentMethodRequestIntern updatePaymentMethodRequestIntern = UpdatePaymentMethodRequestMapper.updatePaymentMethodRequestToIntern(updatePaymentMethodRequest);
        executeCall(service.updatePaymentMethod(authorization, updatePaymentMethodRequest.getIdentifier(), updatePaymentMethodRequestIntern.getType(), updatePaymentMethodRequestIntern), new UpdatePaymentMethodErrorCodes(), new ICloudDataSourceBaseCallback<UpdatePaymentMethodNet, UpdatePaymentMethodErrors>() {
            @Override
            public void onSuccess(UpdatePaymentMethodNet response, UpdatePaymentMethodErrors responseDetail, Headers responseHeaders) {
                // The cached entry is updated from the response before the domain result is handed
                // to the caller.
                PaymentMethodResponseCached paymentMethodResponseCached = PaymentMethodResponseCachedMapper.updatePaymentMethodNetToCached(response);
                ProfileCache.getInstance().updatePaymentMethodCache(paymentMethodResponseCached);
                UpdatePaymentMethodResponse updatePaymentMethodResponse = UpdatePaymentMethodResponseMapper.updatePaymentMethodNetToDomain(response);
                callBack.onSuccess(updatePaymentMethodResponse);
            }

            @Override
            public void onError(UpdatePaymentMethodErrors error) {
                callBack.onFailure(error);
            }
        });

    }

    @Override
    public void deletePaymentMethod(final DeletePaymentMethodRequest deletePaymentMethodRequest, final IDeletePaymentMethodCallBack callBack) {
        IDeletePaymentMethodService service = createService(IDeletePaymentMethodService.class, EndPointFactory.getPaymentMethodsUrl(this.context));
        AuthStateNative authState = AuthStateManagerNative.getInstance(this.context).getCurrentAuthState();
        String authorization = BEARER + authState.getAccessToken();
        // The identifier and the type's value field are sent. Only after the server confirms is
        // the entry with that identifier removed from the payment method cache, so a failed delete
        // leaves the cache unchanged.
        executeCall(service.deletePaymentMethod(authorization, deletePaymentMethodRequest.getIdentifier(), deletePaymentMethodRequest.getPaymentMethodType().value), new DeletePaymentMethodErrorCodes(), new ICloudDataSourceBaseCallback<ResponseBody, DeletePaymentMethodErrors>() {
            @Override
            public void onSuccess(ResponseBody response, DeletePaymentMethodErrors responseDetail, Headers responseHeaders) {
                ProfileCache.getInstance().deletePaymentMethodCache(deletePaymentMethodRequest.getIdentifier());
                callBack.onSuccess();
            }

            @Override
            public void onError(DeletePaymentMethodErrors error) {
                callBack.onFailure(error);
            }
        });
    }

    @Override
    public void getCustomerAddress(String addressId, final IGetCustomerAddressCallback getCustomerAddressCallBack) {
        // Fetches one address by id. It neither reads nor stores an ETag and leaves ProfileCache
        // untouched, unlike getCustomerAddresses. Errors reuse the address-list error mapper.
        IGetCustomerAddressService service = createService(IGetCustomerAddressService.class);
        String authorization = BEARER + AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken();
        executeCall(service.getCustomerAddress(authorization, DIC_HEADER_ECI_APP, addressId), new GetCustomerAddressesErrorCodes(), new ICloudDataSourceBaseCallback<AddressNet, GetCustomerAddressesErrors>() {
            @Override
            public void onSuccess(AddressNet response, GetCustomerAddressesErrors responseDetail, Headers responseHeaders) {
                getCustomerAddressCallBack.onSuccess(AddressesDataMapper.addressNetToDomain(response));
            }

            @Override
            public void onError(GetCustomerAddressesErrors error) {
                getCustomerAddressCallBack.onFailure(error);
            }
        });
    }

    @Override
    public void updatePersonalData(UpdatePersonalDataRequest updatePersonalDataRequest, final IUpdateCustomerResponseCallback updateCustomerResponseCallback) {
        IUpdateCustomerService service = createService(IUpdateCustomerService.class);
        String token = AuthStateManagerNative.getInstance(context).getCurrentAuthState().getAccessToken();
        String authorization = BEARER + token;
        // This write sends no ETag of its own, yet on success it replaces the stored one from the
        // response. Later address and phone writes will therefore use the version produced by this
        // update.
        executeCall(service.updateCustomer(authorization, DIC_HEADER_ECI_APP, updatePersonalDataRequest), new UpdateCustomerErrorCodes(), new ICloudDataSourceBaseCallback<UpdateUserResponse, UpdatePersonalDataErrors>() {
            @Override
            public void onSuccess(UpdateUserResponse response, UpdatePersonalDataErrors responseDetail, Headers responseHeaders) {
                ETagManager.getInstance().setETag(responseHeaders.get(ETAG));
                updateCustomerResponseCallback.onSuccess(response);
            }

            @Override
            public void onError(UpdatePersonalDataErrors error) {
                updateCustomerResponseCallback.onFailure(error);
            }
        });
    }

    @Override
    public void getConsents(final IGetConsentsCallback callback) {
        IGetConsentsService service = createService(IGetConsentsService.class);
        AuthStateNative authState = AuthStateManagerNative.getInstance(this.context).getCurrentAuthState();
        String authorization = BEARER + authState.getAccessToken();
        executeCall(service.getConsents(authorization), new GetConsentsErrorCodes(), new ICloudDataSourceBaseCallback<ConsentsResponse, GetConsentsErrors>() {
            @Override
            public void onSuccess(ConsentsResponse response, GetConsentsErrors responseDetail, Headers responseHeaders) {
                // Passes the response detail through to the caller next to the response. For the
                // other calls in this class that detail is dropped.
                callback.onSuccess(response, responseDetail);
            }

            @Override
            public void onError(GetConsentsErrors error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void updateEmail(IUpdateEmailCallback updateEmailCallback) {
        IUpdateEmailService service = createService(IUpdateEmailService.class);
        AuthStateNative authState = AuthStateManagerNative.getInstance(this.context).getCurrentAuthState();
        String authorization = BEARER + authState.getAccessToken();
        LocaleECI locale = ECISDK.locale;
        // The link placed in the request depends on the current SDK locale, through
        // sendUpdateEmailUrl. The locale's toString form is sent with it.
        String url = sendUpdateEmailUrl(locale);
        executeCall(service.updateEmail(authorization, DIC_HEADER_ECI_APP, new UpdateEmailRequest(new EmailConfigRequest(url, locale.toString()))), new UpdateEmailErrorCodes(), new ICloudDataSourceBaseCallback<GenericResponse, UpdateEmailErrors>() {
            @Override
            public void onSuccess(GenericResponse response, UpdateEmailErrors responseDetail, Headers responseHeaders) {
                updateEmailCallback.onSuccess(response);
            }

            @Override
            public void onError(UpdateEmailErrors error) {
                updateEmailCallback.onFailure(error);
            }
        });
    }

    @Override
    public void updatePassword(final String oldPassword, final IUpdatePasswordCallback updatePasswordCallback) {
        IUpdatePasswordService service = createService(IUpdatePasswordService.class);
        AuthStateNative authState = AuthStateManagerNative.getInstance(this.context).getCurrentAuthState();
        String authorization = BEARER + authState.getAccessToken();
        LocaleECI locale = ECISDK.locale;
        String url = sendUpdatePasswordUrl(locale);
        // Same email config shape as updateEmail, but with the password-change link, sent together
        // with the old password.
        EmailConfigRequest emailConfigRequest = new EmailConfigRequest(url, locale.toString());
        executeCall(service.updatePassword(authorization, DIC_HEADER_ECI_APP, new UpdatePasswordRequest(oldPassword, emailConfigRequest)), new UpdatePasswordErrorCodes(), new ICloudDataSourceBaseCallback<GenericResponse, UpdatePasswordErrors>() {
            @Override
            public void onSuccess(GenericResponse response, UpdatePasswordErrors responseDetail, Headers responseHeaders) {
                updatePasswordCallback.onSuccess(response);
            }

            @Override
            public void onError(UpdatePasswordErrors error) {
                updatePasswordCallback.onFailure(error);
            }
        });
    }

    /**
     * Picks the email-change link for the es or pt locale. Any other locale value gives an empty
     * string.
     */
    private String sendUpdateEmailUrl(LocaleECI locale) {
        switch (locale) {
            case es:
                return "https://account-es.example/es/user-change/";
            case pt:
                return "https://account-pt.example/pt/user-change/";
        }
        return "";
    }

    /**
     * Same selection as sendUpdateEmailUrl, for the password-change link. Other locales again give
     * an empty string.
     */
    private String sendUpdatePasswordUrl(LocaleECI locale) {
        switch (locale) {
            case es:
                return "https://account-es.example/es/pass-change/";
            case pt:
                return "https://account-pt.example/pt/pass-change/";
        }
        return "";
    }

    @Override
    public void deleteAccount(String cause, final IGenericServiceCallback genericServiceCallback) {
        IDeleteAccountService service = createService(IDeleteAccountService.class);
        AuthStateNative authState = AuthStateManagerNative.getInstance(this.context).getCurrentAuthState();
        String authorization = BEARER + authState.getAccessToken();
        // Sends the cause as the only data. Errors are mapped with EciHashErrorCodes, so failures
        // reach the caller as EciHashErrors values, and no cache or ETag state is changed.
        executeCall(service.deleteAccount(authorization, DIC_HEADER_ECI_APP, cause), new EciHashErrorCodes(), new ICloudDataSourceBaseCallback<GenericResponse, EciHashErrors>() {
            @Override
            public void onSuccess(GenericResponse response, EciHashErrors responseDetail, Headers responseHeaders) {
                genericServiceCallback.onSuccess(response);
            }

            @Override
            public void onError(EciHashErrors error) {
                genericServiceCallback.onFailure(error);
            }
        });
    }
}
