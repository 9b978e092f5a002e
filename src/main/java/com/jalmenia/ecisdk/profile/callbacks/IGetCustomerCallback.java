/*
 * Listener for loading the customer: it receives a CustomerProfile on success, or a
 * GetCustomerErrors on failure.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.GetCustomerErrors;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;

public interface IGetCustomerCallback {
    void onSuccess(CustomerProfile customerProfile);
    void onFailure(GetCustomerErrors errorResponse);
}
