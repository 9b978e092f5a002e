/*
 * Signals that an address activation email was resent; failures use the
 * UpdateCustomerAddressErrors type.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.UpdateCustomerAddressErrors;

public interface IResendAddressActivationEmailCallback {
    void onSuccess();
    void onFailure(UpdateCustomerAddressErrors error);
}
