/*
 * Listener for loading phones: it receives a PhonesData object on success, or a GetPhonesErrors on
 * failure.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.GetPhonesErrors;
import com.jalmenia.ecisdk.profile.models.PhonesData;

public interface IGetCustomerPhonesCallback {
    void onSuccess(PhonesData response);
    void onFailure(GetPhonesErrors errorResponse);
}
