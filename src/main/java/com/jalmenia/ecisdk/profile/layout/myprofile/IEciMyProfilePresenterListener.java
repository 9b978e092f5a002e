/*
 * Receives the presenter's results, one method per outcome: customer loaded or load failed, user
 * saved, and access account edit confirmed or failed.
 */
package com.jalmenia.ecisdk.profile.layout.myprofile;

import com.jalmenia.ecisdk.profile.errors.GetCustomerErrors;
import com.jalmenia.ecisdk.profile.errors.UpdateEmailErrors;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;
import com.jalmenia.ecisdk.profile.responses.UpdateCustomerResponse;

public interface IEciMyProfilePresenterListener {
    /**
     * Called for every saveUserData response, since that request has no separate error callback.
     */
    void onUserSaved(UpdateCustomerResponse response);

    void onConfirmAccessAccountEdit();

    void onAccessAccountEditError(UpdateEmailErrors error);

    void onCustomerLoaded(CustomerProfile customer);

    void onCustomerLoadError(GetCustomerErrors error);
}
