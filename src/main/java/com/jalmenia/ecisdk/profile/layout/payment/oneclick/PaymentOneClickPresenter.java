/*
 * Saves or clears one-click by chaining two profile requests: first the payment method update
 * carrying the one-click flag, then the address update carrying the same flag. The view's loading
 * state is shown at the start and hidden on each end path before the listener is told the outcome.
 * An ALREADY_CREATED failure from the payment step is treated like success and the chain
 * continues.
 */
package com.jalmenia.ecisdk.profile.layout.payment.oneclick;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerAddressResponseCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.errors.PaymentOneClickErrorsMapper;
import com.jalmenia.ecisdk.profile.errors.UpdateCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressCodes;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressContact;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressPhone;
import com.jalmenia.ecisdk.profile.requests.UpdateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.UpdatePaymentMethodResponse;

public class PaymentOneClickPresenter {

    private IBaseView view;

    private IPaymentOneClickPresenterListener listener;

    public PaymentOneClickPresenter(IBaseView view, IPaymentOneClickPresenterListener listener) {
        this.view = view;
        this.listener = listener;
    }


    /**
     * The payment method must be non-null because its identifier is read at once. Its identifier,
     * alias and main flag are resent unchanged, so only the one-click flag differs.
     */
    public void saveOneClickConfiguration(PaymentMethodResponse selectedPaymentMethod, final AddressResponse selectedAddress, final boolean oneclick) {
        this.view.showLoading();
        UpdatePaymentMethodRequest request = new UpdatePaymentMethodRequest(selectedPaymentMethod.getIdentifier(), selectedPaymentMethod.getAlias(), selectedPaymentMethod.isMain(), oneclick);
        ECISDK.profile.updatePaymentMethod(request, new IUpdatePaymentMethodCallback() {
            @Override
            public void onSuccess(UpdatePaymentMethodResponse response) {
                updateAddress(selectedAddress, oneclick);
            }

            @Override
            public void onFailure(UpdatePaymentMethodErrors errors) {
                // ALREADY_CREATED moves on to the address step as if the update had succeeded. Any
                // other error ends the chain with a mapped one-click error.
                if (errors.equals(UpdatePaymentMethodErrors.ALREADY_CREATED)) {
                    updateAddress(selectedAddress, oneclick);
                } else {
                    view.hideLoading();
                    listener.onOneClickError(PaymentOneClickErrorsMapper.fromUpdatePaymentMethodError(errors));
                }
            }
        });
    }

    private void updateAddress(AddressResponse address, final boolean oneclick) {

        // Enabling with an address that is already flagged skips the second request and reports
        // success straight away. Disabling always sends the address update.
        if (address.isOneClick() && oneclick) {
            this.view.hideLoading();
            listener.onOneClickConfigured();
            return;
        }

        String phone;
        String phonePrefix;

        // The cell phone is preferred over the landline. With neither, an empty number and a null
        // prefix are sent.
        if (address.getShippingContact().getCellPhone() != null) {
            phone = address.getShippingContact().getCellPhone().getNumber();
            phonePrefix = address.getShippingContact().getCellPhone().getCountryPrefix().getPrefixAsString();
        } else if (address.getShippingContact().getLandlinePhone() != null) {
            phone = address.getShippingContact().getLandlinePhone().getNumber();
            phonePrefix = address.getShippingContact().getLandlinePhone().getCountryPrefix().getPrefixAsString();
        } else {
            phone = "";
            phonePrefix = null;
        }

        ProfileAddressPhone addressPhone = new ProfileAddressPhone(phone, phonePrefix);
        ProfileAddressContact addressContact = new ProfileAddressContact(address.getShippingContact().getGivenName(),
                address.getShippingContact().getSurName1(),
                address.getShippingContact().getSurName2(),
                address.getShippingContact().getNotes(),
                addressPhone);

        ProfileAddressCodes addressCodes = new ProfileAddressCodes(address.getStreetCode(), address.getLocalityCode(), address.getMunicipalityCode(), address.getRegionCode());

        // The request is rebuilt from every current address field, so the stored address keeps its
        // values and only its one-click flag changes.
        UpdateAddressRequest request = new UpdateAddressRequest(address.getId(),
                address.getAlias(),
                address.getCountry(),
                address.getRegion(),
                address.getLocality(),
                address.getPostalCode(),
                address.getWayType(),
                address.getWayName(),
                address.getWayNumber(),
                address.getAdditionalInfo(),
                address.getBuilding(),
                address.getLevel(),
                address.getStairs(),
                address.getDoor(),
                address.isMainAddress(),
                address.isBillingAddress(),
                oneclick,
                addressContact,
                addressCodes);

        ECISDK.profile.updateAddress(request, new IUpdateCustomerAddressResponseCallback() {
            @Override
            public void onSuccess(AddressResponse address) {
                view.hideLoading();
                // The outcome reported depends on the flag passed in, not on the returned address.
                if (oneclick) {
                    listener.onOneClickConfigured();
                } else {
                    listener.onOneClickDisabled();
                }
            }

            @Override
            public void onFailure(UpdateCustomerAddressErrors errors) {
                // Any address failure is mapped to a one-click error after the loading state is
                // hidden.
                view.hideLoading();
                listener.onOneClickError(PaymentOneClickErrorsMapper.fromUpdateCustomerAddressError(errors));
            }
        });
    }
}
