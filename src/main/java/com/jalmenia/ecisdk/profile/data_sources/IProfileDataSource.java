/*
 * Declares the customer-profile operations a data source must provide: the profile itself,
 * addresses, phones, payment methods, consents, credentials and account deletion. Every method
 * returns void and delivers its outcome through the callback passed as its last argument. Whether
 * that callback runs before the method returns or later depends on the implementation;
 * LocalProfileDataSource in this document always calls it synchronously. Request objects group the
 * inputs of the write operations, while the read operations take only a callback or a single
 * string.
 */
package com.jalmenia.ecisdk.profile.data_sources;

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

public interface IProfileDataSource {
    /**
     * LocalProfileDataSource answers this from a JSON file and, unlike the other methods, also
     * stores the parsed profile and phones in ProfileCache.
     */
    void getUserProfile(final IGetCustomerCallback getCustomerCallBack);

    void getPaymentMethods(final IGetPaymentMethodsCallback callBack);

    /**
     * Results arrive as mapped domain addresses, in the order the source lists them.
     */
    void getCustomerAddresses(final IGetCustomerAddressesCallback getCustomerAddressesCallBack);

    /**
     * addressId is the only selector passed; the local implementation ignores it and returns the
     * first address it reads.
     */
    void getCustomerAddress(final String addressId,final IGetCustomerAddressCallback getCustomerAddressCallBack);

    /**
     * The signature carries no new address, only the callback, so any input beyond it must come
     * from state outside this interface.
     */
    void updateEmail(final IUpdateEmailCallback updateEmailCallback);

    /**
     * The only input besides the callback is the current password; no new-password parameter is
     * declared here.
     */
    void updatePassword(String actualPassword,final IUpdatePasswordCallback updatePasswordCallback);

    /**
     * The local implementation reports success without checking the password.
     */
    void deleteAccount(String password,final IGenericServiceCallback genericServiceCallback);

    void deletePaymentMethod(final DeletePaymentMethodRequest deletePaymentMethodRequest, final IDeletePaymentMethodCallBack callBack);

    void updateAddress(final UpdateAddressRequest updateAddressRequest, final IUpdateCustomerAddressResponseCallback updateCustomerAddressResponseCallBack);

    void deleteCustomerAddress(final DeleteAddressRequest deleteAddressRequest, final IDeleteCustomerAddressResponseCallback deleteCustomerAddressResponseCallback);

    void resendAddressActivationEmail(final ResendAddressActivationEmailRequest resendAddressActivationEmailRequest, final IResendAddressActivationEmailCallback resendAddressActivationEmailCallback);

    void addCustomerAddress(final CreateAddressRequest createAddressRequest, final IAddCustomerAddressCallback addCustomerAddressCallBack);

    /**
     * languageCode is passed as a plain string; no format is enforced at this level.
     */
    void getCountriesAndCities(String languageCode, final IGetCountriesAndCitiesCallback callBack);

    /**
     * The local implementation ignores languageCode and returns the same fixed list for every
     * value.
     */
    void getWayTypes(String languageCode, final IGetWayTypesCallback callBack);

    void updatePersonalData(final UpdatePersonalDataRequest updatePersonalDataRequest, final IUpdateCustomerResponseCallback updateCustomerResponseCallback);

    void getCustomerPhones(final IGetCustomerPhonesCallback getCustomerPhonesCallback);

    /**
     * updatePhone, deletePhone and addPhone share ISetPhoneCallback, so one callback type handles
     * all three phone writes.
     */
    void updatePhone(final SetPhoneRequestIntern setPhoneRequest, final ISetPhoneCallback setPhoneCallback);

    /**
     * Unlike the other phone writes, this takes only the phone string rather than a
     * SetPhoneRequestIntern.
     */
    void deletePhone(final String phone, final ISetPhoneCallback setPhoneCallback);

    void addPhone(final SetPhoneRequestIntern setPhoneRequest, final ISetPhoneCallback setPhoneCallback);

    void getConsents(final IGetConsentsCallback getConsentsCallback);

    /**
     * Both consent methods take only a callback, so which consents they act on is not chosen by
     * the caller here.
     */
    void getPaymentConsents(final IGetPaymentConsentsCallback getPaymentConsentsCallback);

    void confirmPaymentConsents(final IConfirmPaymentConsentsCallback confirmPaymentConsentsCallback);

    void createPaymentMethod(final CreatePaymentMethodRequest createPaymentMethodRequest, final ICreatePaymentMethodCallback callback);

    /**
     * Payment method updates report through their own callback type, separate from the one used by
     * createPaymentMethod.
     */
    void updatePaymentMethod(final UpdatePaymentMethodRequest updatePaymentMethodRequest, final IUpdatePaymentMethodCallback callBack);

    void getEciHash(final GetEciHashRequest getEciHashRequest, final IGetEciHashCallback eciHashCallback);

    void getRedsysUrl(final GetRedsysUrlRequest getRedsysUrlRequest, final IGetRedsysUrlCallback getRedsysUrlCallback);
}
