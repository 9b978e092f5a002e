/*
 * Serves the profile operations from local JSON files instead of a remote service. Profile,
 * address and phone calls re-read and parse the user-profile file with Gson on every call, while
 * payment methods come from a second file. Read calls map the parsed network models to domain
 * objects through the mapper classes before passing them to the callback. Update calls either
 * return the first record from the file or a new empty response, and nothing they receive is ever
 * written back. getUserProfile is the only method that writes to the shared ProfileCache
 * singleton, and every callback that is invoked runs synchronously, before the method returns.
 */
package com.jalmenia.ecisdk.profile.data_sources;

import android.content.Context;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.WayType;
import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.jalmenia.ecisdk.core.tools.JsonFileParser;
import com.jalmenia.ecisdk.profile.cache.ProfileCache;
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
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerResponseCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateEmailCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePasswordCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.errors.GetCustomerErrors;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;
import com.jalmenia.ecisdk.profile.models.PaymentMethodNet;
import com.jalmenia.ecisdk.profile.models.PaymentMethodsNet;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.models.PhonesData;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.models.mappers.AddressesDataMapper;
import com.jalmenia.ecisdk.profile.models.mappers.CustomerProfileDataMapper;
import com.jalmenia.ecisdk.profile.models.mappers.PaymentMethodResponseMapper;
import com.jalmenia.ecisdk.profile.models.service.AddressNet;
import com.jalmenia.ecisdk.profile.models.service.CustomerProfileNet;
import com.jalmenia.ecisdk.profile.requests.CreateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.DeleteAddressRequest;
import com.jalmenia.ecisdk.profile.requests.DeletePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.GetEciHashRequest;
import com.jalmenia.ecisdk.profile.requests.GetRedsysUrlRequest;
import com.jalmenia.ecisdk.profile.requests.ResendAddressActivationEmailRequest;
import com.jalmenia.ecisdk.profile.requests.SetPhoneRequestIntern;
import com.jalmenia.ecisdk.profile.requests.UpdateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePersonalDataRequest;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.UpdateUserResponse;
import com.jalmenia.ecisdk.profile.tools.Tools;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class LocalProfileDataSource implements IProfileDataSource {
    /**
     * Used only to locate and read the JSON files through JsonFileParser.
     */
    private Context context;
    /**
     * Read by getCustomerProfileNet, so it backs the profile, address and phone methods.
     */
    private final static String GET_USER_PROFILE_JSON = "user_profile.json";
    /**
     * Read only by getPaymentMethods; this data is never cached.
     */
    private final static String PAYMENT_METHODS_JSON = "payment_methods.json";

    public LocalProfileDataSource(Context context) {
        this.context = context;
    }

    @Override
    public void getWayTypes(String languageCode, IGetWayTypesCallback callBack) {
        // Despite the variable name, this holds way types: AV then CL, in that fixed order, for
        // any languageCode.
        List<WayType> countries = new ArrayList<>();
        countries.add(WayType.AV);
        countries.add(WayType.CL);
        callBack.onSuccess(countries);
    }

    /**
     * Parses the file again on each call with no memoization, so every caller gets new objects and
     * changes one caller makes to them cannot reach another.
     */
    private CustomerProfileNet getCustomerProfileNet() {
        String json = JsonFileParser.readJsonFromFile(context, GET_USER_PROFILE_JSON);
        Gson gson = new Gson();
        return gson.fromJson(json, CustomerProfileNet.class);
    }

    @Override
    public void getUserProfile(IGetCustomerCallback getCustomerCallBack) {
        CustomerProfileNet customerProfileNet = getCustomerProfileNet();
        // Phones are cached only when present, so a profile without phone data leaves any phones
        // already cached untouched instead of replacing them with null.
        if (customerProfileNet.getPhoneDatas() != null) {
            ProfileCache.getInstance().setPhoneDatas(customerProfileNet.getPhoneDatas());
        }
        // The raw network profile is cached before mapping, so the cache is updated even when
        // mapping fails and the callback receives RESPONSE_PROBLEM.
        ProfileCache.getInstance().setCustomerProfileData(customerProfileNet);
        CustomerProfile customerProfile = null;
        try {
            customerProfile = CustomerProfileDataMapper.customerNetToDomain(customerProfileNet);
        } catch (InvalidParameterException e) {
            getCustomerCallBack.onFailure(GetCustomerErrors.RESPONSE_PROBLEM);
            // Returning here keeps onSuccess from also firing with a null profile after onFailure.
            return;
        }

        getCustomerCallBack.onSuccess(customerProfile);
    }

    @Override
    public void getCustomerAddresses(IGetCustomerAddressesCallback getCustomerAddressesCallBack) {
        CustomerProfileNet customerProfileNet = getCustomerProfileNet();

        ArrayList<AddressResponse> addresses = new ArrayList<>();
        // Every address is mapped in file order; if getAddressDatas returns null, the for-each
        // loop throws NullPointerException and no callback runs.
        for (AddressNet address : customerProfileNet.getAddressDatas()
        ) {
            addresses.add(AddressesDataMapper.addressNetToDomain(address));
        }
        getCustomerAddressesCallBack.onSuccess(addresses);
    }

    @Override
    public void updatePersonalData(UpdatePersonalDataRequest updatePersonalDataRequest, IUpdateCustomerResponseCallback updateCustomerResponseCallback) {
        // The request is ignored and an empty UpdateUserResponse is reported as success.
        UpdateUserResponse updateUserResponse = new UpdateUserResponse();
        updateCustomerResponseCallback.onSuccess(updateUserResponse);
    }


    @Override
    public void getCustomerAddress(String addressId, IGetCustomerAddressCallback getCustomerAddressCallBack) {
        CustomerProfileNet customerProfileNet = getCustomerProfileNet();

        // The whole list is mapped, but addressId is never compared, so the result is always index
        // 0. If the file has no addresses, get(0) throws IndexOutOfBoundsException and the
        // callback is never called.
        List<AddressResponse> addresses = new ArrayList<>();
        for (AddressNet address : customerProfileNet.getAddressDatas()
        ) {
            addresses.add(AddressesDataMapper.addressNetToDomain(address));
        }

        getCustomerAddressCallBack.onSuccess(addresses.get(0));
    }

    @Override
    public void getCustomerPhones(IGetCustomerPhonesCallback getCustomerPhonesCallback) {
        CustomerProfileNet customerProfileNet = getCustomerProfileNet();
        // Phones pass through the same Tools.filterPhones step as updatePhone and addPhone, so all
        // three work from the same list.
        ArrayList<PhoneData> filteredPhoneList = Tools.filterPhones(customerProfileNet.getPhoneDatas());

        PhonesData phonesData = new PhonesData();
        phonesData.setPhoneDatas(filteredPhoneList);
        getCustomerPhonesCallback.onSuccess(phonesData);
    }

    @Override
    public void updatePhone(SetPhoneRequestIntern setPhoneRequest, ISetPhoneCallback setPhoneCallback) {
        CustomerProfileNet customerProfileNet = getCustomerProfileNet();
        ArrayList<PhoneData> filteredPhoneList = Tools.filterPhones(customerProfileNet.getPhoneDatas());

        // The request is ignored and the first filtered phone is returned. For example, if the
        // file holds three phones and the filter keeps two, the first of those two is returned. If
        // the filter keeps none, get(0) throws.
        setPhoneCallback.onSuccess(filteredPhoneList.get(0));
    }

    @Override
    public void addCustomerAddress(CreateAddressRequest createAddressRequest, IAddCustomerAddressCallback addCustomerAddressCallBack) {

    }

    @Override
    public void getConsents(IGetConsentsCallback getConsentsCallback) {

    }

    @Override
    public void getPaymentConsents(IGetPaymentConsentsCallback getPaymentConsentsCallback) {

    }

    @Override
    public void confirmPaymentConsents(IConfirmPaymentConsentsCallback confirmPaymentConsentsCallback) {

    }

    @Override
    public void createPaymentMethod(CreatePaymentMethodRequest createPaymentMethodRequest, ICreatePaymentMethodCallback callback) {

    }

    @Override
    public void updatePaymentMethod(UpdatePaymentMethodRequest updatePaymentMethodRequest, IUpdatePaymentMethodCallback callBack) {

    }

    @Override
    public void addPhone(SetPhoneRequestIntern setPhoneRequest, ISetPhoneCallback setPhoneCallback) {
        CustomerProfileNet customerProfileNet = getCustomerProfileNet();
        ArrayList<PhoneData> filteredPhoneList = Tools.filterPhones(customerProfileNet.getPhoneDatas());

        // Same result as updatePhone, so adding a phone and updating one return the same
        // PhoneData.
        setPhoneCallback.onSuccess(filteredPhoneList.get(0));
    }

    @Override
    public void updateAddress(UpdateAddressRequest updateAddressRequest, IUpdateCustomerAddressResponseCallback updateCustomerAddressResponseCallBack) {
        // The request is ignored, and the first mapped address comes back as if it had been
        // updated; an empty address list makes get(0) throw.
        CustomerProfileNet customerProfileNet = getCustomerProfileNet();

        List<AddressResponse> addresses = new ArrayList<>();
        for (AddressNet address : customerProfileNet.getAddressDatas()
        ) {
            addresses.add(AddressesDataMapper.addressNetToDomain(address));
        }

        updateCustomerAddressResponseCallBack.onSuccess(addresses.get(0));
    }

    @Override
    public void deleteCustomerAddress(DeleteAddressRequest deleteAddressRequest, IDeleteCustomerAddressResponseCallback deleteCustomerAddressResponseCallback) {
        // Success is reported without removing anything, so later address reads still return the
        // same addresses.
        deleteCustomerAddressResponseCallback.onSuccess();
    }
    @Override
    public void deletePhone(String phoneId, ISetPhoneCallback setPhoneCallback) {

    }

    @Override
    public void getCountriesAndCities(String languageCode, IGetCountriesAndCitiesCallback callBack) {

    }

    @Override
    public void getEciHash(GetEciHashRequest getEciHashRequest, IGetEciHashCallback eciHashCallback) {

    }

    @Override
    public void getRedsysUrl(GetRedsysUrlRequest getRedsysUrlRequest, IGetRedsysUrlCallback getRedsysUrlCallback) {

    }

    @Override
    public void resendAddressActivationEmail(ResendAddressActivationEmailRequest resendAddressActivationEmailRequest, IResendAddressActivationEmailCallback resendAddressActivationEmailCallback) {
        // Success is reported at once, whatever request is passed.
        resendAddressActivationEmailCallback.onSuccess();
    }

    @Override
    public void getPaymentMethods(IGetPaymentMethodsCallback callBack) {
        // Read from its own file on every call, separately from the profile file.
        String json = JsonFileParser.readJsonFromFile(context, PAYMENT_METHODS_JSON);
        Gson gson = new Gson();
        PaymentMethodsNet paymentMethodsNet = gson.fromJson(json, PaymentMethodsNet.class);

        List<PaymentMethodResponse> paymentMethods = new ArrayList<>();
        // Each network payment method is mapped to a PaymentMethodResponse, keeping the file
        // order.
        for (PaymentMethodNet paymentMethod: paymentMethodsNet.getPaymentMethods()
        ) {
            paymentMethods.add(PaymentMethodResponseMapper.paymentMethodNetToDomain(paymentMethod));
        }
        callBack.onSuccess(paymentMethods);
    }

    @Override
    public void deletePaymentMethod(DeletePaymentMethodRequest deletePaymentMethodRequest, IDeletePaymentMethodCallBack callBack) {
        // Nothing is removed, so the next getPaymentMethods call still lists the method just
        // deleted.
        callBack.onSuccess();
    }

    @Override
    public void updateEmail(IUpdateEmailCallback updateEmailCallback) {
        // Reports success with an empty GenericResponse, since this method receives no input to
        // act on.
        GenericResponse genericResponse = new GenericResponse();
        updateEmailCallback.onSuccess(genericResponse);
    }

    @Override
    public void updatePassword(String actualPassword, IUpdatePasswordCallback updatePasswordCallback) {
        // actualPassword is not checked, so any value, including null, leads to success.
        GenericResponse genericResponse = new GenericResponse();
        updatePasswordCallback.onSuccess(genericResponse);
    }

    @Override
    public void deleteAccount(String password, IGenericServiceCallback genericServiceCallback) {
        // The password is never read, and the account data in the JSON file stays unchanged after
        // the success callback.
        GenericResponse genericResponse = new GenericResponse();
        genericServiceCallback.onSuccess(genericResponse);
    }
}
