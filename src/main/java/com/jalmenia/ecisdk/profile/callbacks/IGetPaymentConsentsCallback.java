/*
 * Reports whether a payment consent exists as a boolean, or a GetPaymentConsentsErrors on failure.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.GetPaymentConsentsErrors;

public interface IGetPaymentConsentsCallback {
    void onSuccess(boolean hasConsent);
    void onFailure(GetPaymentConsentsErrors error);
}
