/*
 * Gives host apps one entry point for customer profile features: addresses, personal data and
 * phones, payment methods and consents, e-mail, password and account deletion. Nearly every
 * service method hands its arguments and callback unchanged to the shared EciProfileInteractor, so
 * results reach the caller only through that callback. The screen launchers build an Intent for
 * SdkFormFocusActivity that names a fragment under "form_focus_fragment" and may add a nested
 * Bundle under "fragment_bundle" holding "mode". The fragment factories accept only modes 0 and 1.
 * Logout touches no service and only clears the ProfileCache singleton.
 */
package com.jalmenia.ecisdk.profile.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.jalmenia.ecisdk.core.callbacks.IWebViewCallback;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.core.models.WayType;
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
import com.jalmenia.ecisdk.profile.callbacks.IResendAddressActivationEmailCallback;
import com.jalmenia.ecisdk.profile.callbacks.ISetPhoneCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerAddressResponseCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerResponseCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateEmailCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePasswordCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.data_sources.deleteAccountDataSource.DeleteAccountReason;
import com.jalmenia.ecisdk.profile.interactor.EciProfileInteractor;
import com.jalmenia.ecisdk.profile.layout.IEciProfileAnalyticsListener;
import com.jalmenia.ecisdk.profile.layout.address.addresslist.EciAddressListFragment;
import com.jalmenia.ecisdk.profile.layout.deleteAccountFlow.SDKDeleteAccountFlowActivity;
import com.jalmenia.ecisdk.profile.layout.myprofile.EciMyProfileFragment;
import com.jalmenia.ecisdk.profile.layout.payment.configuration.EciPaymentsWelcomeFragment;
import com.jalmenia.ecisdk.profile.layout.payment.list.EciPaymentListFragment;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds no profile data of its own; the only state is the interactor given at construction and an
 * analytics listener that callers set.
 */
public class EciProfile {

    /**
     * Set once in the constructor and never replaced, so every delegating method below uses the
     * same interactor for the life of this object.
     */
    private EciProfileInteractor interactor;
    /**
     * Public, so callers can assign it directly or through setEciProfileAnalyticsListener; both
     * paths write the same field.
     */
    public IEciProfileAnalyticsListener eciProfileAnalyticsListener;

    /**
     * The interactor is not checked for null; a null value only fails later, with a
     * NullPointerException at the first delegating call.
     */
    public EciProfile(EciProfileInteractor interactor) {
        this.interactor = interactor;
    }

    public List<Prefix> getPrefixes() {
        // Builds a new fixed-size list on each call with Arrays.asList, so add or remove on the
        // result throws UnsupportedOperationException, while set is allowed. ES, PT, GB and FR
        // come first so they head a picker, and the rest follow in roughly alphabetical order.
        return Arrays.asList(
                Prefix.ES,
                Prefix.PT,
                Prefix.GB,
                Prefix.FR,
                Prefix.AC,
                Prefix.AD,
                Prefix.AE,
                Prefix.AF,
                Prefix.AG,
                Prefix.AI,
                Prefix.AL,
                Prefix.AM,
                Prefix.AN,
                Prefix.AO,
                Prefix.AR,
                Prefix.AS,
                Prefix.AT,
                Prefix.AU,
                Prefix.AW,
                Prefix.AX,
                Prefix.AZ,
                Prefix.BA,
                Prefix.BB,
                Prefix.BD,
                Prefix.BE,
                Prefix.BF,
                Prefix.BG,
                Prefix.BH,
                Prefix.BI,
                Prefix.BJ,
                Prefix.BM,
                Prefix.BN,
                Prefix.BO,
                Prefix.BR,
                Prefix.BS,
                Prefix.BT,
                Prefix.BW,
                Prefix.BY,
                Prefix.BZ,
                Prefix.CA,
                Prefix.CC,
                Prefix.CD,
                Prefix.CG,
                Prefix.CH,
                Prefix.CI,
                Prefix.CF,
                Prefix.CK,
                Prefix.CL,
                Prefix.CM,
                Prefix.CN,
                Prefix.CO,
                Prefix.CR,
                Prefix.CU,
                Prefix.CV,
                Prefix.CX,
                Prefix.CY,
                Prefix.CZ,
                Prefix.HR,
                Prefix.DK,
                Prefix.DJ,
                Prefix.DM,
                Prefix.DO,
                Prefix.DZ,
                Prefix.EC,
                Prefix.EG,
                Prefix.ER,
                Prefix.EE,
                Prefix.ET,
                Prefix.FJ,
                Prefix.FK,
                Prefix.FI,
                Prefix.FM,
                Prefix.FO,
                Prefix.GA,
                Prefix.GD,
                Prefix.GE,
                Prefix.GG,
                Prefix.GF,
                Prefix.GH,
                Prefix.GI,
                Prefix.GL,
                Prefix.GM,
                Prefix.GN,
                Prefix.GP,
                Prefix.GQ,
                Prefix.GR,
                Prefix.GT,
                Prefix.GU,
                Prefix.GW,
                Prefix.GY,
                Prefix.HK,
                Prefix.HN,
                Prefix.HT,
                Prefix.HU,
                Prefix.ID,
                Prefix.IE,
                Prefix.IL,
                Prefix.IM,
                Prefix.IS,
                Prefix.IN,
                Prefix.IR,
                Prefix.IO,
                Prefix.IQ,
                Prefix.IT,
                Prefix.JE,
                Prefix.JM,
                Prefix.JO,
                Prefix.JP,
                Prefix.KE,
                Prefix.KI,
                Prefix.KG,
                Prefix.KH,
                Prefix.KM,
                Prefix.KN,
                Prefix.KP,
                Prefix.KR,
                Prefix.KW,
                Prefix.KY,
                Prefix.KZ,
                Prefix.LA,
                Prefix.LB,
                Prefix.LC,
                Prefix.LI,
                Prefix.LK,
                Prefix.LS,
                Prefix.LR,
                Prefix.LT,
                Prefix.LU,
                Prefix.LV,
                Prefix.LY,
                Prefix.MC,
                Prefix.MA,
                Prefix.MD,
                Prefix.ME,
                Prefix.MH,
                Prefix.MG,
                Prefix.MK,
                Prefix.ML,
                Prefix.MN,
                Prefix.MO,
                Prefix.MP,
                Prefix.MQ,
                Prefix.MR,
                Prefix.MS,
                Prefix.MT,
                Prefix.MV,
                Prefix.MW,
                Prefix.MU,
                Prefix.MX,
                Prefix.MY,
                Prefix.MZ,
                Prefix.MM,
                Prefix.NA,
                Prefix.NC,
                Prefix.NE,
                Prefix.NF,
                Prefix.NG,
                Prefix.NI,
                Prefix.NL,
                Prefix.NO,
                Prefix.NP,
                Prefix.NR,
                Prefix.NU,
                Prefix.NZ,
                Prefix.OM,
                Prefix.PA,
                Prefix.PE,
                Prefix.PF,
                Prefix.PG,
                Prefix.PL,
                Prefix.PM,
                Prefix.PH,
                Prefix.PK,
                Prefix.PW,
                Prefix.PY,
                Prefix.PR,
                Prefix.QA,
                Prefix.RE,
                Prefix.RO,
                Prefix.RS,
                Prefix.RU,
                Prefix.RW,
                Prefix.SA,
                Prefix.SB,
                Prefix.SC,
                Prefix.SD,
                Prefix.SE,
                Prefix.SG,
                Prefix.SH,
                Prefix.SI,
                Prefix.SJ,
                Prefix.SK,
                Prefix.SL,
                Prefix.SM,
                Prefix.SN,
                Prefix.SO,
                Prefix.SR,
                Prefix.ST,
                Prefix.SV,
                Prefix.SY,
                Prefix.SZ,
                Prefix.TA,
                Prefix.TC,
                Prefix.TD,
                Prefix.TG,
                Prefix.TH,
                Prefix.TJ,
                Prefix.TK,
                Prefix.TL,
                Prefix.TM,
                Prefix.TN,
                Prefix.TO,
                Prefix.TR,
                Prefix.TT,
                Prefix.TV,
                Prefix.TW,
                Prefix.TZ,
                Prefix.UA,
                Prefix.UG,
                Prefix.US,
                Prefix.UY,
                Prefix.UZ,
                Prefix.VA,
                Prefix.VC,
                Prefix.VE,
                Prefix.VG,
                Prefix.VI,
                Prefix.VN,
                Prefix.VU,
                Prefix.WF,
                Prefix.WS,
                Prefix.YE,
                Prefix.YT,
                Prefix.ZA,
                Prefix.ZM,
                Prefix.ZW
        );
    }

    /**
     * Only ES and PT get real way types; every other country yields an empty, modifiable list
     * rather than null. A null country throws NullPointerException at the switch, because
     * switching on a null enum does.
     */
    public List<WayType> getWayTypesBy(Context context, Prefix country) {
        List<WayType> wayTypes;

        switch (country) {
            case ES:
            case PT:
                wayTypes = new ArrayList<>();

                // Keeps a WayType only when fillWayName returns a non-null name for this context
                // and country. Types with no name for the chosen country are dropped, so the ES
                // and PT lists can differ.
                for (WayType wayType: WayType.values()) {
                    if (wayType.fillWayName(context, country) != null) {
                        wayTypes.add(wayType);
                    }
                }

                break;
            default:
                // A fresh ArrayList rather than a shared empty list, so a caller that adds to the
                // result affects only its own copy.
                wayTypes = new ArrayList<>();
                break;
        }

        return wayTypes;
    }

    /**
     * Returns nothing; the address list or the error arrives only through the callback the
     * interactor invokes.
     */
    public void getAddresses(IGetCustomerAddressesCallback getCustomerAddressesCallBack) {
        interactor.getAddresses(getCustomerAddressesCallBack);
    }

    /**
     * Unlike getEciAddressListFragment, this does not check mode, so any int is passed on to the
     * hosted fragment. The extra keys must match what SdkFormFocusActivity reads, or the fragment
     * starts without its mode.
     */
    public void startEciAddressListActivity(Activity activity, int mode) {
        Intent intent = new Intent(activity, SdkFormFocusActivity.class);
        intent.putExtra("form_focus_fragment", SdkFormFocusActivity.FormFocusFragments.AddressListFragment);

        Bundle bundle = new Bundle();
        // The mode goes in a nested Bundle under "fragment_bundle", not as a top-level extra, so
        // the hosting activity can pass it to the fragment as its arguments.
        bundle.putInt("mode", mode);
        intent.putExtra("fragment_bundle", bundle);

        activity.startActivity(intent);
    }

    /**
     * Returns null for any mode other than 0 or 1. For example, mode 2 skips newInstance and gives
     * null, so callers embedding the fragment must check the result before a transaction.
     */
    public EciAddressListFragment getEciAddressListFragment(int mode) {
        EciAddressListFragment eciAddressListFragment = null;

        if (mode == 0 || mode == 1) {
            eciAddressListFragment = EciAddressListFragment.newInstance(mode);
        }

        return eciAddressListFragment;
    }

    public void getAddress(String addressId, IGetCustomerAddressCallback getCustomerAddressCallBack) {
        interactor.getAddress(addressId, getCustomerAddressCallBack);
    }

    public void createAddress(CreateAddressRequest addressData, IAddCustomerAddressCallback addCustomerAddressCallBack) {
        interactor.createAddress(addressData, addCustomerAddressCallBack);
    }

    /**
     * Takes no callback; any screen and outcome handling for the modal flow sits inside the
     * interactor.
     */
    public void createAddressWithModal() {
        interactor.createAddressWithModal();
    }

    public void deleteAddress(DeleteAddressRequest deleteAddressRequest,
                              IDeleteCustomerAddressResponseCallback deleteCustomerAddressResponseCallback) {
        interactor.deleteAddress(deleteAddressRequest, deleteCustomerAddressResponseCallback);
    }

    public void updateAddress(UpdateAddressRequest updateAddressRequest,
                              IUpdateCustomerAddressResponseCallback updateCustomerAddressResponseCallback) {
        interactor.updateAddress(updateAddressRequest, updateCustomerAddressResponseCallback);
    }

    public void resendAddressActivationEmail(ResendAddressActivationEmailRequest resendAddressActivationEmailRequest,
                                             IResendAddressActivationEmailCallback resendAddressActivationEmailCallback) {
        interactor.resendAddressActivationEmail(resendAddressActivationEmailRequest, resendAddressActivationEmailCallback);
    }

    /**
     * The identifier goes unchanged to the interactor, which chooses the address to edit in its
     * modal flow; no result is returned here.
     */
    public void updateAddressWithModal(String addressIdentifier) {
        interactor.updateAddressWithModal(addressIdentifier);
    }

    public void getCustomer(IGetCustomerCallback getCustomerCallBack) {
        interactor.getCustomer(getCustomerCallBack);
    }

    /**
     * Modal form of getCustomer; with no callback parameter, the caller gets no result from this
     * method.
     */
    public void getCustomerWithModal() {
        interactor.getCustomerWithModal();
    }

    public void updatePersonalData(UpdatePersonalDataRequest updatePersonalDataRequest,
                                   IUpdateCustomerResponseCallback updateCustomerResponseCallback) {
        interactor.updatePersonalData(updatePersonalDataRequest, updateCustomerResponseCallback);
    }

    public void getPhones(IGetCustomerPhonesCallback getCustomerPhonesCallback) {
        interactor.getPhones(getCustomerPhonesCallback);
    }

    public void setPhone(SetPhoneRequest setPhoneRequest, ISetPhoneCallback setPhoneCallback) {
        interactor.setPhone(setPhoneRequest, setPhoneCallback);
    }

    /**
     * Sends personal data plus landline and cell phone requests as one operation with a single
     * callback. How the three parts are ordered or combined is decided by the interactor.
     */
    public void updateCustomer(UpdatePersonalDataRequest updatePersonalDataRequest,
                               SetPhoneRequest setLandLinePhoneRequest,
                               SetPhoneRequest setCellPhoneRequest,
                               IUpdateCustomerCallback updateCustomerCallBack) {
        interactor.updateCustomer(updatePersonalDataRequest, setLandLinePhoneRequest, setCellPhoneRequest, updateCustomerCallBack);
    }

    public void getCountriesAndCities(IGetCountriesAndCitiesCallback getCountriesAndCitiesCallback) {
        interactor.getCountriesAndCities(getCountriesAndCitiesCallback);
    }

    /**
     * The hash request and its reply pass straight through; getEciCardValidationWebView takes a
     * hash, so this call's result can feed that method.
     */
    public void getEciHash(GetEciHashRequest getEciHashRequest, IGetEciHashCallback callback) {
        interactor.getEciHash(getEciHashRequest, callback);
    }

    /**
     * Unlike most methods here, this returns a value: the interactor builds the WebView from the
     * hash and the two result URLs. Page outcomes are reported through webViewCallback, and the
     * caller must attach the view to a layout.
     */
    public WebView getEciCardValidationWebView(String hash, String urlOk, String urlKo, IWebViewCallback webViewCallback) {
        return interactor.getEciCardValidationWebView(hash, urlOk, urlKo, webViewCallback);
    }

    public void getRedsysUrl(GetRedsysUrlRequest redsysUrlRequest, IGetRedsysUrlCallback callback) {
        interactor.getRedsysUrl(redsysUrlRequest, callback);
    }

    /**
     * Both branches open PaymentConfigurationFragment. Only mode 1 attaches "fragment_bundle" with
     * the mode. For mode 0 or any other value, the activity gets no fragment bundle, so the
     * fragment sees no mode argument.
     */
    public void startEciPaymentMethodsActivity(Activity activity, int mode) {
        Intent intent = new Intent(activity, SdkFormFocusActivity.class);

        if (mode == 1) {
            intent.putExtra("form_focus_fragment", SdkFormFocusActivity.FormFocusFragments.PaymentConfigurationFragment);

            Bundle bundle = new Bundle();
            bundle.putInt("mode", mode);
            intent.putExtra("fragment_bundle", bundle);
        } else {
            intent.putExtra("form_focus_fragment", SdkFormFocusActivity.FormFocusFragments.PaymentConfigurationFragment);
        }

        activity.startActivity(intent);
    }

    /**
     * Always a new instance; no mode applies, unlike the payment list factory.
     */
    public EciPaymentsWelcomeFragment getEciPaymentWelcomeFragment() {
        return EciPaymentsWelcomeFragment.newInstance();
    }

    /**
     * Same rule as the address list factory: only modes 0 and 1 produce a fragment, and any other
     * mode returns null.
     */
    public EciPaymentListFragment getEciPaymentListFragment(int mode) {
        EciPaymentListFragment eciPaymentListFragment = null;

        if (mode == 0 || mode == 1) {
            eciPaymentListFragment = EciPaymentListFragment.newInstance(mode);
        }

        return eciPaymentListFragment;
    }

    /**
     * The list of payment methods, or an error, is delivered through callBack; nothing is cached
     * here.
     */
    public void getPaymentMethods(final IGetPaymentMethodsCallback callBack) {
        interactor.getPaymentMethods(callBack);
    }

    public void createPaymentMethod(CreatePaymentMethodRequest createPaymentMethodRequest,
                                    ICreatePaymentMethodCallback callback) {
        interactor.createPaymentMethod(createPaymentMethodRequest, callback);
    }

    /**
     * Reads the payment consents, while confirmPaymentConsents sends the confirmation; both
     * outcomes come back only through their callbacks.
     */
    public void getPaymentConsents(IGetPaymentConsentsCallback callback) {
        interactor.getPaymentConsents(callback);
    }

    public void confirmPaymentConsents(IConfirmPaymentConsentsCallback callback) {
        interactor.confirmPaymentConsents(callback);
    }

    /**
     * The final modifiers only allow use from inner classes and do not change behaviour; the
     * request and callback go straight to the interactor.
     */
    public void updatePaymentMethod(final UpdatePaymentMethodRequest paymentMethodData,
                                    final IUpdatePaymentMethodCallback callBack) {
        interactor.updatePaymentMethod(paymentMethodData, callBack);
    }

    public void deletePaymentMethod(DeletePaymentMethodRequest deletePaymentMethodRequest,
                                    final IDeletePaymentMethodCallBack callBack) {
        interactor.deletePaymentMethod(deletePaymentMethodRequest, callBack);
    }

    public void getConsents(IGetConsentsCallback callback) {
        interactor.getConsents(callback);
    }

    /**
     * Uses startActivityForResult, so the outcome returns to this activity's onActivityResult with
     * the same requestCode. No fragment bundle is attached, so the profile fragment starts without
     * arguments.
     */
    public void startMyProfileActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SdkFormFocusActivity.class);
        intent.putExtra("form_focus_fragment", SdkFormFocusActivity.FormFocusFragments.MyProfileFragment);

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * New instance on each call, for hosts that embed the profile screen in their own layout
     * instead of launching the activity.
     */
    public EciMyProfileFragment getEciMyProfileFragment() {
        return EciMyProfileFragment.newInstance();
    }

    /**
     * Replaces any earlier listener; null is stored as given.
     */
    public void setEciProfileAnalyticsListener(IEciProfileAnalyticsListener eciProfileAnalyticsListener) {
        this.eciProfileAnalyticsListener = eciProfileAnalyticsListener;
    }

    /**
     * Clears only the ProfileCache singleton and makes no interactor or network call, so
     * server-side session state is not touched here.
     */
    public void logout() {
        ProfileCache.getInstance().clean();
    }
    /**
     * Takes no new address; the interactor supplies the data for the e-mail change and reports the
     * result through the callback.
     */
    public void updateEmail(IUpdateEmailCallback updateEmailCallback) {
        interactor.updateEmail(updateEmailCallback);
    }

    /**
     * Only the old password is passed; the interactor handles the rest of the change and reports
     * success or failure through updatePasswordCallback.
     */
    public void updatePassword(String oldPassword, IUpdatePasswordCallback updatePasswordCallback) {
        interactor.updatePassword(oldPassword, updatePasswordCallback);
    }

    /**
     * Starts the dedicated delete-account activity instead of SdkFormFocusActivity and adds no
     * extras. Its result comes back to the caller's onActivityResult under requestCode.
     */
    public void startDeleteAccountFlowActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SDKDeleteAccountFlowActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Sends the chosen reason through the interactor; the outcome arrives through the generic
     * service callback rather than as a return value.
     */
    public void deleteAccount(DeleteAccountReason reason, IGenericServiceCallback callback) {
        interactor.deleteAccount(reason, callback);
    }
}
