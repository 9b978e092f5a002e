/*
 * Listener for deleting a payment method: a no-argument success, or a DeletePaymentMethodErrors.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.DeletePaymentMethodErrors;

public interface IDeletePaymentMethodCallBack {
    void onSuccess();
    void onFailure(DeletePaymentMethodErrors error);
}
