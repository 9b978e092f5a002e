/*
 * Listener for creating a payment method: it receives a CreatePaymentMethodResponse on success, or
 * a CreatePaymentMethodErrors on failure.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.CreatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.responses.CreatePaymentMethodResponse;

public interface ICreatePaymentMethodCallback {
    void onSuccess(CreatePaymentMethodResponse response);
    void onFailure(CreatePaymentMethodErrors error);
}
