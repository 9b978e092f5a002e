/*
 * Listener for a single address: it receives one AddressResponse on success, or a
 * GetCustomerAddressesErrors on failure.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.GetCustomerAddressesErrors;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;

public interface IGetCustomerAddressCallback {
    void onSuccess(AddressResponse addressResponse);
    void onFailure(GetCustomerAddressesErrors error);
}
