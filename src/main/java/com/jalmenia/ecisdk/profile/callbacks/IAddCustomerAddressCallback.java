/*
 * Result listener for adding an address: it receives the resulting AddressResponse, or an
 * AddCustomerAddressErrors on failure.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.AddCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;

public interface IAddCustomerAddressCallback {
    void onSuccess(AddressResponse addressResponse);
    void onFailure(AddCustomerAddressErrors error);
}
