/*
 * Single-method listener that receives an UpdateCustomerResponse and has no separate failure
 * method.
 */
package com.jalmenia.ecisdk.profile.callbacks;

import com.jalmenia.ecisdk.profile.responses.UpdateCustomerResponse;

public interface IUpdateCustomerCallback {
    void onResponse(UpdateCustomerResponse updateCustomerResponse);
}
