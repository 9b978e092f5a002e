/*
 * Callbacks through which EciPaymentListPresenter returns loaded addresses and payment methods, or
 * a string resource id describing the failure, for each of its two loads.
 */
package com.jalmenia.ecisdk.profile.layout.payment.list;

import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;

import java.util.List;

public interface IEciPaymentListPresenterListener {
    void onAddressesLoaded(List<AddressResponse> addresses);

    void onAddressesLoadError(int errorTitle);

    void onPaymentsLoaded(List<PaymentMethodResponse> payments);

    void onPaymentsLoadError(int errorTitle);
}
