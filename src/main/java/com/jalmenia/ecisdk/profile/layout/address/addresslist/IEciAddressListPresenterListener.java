/*
 * Receives the outcome of an address load: the address list on success, whether cached or fetched,
 * or else the load error.
 */
package com.jalmenia.ecisdk.profile.layout.address.addresslist;

import com.jalmenia.ecisdk.profile.errors.GetCustomerAddressesErrors;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;

import java.util.List;

public interface IEciAddressListPresenterListener {

    void onAddressesLoaded(List<AddressResponse> addressesData);
    void onLoadAddressesError(GetCustomerAddressesErrors error);
}
