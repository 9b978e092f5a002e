/*
 * Drives the my-profile screen by passing three profile operations to the shared ECISDK.profile
 * service and relaying each asynchronous result to the listener. loadCustomer and saveUserData
 * show the view's loading indicator before the call and hide it in the callback.
 * requestUpdateAccessAccount only hides it, on success. The view and listener are fixed at
 * construction and shared by all callbacks, so both must still be usable when a pending request
 * completes.
 */
package com.jalmenia.ecisdk.profile.layout.myprofile;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateEmailCallback;
import com.jalmenia.ecisdk.profile.errors.GetCustomerErrors;
import com.jalmenia.ecisdk.profile.errors.UpdateEmailErrors;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;
import com.jalmenia.ecisdk.profile.requests.SetPhoneRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePersonalDataRequest;
import com.jalmenia.ecisdk.profile.responses.UpdateCustomerResponse;

/**
 * My profile controller, works with the following calls:
 * {@link EciMyProfilePresenter#requestUpdateAccessAccount()}
 * {@link EciMyProfilePresenter#saveUserData(UpdatePersonalDataRequest, SetPhoneRequest, SetPhoneRequest)}
 * {@link EciMyProfilePresenter#loadCustomer()}
 */
public class EciMyProfilePresenter {
    /**
     * Shows and hides the loading indicator around SDK calls. It is set in the constructor and
     * never reassigned.
     */
    private IBaseView view;
    /**
     * Receives every outcome. The callbacks call it without a null check, so it must be non-null
     * before any request is made.
     */
    private IEciMyProfilePresenterListener listener;

    /* Requested Data */
    protected UpdatePersonalDataRequest requestedPersonalUserData;
    protected SetPhoneRequest requestedCellphoneNumber;
    protected SetPhoneRequest requestedLandlineNumber;

    public EciMyProfilePresenter(IBaseView view, IEciMyProfilePresenterListener listener) {
        this.view = view;
        this.listener = listener;
    }

    /**
     * Call out to get the user customer data from the API and notify listener
     */
    public void loadCustomer() {
        // Shown before the request starts. Both callback branches below hide it again before
        // notifying the listener.
        view.showLoading();

        // The result arrives later through this callback. On success or failure the indicator is
        // hidden first, so the listener sees a settled view.
        ECISDK.profile.getCustomer(new IGetCustomerCallback() {
            @Override
            public void onSuccess(CustomerProfile customerProfile) {
                view.hideLoading();
                listener.onCustomerLoaded(customerProfile);
            }

            @Override
            public void onFailure(GetCustomerErrors error) {
                view.hideLoading();
                listener.onCustomerLoadError(error);
            }
        });
    }

    /**
     * Call out to update the user customer data and notify listener
     */
    public void saveUserData(UpdatePersonalDataRequest updatePersonalDataRequest, SetPhoneRequest setLandLinePhoneRequest, SetPhoneRequest setCellPhoneRequest) {
        view.showLoading();
            // The landline and cellphone requests reach the SDK in the order they were passed in.
            // The callback has only onResponse, so the listener gets whatever response comes back
            // through onUserSaved.
            ECISDK.profile.updateCustomer(updatePersonalDataRequest,
                    setLandLinePhoneRequest,
                    setCellPhoneRequest,
                    new IUpdateCustomerCallback() {
                @Override
                public void onResponse(UpdateCustomerResponse response) {
                    view.hideLoading();
                    listener.onUserSaved(response);
                }
            });
    }

    /**
     * Calls out to request the users access data update, hides the loading on success and notifies the listener
     */
    public void requestUpdateAccessAccount() {
        // Shows no loading indicator itself. Success hides one a caller may have shown, and
        // failure hands the error straight to the listener without touching the indicator.
        ECISDK.profile.updateEmail(new IUpdateEmailCallback() {
            @Override
            public void onSuccess(GenericResponse response) {
                view.hideLoading();
                listener.onConfirmAccessAccountEdit();
            }

            @Override
            public void onFailure(UpdateEmailErrors error) {
                listener.onAccessAccountEditError(error);
            }
        });
    }

}
