/*
 * Listener for adding a payment method: a no-argument success, or an AddPaymentMethodErrors.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.AddPaymentMethodErrors;

public interface IAddPaymentMethodCallback {
    void onSuccess();
    void onFailure(AddPaymentMethodErrors error);
}
