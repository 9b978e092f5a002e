/*
 * Loads the customer's addresses for a view, serving them from the profile cache when it holds any
 * and otherwise fetching them through the SDK's profile service. Results and failures go to the
 * listener, and the view's loading indicator is shown only around the remote fetch.
 */
package com.jalmenia.ecisdk.profile.layout.address.addresslist;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerAddressesCallback;
import com.jalmenia.ecisdk.profile.errors.GetCustomerAddressesErrors;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;

import java.util.ArrayList;
import java.util.List;

public class EciAddressListPresenter {

    private IBaseView view;
    private IEciAddressListPresenterListener listener;

    public EciAddressListPresenter(IBaseView view, IEciAddressListPresenterListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public void loadAddresses() {
        List<AddressResponse> addresses = ProfileCache.getInstance().getAddressCache();
        // An empty cache counts as a miss, so an account with no saved addresses is fetched
        // remotely on every call.
        if (addresses.isEmpty()) {
            view.showLoading();

            ECISDK.profile.getAddresses(new IGetCustomerAddressesCallback() {
                @Override
                public void onSuccess(ArrayList<AddressResponse> addressesData) {
                    // Loading is hidden before the result is passed on, on success and on failure
                    // alike.
                    view.hideLoading();
                    listener.onAddressesLoaded(addressesData);
                }

                @Override
                public void onFailure(GetCustomerAddressesErrors error) {
                    view.hideLoading();
                    listener.onLoadAddressesError(error);
                }
            });
        } else {
            listener.onAddressesLoaded(addresses);
        }
    }
}
