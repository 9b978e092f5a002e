/*
 * Listener for updating a payment method: it receives an UpdatePaymentMethodResponse on success,
 * or an UpdatePaymentMethodErrors on failure.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.UpdatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.responses.UpdatePaymentMethodResponse;

public interface IUpdatePaymentMethodCallback {
    void onSuccess(UpdatePaymentMethodResponse response);
    void onFailure(UpdatePaymentMethodErrors error);
}
