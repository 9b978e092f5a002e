/*
 * Shows a confirmation screen after an email was sent. It has a button that asks the SDK to send
 * the email again and a button that hands navigation back to the host. The email and an int mode
 * arrive in the fragment arguments, and onViewCreated reads them, adapts the title, text and image
 * to the mode, and wires both buttons. The resend click shows a loading overlay and picks either
 * the account activation email or the password recovery email by mode. Each SDK callback then
 * hides the overlay and reports the result in a snackbar.
 */
package com.jalmenia.ecisdk.access.layout.confirm_email;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.callbacks.IRememberPasswordResponseCallback;
import com.jalmenia.ecisdk.access.callbacks.IResendEmailActivationCallback;
import com.jalmenia.ecisdk.access.errors.RememberPasswordErrors;
import com.jalmenia.ecisdk.access.errors.ResendEmailValidationErrors;
import com.jalmenia.ecisdk.access.layout.recover_password.IEciRecoverPasswordListener;
import com.jalmenia.ecisdk.access.models.Purposes;
import com.jalmenia.ecisdk.core.tools.LoadingOverlayManager;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.databinding.FragmentSdkConfirmEmailBinding;

public class EciConfirmEmailFragment extends Fragment {
	/**
	 * Argument keys read back in onViewCreated and in the resend click handler.
	 */
	public final static String EMAIL_ARG = "email_arg";
	public final static String MODE_ARG = "mode_arg";

	private String email;

	private FragmentSdkConfirmEmailBinding binding;

	private IEciConfirmEmailListener eciConfirmEmailListener;
	private IEciRecoverPasswordListener eciRecoverPasswordListener;

	/**
	 * Stores DEFAULT's value, 0, as the mode, so the screen keeps its layout texts and resend
	 * sends an activation email.
	 */
	public static EciConfirmEmailFragment newInstance(final String email) {
		EciConfirmEmailFragment fragment = new EciConfirmEmailFragment();

		Bundle args = new Bundle();
		args.putString(EMAIL_ARG, email);
		args.putInt(MODE_ARG, EciConfirmEmailFragmentMode.DEFAULT.getValue());
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * The mode is stored as its int value and turned back into the enum with
	 * EciConfirmEmailFragmentMode.valueOf(int).
	 */
	public static EciConfirmEmailFragment newInstance(final String email, final EciConfirmEmailFragmentMode mode) {
		EciConfirmEmailFragment fragment = new EciConfirmEmailFragment();

		Bundle args = new Bundle();
		args.putString(EMAIL_ARG, email);
		args.putInt(MODE_ARG, mode.getValue());
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentSdkConfirmEmailBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);

		// Only a host activity that implements the interface becomes the return listener; the
		// recover-password listener comes only from its setter.
		if (context instanceof IEciConfirmEmailListener) {
			eciConfirmEmailListener = (IEciConfirmEmailListener) context;
		}
	}


	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		email = getArguments().getString(EMAIL_ARG);

		binding.resendButton.setButtonText(getString(R.string.sdk_confirm_email_resend_email));
		binding.resendButton.setButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shown before the request starts; every callback below hides it again.
				LoadingOverlayManager.showLoadingOverlay(getContext(), binding.resendButton);

				// Only mode 2 sends the recovery email; DEFAULT, LOGIN, missing arguments or any
				// unknown number send the activation email.
				if (getArguments() != null && EciConfirmEmailFragmentMode.valueOf(getArguments().getInt(MODE_ARG)) == EciConfirmEmailFragmentMode.RECOVER_PASSWORD) {
					resendRecoverPassword();
				} else {
					resendEmailActivation();
				}
			}
		});

		binding.returnButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The confirm-email listener wins when both are set; with neither set the click
				// does nothing.
				if (eciConfirmEmailListener != null) {
					eciConfirmEmailListener.onReturnClick();
				} else if (eciRecoverPasswordListener != null) {
					eciRecoverPasswordListener.onReturnClick();
				}
			}
		});

		// Unknown stored numbers also fall back to DEFAULT through valueOf.
		EciConfirmEmailFragmentMode mode = EciConfirmEmailFragmentMode.valueOf(getArguments().getInt(MODE_ARG, EciConfirmEmailFragmentMode.DEFAULT.getValue()));

		switch (mode) {
			case DEFAULT:
				// Do nothing
				break;
			case LOGIN:
				binding.confirmEmailTitle.setText(R.string.sdk_confirm_email_title_pending_validation);
				break;
			case RECOVER_PASSWORD:
				binding.confirmEmailTitle.setText(R.string.sdk_confirm_email_recover_password_title);

				// This mode makes the address line visible and fills it with the email from the
				// arguments.
				binding.confirmEmailEmailDirection.setVisibility(View.VISIBLE);
				binding.confirmEmailEmailDirection.setText(email);

				binding.confirmEmailDescription.setText(R.string.sdk_confirm_email_recover_password_description);

				binding.returnButton.setText(R.string.sdk_confirm_email_recover_password_go_back);

				binding.confirmEmailImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_recover_password_email));
				break;
		}
	}

	private void resendEmailActivation() {
		ECISDK.access.sendEmailActivation(email, Purposes.ACTIVATE_USER, new IResendEmailActivationCallback() {
			@Override
			public void onSuccess() {
				// Hidden before the isAdded check so the overlay is cleared even when the fragment
				// has gone.
				LoadingOverlayManager.hideLoadingOverlay();
				// A screen left or recreated while the request ran shows nothing.
				if (!isAdded()) return;

				SnackbarUtils.makeSuccessSnackbar(binding.getRoot(), getString(R.string.sdk_confirm_email_sent)).show();
			}

			@Override
			public void onFailure(ResendEmailValidationErrors error) {
				LoadingOverlayManager.hideLoadingOverlay();
				if (!isAdded()) return;

				// An already validated address gets its own message; every other error shares one
				// generic text.
				if (error == ResendEmailValidationErrors.EMAIL_ALREADY_VALIDATED) {
					SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_error_email_already_validated)).show();
				} else {
					SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_confirm_email_error_response_problems)).show();
				}
			}
		});
	}

	private void resendRecoverPassword() {
		// Same flow as resendEmailActivation, but it uses the recovery request and maps more error
		// kinds to their own texts.
		ECISDK.access.rememberPassword(email, new IRememberPasswordResponseCallback() {
			@Override
			public void onSuccess() {
				LoadingOverlayManager.hideLoadingOverlay();
				// A screen left or recreated while the request ran shows nothing.
				if (!isAdded()) return;

				SnackbarUtils.makeSuccessSnackbar(binding.getRoot(), getString(R.string.sdk_confirm_email_sent)).show();
			}

			@Override
			public void onFailure(RememberPasswordErrors callbackError) {
				LoadingOverlayManager.hideLoadingOverlay();
				if (!isAdded()) return;

				String error;

				// Four known errors get specific texts; any other error value gets the generic
				// response-problem text.
				switch (callbackError) {
					case WRONG_PARAMETERS:
						error = getString(R.string.sdk_recover_password_invalid_email);
						break;
					case EMAIL_NOT_EXIST:
						error = getString(R.string.sdk_recover_password_error_email_not_exists);
						break;
					case EMAIL_BLOCKED:
						error = getString(R.string.sdk_recover_password_error_account_block);
						break;
					case EMAIL_LEGAL_BLOCK:
						error = getString(R.string.sdk_recover_password_error_account_legal_block);
						break;
					default:
						error = getString(R.string.sdk_recover_password_error_response_problems);
						break;
				}

				SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), error).show();
			}
		});
	}

	/**
	 * Sets the fallback return listener; it receives the return click only when onAttach found no
	 * IEciConfirmEmailListener host.
	 */
	public void setEciRecoverPasswordListener(IEciRecoverPasswordListener eciRecoverPasswordListener) {
		this.eciRecoverPasswordListener = eciRecoverPasswordListener;
	}
}
