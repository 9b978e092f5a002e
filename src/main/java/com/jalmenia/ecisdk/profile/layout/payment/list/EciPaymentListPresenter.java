/*
 * Loads the customer's payment methods and addresses for the payment list screen. It uses the
 * in-memory ProfileCache first and calls the SDK profile service only when the cached list is
 * empty. Results and failures go to the IEciPaymentListPresenterListener given at construction
 * rather than being returned, and each failure is reduced to a string resource id. The IBaseView
 * is used only to show and hide the loading indicator around network calls. Cached data reaches
 * the listener synchronously inside the load call; remote data arrives later through the callback.
 */
package com.jalmenia.ecisdk.profile.layout.payment.list;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerAddressesCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetPaymentMethodsCallback;
import com.jalmenia.ecisdk.profile.errors.GetCustomerAddressesErrors;
import com.jalmenia.ecisdk.profile.errors.GetPaymentMethodsErrors;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.models.mappers.PaymentMethodResponseMapper;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponseCached;

import java.util.ArrayList;
import java.util.List;

public class EciPaymentListPresenter {

    private IEciPaymentListPresenterListener listener;
    private IBaseView view;

    /**
     * Both collaborators are kept as fields because the anonymous SDK callbacks use them after the
     * load method has already returned.
     */
    public EciPaymentListPresenter(IBaseView view, IEciPaymentListPresenterListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public void loadPaymentMethods() {
        // An empty list counts as nothing cached, so each call made while the cache is still empty
        // starts a network request and shows the loading indicator again.
        List<PaymentMethodResponseCached> paymentMethodCache = ProfileCache.getInstance().getPaymentMethodCache();

        if (paymentMethodCache.isEmpty()) {
            view.showLoading();
            ECISDK.profile.getPaymentMethods(new IGetPaymentMethodsCallback() {
                @Override
                public void onSuccess(List<PaymentMethodResponse> paymentMethodsData) {
                    listener.onPaymentsLoaded(paymentMethodsData);
                }

                @Override
                public void onFailure(GetPaymentMethodsErrors errorType) {
                    view.hideLoading();

                    // Error types without a case below get the generic response-problem message.
                    int errorMessageId = R.string.sdk_error_response_problems;
                    switch (errorType) {
                        case NO_INTERNET_CONNECTION:
                            errorMessageId = R.string.sdk_error_no_connection;
                            break;
                        case RESPONSE_PROBLEM:
                            errorMessageId = R.string.sdk_error_response_problems;
                            break;
                        case CLIENT_BLOCKED:
                            errorMessageId = R.string.sdk_error_account_block;
                            break;
                    }
                    // The listener receives an id rather than text, so resolving it against
                    // resources is left to the receiver. For example, CLIENT_BLOCKED arrives as
                    // R.string.sdk_error_account_block.
                    listener.onPaymentsLoadError(errorMessageId);
                }
            });
        } else {
            // Each cached entry is mapped to the domain type in cache order, so the listener gets
            // the same List<PaymentMethodResponse> shape whether the data came from the cache or
            // the network.
            List<PaymentMethodResponse> paymentMethodsData = new ArrayList<>();
            for (PaymentMethodResponseCached paymentMethodResponseCached : paymentMethodCache) {
                paymentMethodsData.add(PaymentMethodResponseMapper.paymentMethodCachedToDomain(paymentMethodResponseCached));
            }
            listener.onPaymentsLoaded(paymentMethodsData);
        }
    }

    public void loadAddresses() {
        // Addresses are cached already in domain form, so unlike payment methods the cached list
        // is passed to the listener as is, with no mapping step.
        List<AddressResponse> addressesData = ProfileCache.getInstance().getAddressCache();
        if (addressesData.isEmpty()) {
            view.showLoading();
            ECISDK.profile.getAddresses(new IGetCustomerAddressesCallback() {
                @Override
                public void onSuccess(ArrayList<AddressResponse> addressesData) {
                    view.hideLoading();
                    listener.onAddressesLoaded(addressesData);
                }

                @Override
                public void onFailure(GetCustomerAddressesErrors errorType) {
                    view.hideLoading();
                    // As with payment errors, an unlisted type gets the response-problem message.
                    // LEGAL_BLOCKED has its own message only for addresses.
                    int errorMessageId = R.string.sdk_address_error_response_problems;
                    switch (errorType) {
                        case NO_INTERNET_CONNECTION:
                            errorMessageId = R.string.sdk_access_error_no_connection;
                            break;
                        case RESPONSE_PROBLEM:
                            errorMessageId = R.string.sdk_address_error_response_problems;
                            break;
                        case CLIENT_BLOCKED:
                            errorMessageId = R.string.sdk_error_account_block;
                            break;
                        case LEGAL_BLOCKED:
                            errorMessageId = R.string.sdk_add_bank_card_error_account_legal_block;
                            break;
                    }
                    listener.onAddressesLoadError(errorMessageId);
                }
            });
        } else {
            listener.onAddressesLoaded(addressesData);
        }
    }


}
