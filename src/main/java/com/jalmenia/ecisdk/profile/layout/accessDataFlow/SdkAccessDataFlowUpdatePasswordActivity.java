/*
 * Lets the user submit their current password to request a password change. A button tap validates
 * the field, hands the password to an AccessDataFlowUpdatePasswordPresenter and shows a loading
 * overlay. The presenter reports back through this activity's IBaseView and listener methods.
 * Success opens the confirm screen in password mode and finishes this one, and failure shows an
 * error snackbar and hides the overlay.
 */
package com.jalmenia.ecisdk.profile.layout.accessDataFlow;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.LoadingOverlayManager;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.databinding.ActivitySdkAccessDataFlowUpdatePasswordBinding;
import com.jalmenia.ecisdk.profile.errors.UpdatePasswordErrors;
import com.jalmenia.ecisdk.profile.tools.UserDataValidator;

public class SdkAccessDataFlowUpdatePasswordActivity extends AppCompatActivity implements IBaseView, IEciAccessDataFlowUpdatePasswordListener {

    private ActivitySdkAccessDataFlowUpdatePasswordBinding binding;
    private AccessDataFlowUpdatePasswordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sdk_access_data_flow_update_password);
        // The activity serves as both view and listener, so the presenter's results arrive in
        // onConfirmPasswordEdit and onRequestPasswordError.
        presenter = new AccessDataFlowUpdatePasswordPresenter(this, this);
        initListeners();
    }


    private void initListeners() {
        binding.accessDataUpdatePasswordButton.setButtonOnClickListener(view -> {
            final String oldPassword = binding.profileInputPasswordOld.getText().toString();

            // Invalid input sets an error on the field and returns here, so no request is sent and
            // no overlay appears.
            if (!isPasswordValid(oldPassword)) { return; }

            presenter.requestUpdatePassword(oldPassword);
            showLoading();
        });
        binding.accessDataFlowIcClose.setOnClickListener(view -> onBackPressed());
    }

    private boolean isPasswordValid(String oldPassword) {
        int minPasswordLength = 6;
        // Passes only a non-empty password that UserDataValidator.validatePasswordLength accepts;
        // an empty field goes to the error branch.
        if (!TextUtils.isEmpty(oldPassword) &&
                (TextUtils.isEmpty(oldPassword) || UserDataValidator.validatePasswordLength(oldPassword))) {
            return true;
        }
        else {
            // The message takes minPasswordLength, 6, as its format argument; that number is only
            // shown, and the length check itself is done by the validator.
            binding.accessDataUpdatePasswordCurrent.setError(getString(R.string.sdk_profile_error_invalid_password, String.valueOf(minPasswordLength)));
            return false;
        }
    }

    @Override
    public void showLoading() {
        LoadingOverlayManager.showLoadingOverlay(this, binding.accessDataUpdatePasswordButton);
    }

    @Override
    public void hideLoading() {
        LoadingOverlayManager.hideLoadingOverlay();
    }

    @Override
    public void onConfirmPasswordEdit() {
        Intent intent = new Intent(this, SdkAccessDataFlowUpdateConfirmActivity.class);
        intent.putExtra(SdkAccessDataFlowUpdateConfirmActivity.CONFIRM_TYPE, SdkAccessDataFlowUpdateConfirmActivity.AccessDataFlowUpdateConfirmType.ConfirmPassword);
        startActivity(intent);
        // Finishing takes this screen off the back stack, so leaving the confirm screen does not
        // come back here.
        this.finish();
    }

    @Override
    public void onRequestPasswordError(UpdatePasswordErrors error) {
        String requestError;
        // Only NO_INTERNET_CONNECTION gets its own message; every other error kind shows the
        // generic response-problems text.
        switch (error) {
            case NO_INTERNET_CONNECTION:
                requestError = getString(R.string.sdk_access_error_no_connection);
                break;
            default:
                requestError = getString(R.string.sdk_access_error_response_problems);
                break;
        }
        SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), requestError, true).show();
        // On failure with a listener, the presenter leaves hiding the overlay to this method.
        hideLoading();
    }
}
