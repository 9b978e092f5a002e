/*
 * Listener for updating an address: it receives the updated AddressResponse on success, or an
 * UpdateCustomerAddressErrors on failure.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.UpdateCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;

public interface IUpdateCustomerAddressResponseCallback {
    void onSuccess(AddressResponse addressResponse);
    void onFailure(UpdateCustomerAddressErrors error);
}
