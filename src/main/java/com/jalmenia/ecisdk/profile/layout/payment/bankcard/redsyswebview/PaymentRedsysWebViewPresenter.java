/*
 * Runs card registration through the Redsys payment page shown in a WebView. It asks the SDK
 * whether payment consents are in place and reports the answer to the consents listener.
 * Separately, it requests a Redsys URL and form data, builds a WebView from them and hands it to
 * the presenter listener. When the WebView reaches one of two custom-scheme return URLs, the query
 * of that URL is parsed: an "ok" host reports success with every parameter, and any other host
 * decodes the merchant parameters to pick a string resource for the failure callback. Context,
 * view and both listeners are set once at construction and used by every asynchronous callback.
 */
package com.jalmenia.ecisdk.profile.layout.payment.bankcard.redsyswebview;

import android.content.Context;
import android.util.Log;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.callbacks.IWebViewCallback;
import com.jalmenia.ecisdk.core.models.RedsysResponseModel;
import com.jalmenia.ecisdk.core.tools.StringUtils;
import com.jalmenia.ecisdk.core.tools.WebViewBuilder;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.profile.callbacks.IGetPaymentConsentsCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetRedsysUrlCallback;
import com.jalmenia.ecisdk.profile.errors.GetPaymentConsentsErrors;
import com.jalmenia.ecisdk.profile.errors.GetRedsysUrlErrors;
import com.jalmenia.ecisdk.profile.layout.payment.ecicard.IPaymentConsentsViewListener;
import com.jalmenia.ecisdk.profile.models.enums.RedsysLocale;
import com.jalmenia.ecisdk.profile.requests.GetRedsysUrlRequest;
import com.jalmenia.ecisdk.profile.responses.RedsysInfoResponse;
import com.google.gson.Gson;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class PaymentRedsysWebViewPresenter {

    private final String URL_OK_HOST = "ok";
    private final String URL_KO_HOST = "ko";
    /**
     * Query key whose value, on the failure path, is base64-decoded and parsed as JSON to read the
     * response code.
     */
    private final String MERCHANT_PARAMETERS = "Ds_MerchantParameters";
    private final String REDSYS_RESPONSE = "Ds_Response";

    /**
     * Used both as the return URLs sent in the Redsys request and as the interception URLs of the
     * WebView, so a change here affects both places together.
     */
    private final String URL_OK = "com.jalmenia.ecisdk://ok";
    private final String URL_KO = "com.jalmenia.ecisdk://ko";

    private Context context;
    private IBaseView view;
    private IPaymentRedsysWebViewPresenterListener listener;
    private IPaymentConsentsViewListener consentsListener;


    /**
     * The callbacks below call these listeners without null checks, so all of them are expected to
     * be non-null.
     */
    public PaymentRedsysWebViewPresenter(Context context, IBaseView view, IPaymentRedsysWebViewPresenterListener redsysListener, IPaymentConsentsViewListener consentsListener) {
        this.context = context;
        this.view = view;
        this.listener = redsysListener;
        this.consentsListener = consentsListener;
    }

    /**
     * The Redsys page is only requested when the consents check returns true, by the view's
     * onConsentsConfirmed.
     */
    public void getPaymentConsents() {
        // The loading state is shown before the asynchronous request, and the answer arrives later
        // through the callback.
        view.showLoading();
        ECISDK.profile.getPaymentConsents(new IGetPaymentConsentsCallback() {
            @Override
            public void onSuccess(boolean result) {
                if (result) {
                    consentsListener.onConsentsConfirmed();
                } else {
                    consentsListener.onConsentsFailed();
                }
            }

            @Override
            public void onFailure(GetPaymentConsentsErrors error) {
                // A failed request is reported apart from a negative answer, and the error value
                // is not passed on to the listener.
                consentsListener.onError();
            }
        });
    }

    public void getRedsysWebView() {

        // English is the fallback, so any SDK locale other than es or pt falls through the switch
        // and keeps en.
        RedsysLocale redsysLocale = RedsysLocale.en;

        switch (ECISDK.locale) {
            case es:
                redsysLocale = RedsysLocale.es;
                break;
            case pt:
                redsysLocale = RedsysLocale.pt;
                break;
        }

        // The request carries both return URLs so that Redsys ends the payment on one of the
        // addresses that the WebView intercepts.
        GetRedsysUrlRequest redsysRequest = new GetRedsysUrlRequest(URL_OK, URL_KO, redsysLocale);
        view.showLoading();
        ECISDK.profile.getRedsysUrl(redsysRequest, new IGetRedsysUrlCallback() {
            @Override
            public void onSuccess(RedsysInfoResponse response) {
                // The WebView is built only after the URL and form data arrive, and a failure
                // reports a bare error without the error value.
                generateRedsysWebView(response);
            }

            @Override
            public void onFailure(GetRedsysUrlErrors error) {
                listener.onGetRedsysWebViewError();
            }
        });
    }

    private void generateRedsysWebView(final RedsysInfoResponse redsysInfoResponse) {

        WebViewBuilder builder = new WebViewBuilder(context, redsysInfoResponse.getUrl());
        // Both return URLs are registered for interception, and onExit then receives the address
        // that was reached.
        builder.setInterceptUrl(URL_OK);
        builder.setInterceptUrl(URL_KO);

        // The form data from the response goes to the builder together with the page URL.
        builder.setFormData(redsysInfoResponse.getFormData());
        builder.setWebViewCallback(new IWebViewCallback() {
            @Override
            public void onProgresChanged(int progress) {
                // Progress is only logged and is not forwarded to the listener.
                Log.d("SDK_WEB_PROGRESS", String.valueOf(progress));
            }

            @Override
            public void onFinishLoading(String url) {
                // Only the finish of the first Redsys page signals "loaded", so later pages
                // reached during the payment do not fire the listener again.
                if (url.equals(redsysInfoResponse.getUrl())) {
                    listener.onGetRedsysWebViewLoaded();
                }
            }

            @Override
            public void onExit(String url, String interceptedUrl) {
                try {
                    URI uri = new URI(url);

                    String query = uri.getQuery();

                    // With no query the array is empty and the map stays empty: the OK path then
                    // gets an empty map, and the KO path ends in the generic failure.
                    String[] params = query != null ? query.split("&") : new String[0];

                    Map<String, String> parameterMap = new HashMap<>();

                    for (String param : params) {

                        // The limit of 2 keeps any '=' in the value, so
                        // "Ds_MerchantParameters=eyJ9=" gives key "Ds_MerchantParameters" and
                        // value "eyJ9=", with the base64 padding kept.
                        String[] data = param.split("=", 2);
                        // Values are stored as they appear, without URL decoding, and a repeated
                        // key keeps its last value.
                        parameterMap.put(data[0], data[1]);
                    }

                    String host = uri.getHost();

                    // Only the host "ok" counts as success, so "ko" or any other host takes the
                    // failure path.
                    if (host.equals(URL_OK_HOST)) {
                        listener.onRedsysOk(parameterMap);
                    } else {
                        // Without merchant parameters there is no code to map, so the failure is
                        // reported without a message.
                        if (parameterMap.get(MERCHANT_PARAMETERS) != null) {
                            try {
                                String data = StringUtils.decodeBase64(parameterMap.get(MERCHANT_PARAMETERS), null, 0);

                                Gson gson = new Gson();
                                // Gson can return null, for example on empty input, which the
                                // check below covers.
                                RedsysResponseModel failedResponse = gson.fromJson(data, RedsysResponseModel.class);

                                // A missing or empty response code also ends in the generic
                                // failure without a message.
                                if (failedResponse != null && failedResponse.getDsResponse() != null && !failedResponse.getDsResponse().isEmpty()) {
                                    // Map the Redsys response code to an error message
                                    int message;
                                    // The code is matched as a string. For example, "129" selects
                                    // the wrong-CVV resource, and an unlisted code falls to the
                                    // generic failure resource. Some codes share a message: 106
                                    // with 9261, and 912 with 9912.
                                    switch (failedResponse.getDsResponse()) {
                                        case "101":
                                            message = R.string.sdk_add_bank_card_expired;
                                            break;
                                        case "102":
                                            message = R.string.sdk_add_bank_card_transitory_exception_or_fraud_suspect;
                                            break;
                                        case "106":
                                            message = R.string.sdk_add_bank_card_exceeded_pin;
                                            break;
                                        case "125":
                                            message = R.string.sdk_add_bank_card_not_efective;
                                            break;
                                        case "129":
                                            message = R.string.sdk_add_bank_card_wrong_ccv;
                                            break;
                                        case "180":
                                            message = R.string.sdk_add_bank_card_foreing_to_service;
                                            break;
                                        case "184":
                                            message = R.string.sdk_add_bank_card_user_auth_error;
                                            break;
                                        case "190":
                                            message = R.string.sdk_add_bank_card_emisor_denied_without_reasons;
                                            break;
                                        case "191":
                                            message = R.string.sdk_add_bank_card_bad_date_of_expiry;
                                            break;
                                        case "202":
                                            message = R.string.sdk_add_bank_card_transitory_exception_or_fraud_suspect_with_withdrawal;
                                            break;
                                        case "904":
                                            message = R.string.sdk_add_bank_card_commerce_not_registered_in_FUCK;
                                            break;
                                        case "909":
                                            message = R.string.sdk_add_bank_card_system_error;
                                            break;
                                        case "912":
                                        case "9912":
                                            message = R.string.sdk_add_bank_card_emisor_not_available;
                                            break;
                                        case "913":
                                            message = R.string.sdk_add_bank_card_repeated_order;
                                            break;
                                        case "944":
                                            message = R.string.sdk_add_bank_card_bad_session;
                                            break;
                                        case "950":
                                            message = R.string.sdk_add_bank_card_refund_operation_not_allowed;
                                            break;
                                        case "9064":
                                            message = R.string.sdk_add_bank_card_bad_number_of_possitions;
                                            break;
                                        case "9078":
                                            message = R.string.sdk_add_bank_card_operation_not_allowed_for_card;
                                            break;
                                        case "9093":
                                            message = R.string.sdk_add_bank_card_not_exist;
                                            break;
                                        case "9094":
                                            message = R.string.sdk_add_bank_card_international_servers_denial;
                                            break;
                                        case "9104":
                                            message = R.string.sdk_add_bank_card_commerce_with_safe_owner_and_owner_without_safe_purchase_key;
                                            break;
                                        case "9218":
                                            message = R.string.sdk_add_bank_card_commerce_not_allow_safe_operations;
                                            break;
                                        case "9253":
                                            message = R.string.sdk_add_bank_card_not_support_check_digit;
                                            break;
                                        case "9256":
                                            message = R.string.sdk_add_bank_card_commerce_cant_make_preauthorizations;
                                            break;
                                        case "9257":
                                            message = R.string.sdk_add_bank_card_not_support_preauthorizations_operations;
                                            break;
                                        case "9261":
                                            message = R.string.sdk_add_bank_card_exceeded_pin;
                                            break;
                                        case "9913":
                                            message = R.string.sdk_add_bank_card_error_confirmation_commerce_TPV;
                                            break;
                                        case "9914":
                                            message = R.string.sdk_add_bank_card_KO_confirmation_from_commerce;
                                            break;
                                        case "9915":
                                            // No message resource for this code
                                            message = 0;
                                            break;
                                        case "9928":
                                            message = R.string.sdk_add_bank_card_auth_cancel_deferred_by_SIS;
                                            break;
                                        case "9929":
                                            message = R.string.sdk_add_bank_card_auth_cancel_deferred_by_commerce;
                                            break;
                                        case "9997":
                                            message = R.string.sdk_add_bank_card_procesing_transaction_SIS_with_same_card;
                                            break;
                                        case "9998":
                                            message = R.string.sdk_add_bank_card_opetation_being_processed;
                                            break;
                                        case "9999":
                                            message = R.string.sdk_add_bank_card_operation_redirected_to_emisor_to_authenticate;
                                            break;
                                        default:
                                            message = R.string.sdk_add_bank_card_failure;
                                            break;
                                    }
                                    // The listener receives a string resource id, which it
                                    // resolves itself.
                                    listener.onRedsysKo(message);
                                } else {
                                    listener.onRedsysKo();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onRedsysKo();
                            }
                        } else {
                            listener.onRedsysKo();
                        }
                    }
                } catch (URISyntaxException ev) {
                    ev.printStackTrace();
                }
            }
        });
        // The WebView is handed over as soon as it is built, before its page finishes loading;
        // onGetRedsysWebViewLoaded signals the load separately.
        listener.onGetRedsysWebView(builder.build());
    }
}
