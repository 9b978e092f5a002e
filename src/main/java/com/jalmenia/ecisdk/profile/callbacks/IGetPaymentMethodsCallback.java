/*
 * Listener for listing payment methods: it receives a list of PaymentMethodResponse entries on
 * success, or a GetPaymentMethodsErrors on failure.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.GetPaymentMethodsErrors;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;

import java.util.List;

public interface IGetPaymentMethodsCallback {
    void onSuccess(List<PaymentMethodResponse> paymentMethodList);
    void onFailure(GetPaymentMethodsErrors errorResponse);
}
