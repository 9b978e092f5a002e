/*
 * Listener for deleting an address: a no-argument success, or a DeleteCustomerAddressErrors on
 * failure.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.DeleteCustomerAddressErrors;

public interface IDeleteCustomerAddressResponseCallback {
    void onSuccess();
    void onFailure(DeleteCustomerAddressErrors errorResponse);
}
