/*
 * Listener for the address list: it receives AddressResponse entries, or the same
 * GetCustomerAddressesErrors type that the single-address callback uses.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.GetCustomerAddressesErrors;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;

import java.util.ArrayList;

public interface IGetCustomerAddressesCallback {
    void onSuccess(ArrayList<AddressResponse> addressCache);
    void onFailure(GetCustomerAddressesErrors error);
}
