/*
 * Collects an email for password recovery. A valid address hides the keyboard, shows a loading
 * overlay on the continue button and sends the request through ECISDK.access. On success the
 * hosting IEciRecoverPasswordListener is told which email was sent. On failure the error kind maps
 * to a message shown in a snackbar. An invalid address sends nothing and only marks the field with
 * an error.
 */
package com.jalmenia.ecisdk.access.layout.recover_password;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.callbacks.IRememberPasswordResponseCallback;
import com.jalmenia.ecisdk.access.errors.RememberPasswordErrors;
import com.jalmenia.ecisdk.core.tools.KeyboardManager;
import com.jalmenia.ecisdk.core.tools.LoadingOverlayManager;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.core.tools.validator.BaseValidator;
import com.jalmenia.ecisdk.databinding.FragmentSdkRecoverPasswordBinding;

public class EciRecoverPasswordFragment extends Fragment {
    private FragmentSdkRecoverPasswordBinding binding;
    private IEciRecoverPasswordListener eciRecoverPasswordListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSdkRecoverPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is expected to implement IEciRecoverPasswordListener, since onSuccess
        // calls it without a null check.
        if (context instanceof IEciRecoverPasswordListener) {
            eciRecoverPasswordListener = (IEciRecoverPasswordListener) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.continueButton.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The email is read once at click time, and this same value is passed to
                // onRecoverPasswordSent.
                String email = binding.registerInputEmail.getText().toString();

                // Validation
                if (BaseValidator.validateEmail(email)) {
                    // Hide the soft keyboard
                    KeyboardManager.hideKeyboardFrom(getContext(), binding.registerInputEmail);
                    // Clears any earlier validation error before the request goes out.
                    binding.registerLayoutEmail.setError("");
                    // Show loading
                    LoadingOverlayManager.showLoadingOverlay(getContext(), binding.continueButton);

                    // Recover password API call
                    ECISDK.access.rememberPassword(email, new IRememberPasswordResponseCallback() {
                        @Override
                        public void onSuccess() {
                            // The overlay is hidden before the isAdded check, so it is dismissed
                            // even when the fragment is already gone.
                            LoadingOverlayManager.hideLoadingOverlay();
                            // A screen left or recreated while the request ran shows nothing.
                            if (!isAdded()) return;
                            eciRecoverPasswordListener.onRecoverPasswordSent(email);
                        }

                        @Override
                        public void onFailure(RememberPasswordErrors rememberPasswordErrors) {
                            LoadingOverlayManager.hideLoadingOverlay();
                            if (!isAdded()) return;
                            String message;
                            // Four error kinds have their own message; any other error, including
                            // ones added later, gets the generic response-problems text.
                            switch (rememberPasswordErrors) {
                                case WRONG_PARAMETERS:
                                    message = getString(R.string.sdk_recover_password_invalid_email);
                                    break;
                                case EMAIL_NOT_EXIST:
                                    message = getString(R.string.sdk_recover_password_error_email_not_exists);
                                    break;
                                case EMAIL_BLOCKED:
                                    message = getString(R.string.sdk_recover_password_error_account_block);
                                    break;
                                case EMAIL_LEGAL_BLOCK:
                                    message = getString(R.string.sdk_recover_password_error_account_legal_block);
                                    break;
                                default:
                                    message = getString(R.string.sdk_recover_password_error_response_problems);
                                    break;
                            }
                            // The snackbar is anchored on this fragment's root view, which isAdded
                            // above keeps valid.
                            SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), message).show();
                        }
                    });

                } else {
                    // An invalid email reuses the same invalid-email text as the WRONG_PARAMETERS
                    // server error and makes no request.
                    binding.registerLayoutEmail.setError(getString(R.string.sdk_recover_password_invalid_email));
                }
            }
        });
    }
}
