package com.jalmenia.ecisdk.profile.layout.accessDataFlow;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePasswordCallback;
import com.jalmenia.ecisdk.profile.errors.UpdatePasswordErrors;

public class AccessDataFlowUpdatePasswordPresenter {

    private final IBaseView view;
    private final IEciAccessDataFlowUpdatePasswordListener updatePasswordListener;

    public AccessDataFlowUpdatePasswordPresenter(IBaseView view, IEciAccessDataFlowUpdatePasswordListener updatePasswordListener) {
        this.view = view;
        this.updatePasswordListener = updatePasswordListener;
    }

    /**
     * The caller shows the loading overlay before this runs. Here it is hidden on success, or on failure when there is no listener.
     */
    public void requestUpdatePassword(String oldPassword){
        ECISDK.profile.updatePassword(oldPassword, new IUpdatePasswordCallback() {
            @Override
            public void onSuccess(GenericResponse response) {
                view.hideLoading();
                if(updatePasswordListener != null)
                    updatePasswordListener.onConfirmPasswordEdit();
            }

            @Override
            public void onFailure(UpdatePasswordErrors error) {
                // Hiding the overlay on failure is left to the listener, when there is one. The update-password
                // activity does it in onRequestPasswordError.
                if(updatePasswordListener != null)
                    updatePasswordListener.onRequestPasswordError(error);
                else
                    view.hideLoading();
            }
        });
    }
}
