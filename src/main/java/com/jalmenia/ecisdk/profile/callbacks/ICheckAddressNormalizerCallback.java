/*
 * Receives an address check's result as city, ProfileAddressCodes, postal code, street name and
 * street number, or a CheckNormalizerErrors on failure.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.errors.CheckNormalizerErrors;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressCodes;

public interface ICheckAddressNormalizerCallback {
    void onSuccess(String city, ProfileAddressCodes codes, String postalCode, String streetName, String streetNumber);
    void onFailure(CheckNormalizerErrors error);
}
