/*
 * Shows the advertising consent step, with one checkbox and one button, used both for registration
 * and for login. The int mode in the arguments picks the button label and, on click, which SDK
 * call to make. The registration path fills the host's RegisterRequest with the checkbox value and
 * registers, while the other path sends only the consent value. The host activity, found in
 * onAttach, supplies the request and is told of success. Failures are shown in snackbars, and the
 * loading overlay is hidden on every outcome.
 */
package com.jalmenia.ecisdk.access.layout.consents;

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
import com.jalmenia.ecisdk.access.callbacks.IRegisterCallback;
import com.jalmenia.ecisdk.access.callbacks.ISendConsentsCallback;
import com.jalmenia.ecisdk.access.errors.ConsentsErrors;
import com.jalmenia.ecisdk.access.errors.RegisterErrors;
import com.jalmenia.ecisdk.access.layout.register.EciRegisterActivity;
import com.jalmenia.ecisdk.access.requests.ConsentsRequest;
import com.jalmenia.ecisdk.access.requests.RegisterRequest;
import com.jalmenia.ecisdk.access.responses.ConfirmResponse;
import com.jalmenia.ecisdk.access.responses.RegisterNet;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.tools.GDPRTools;
import com.jalmenia.ecisdk.core.tools.LoadingOverlayManager;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.databinding.FragmentSdkRegisterConsentsBinding;

public class EciRegisterConsentsFragment extends Fragment {
	private FragmentSdkRegisterConsentsBinding binding;

	private IEciRegisterConsentsListener eciRegisterConsentsListener;

	/**
	 * The mode is compared against EciRegisterActivity's REGISTER_MODE and LOGIN_MODE on click.
	 */
	public static EciRegisterConsentsFragment newInstance(int mode) {
		EciRegisterConsentsFragment fragment = new EciRegisterConsentsFragment();

		Bundle args = new Bundle();
		args.putInt("mode", mode);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentSdkRegisterConsentsBinding.inflate(inflater, container, false);

		return binding.getRoot();
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);

		// The listener is set only when the host activity implements the interface.
		if (context instanceof IEciRegisterConsentsListener) {
			eciRegisterConsentsListener = (IEciRegisterConsentsListener) context;
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		binding.adInfo.setText(GDPRTools.getGDPRAcceptAdvertising(getContext()));

		// A missing mode key reads as 0.
		int mode = getArguments().getInt("mode");

		// Mode 1 gets the login label and hides the entrance text; every other value gets the
		// register label.
		if (mode == 1) {
			binding.includeUserIcon.entranceText.setVisibility(View.GONE);
			binding.createButton.setButtonText(getString(R.string.sdk_register_consents_login));
		} else {
			binding.includeUserIcon.entranceText.setVisibility(View.VISIBLE);
			binding.createButton.setButtonText(getString(R.string.sdk_register_consents_register));
		}

		binding.createButton.setButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Read at click time, so the value sent is the checkbox state when the button is
				// pressed.
				boolean isChecked = binding.adCheck.isChecked();

				// A mode matching neither constant makes the click do nothing.
				switch (mode) {
					case EciRegisterActivity.REGISTER_MODE:
						performRegistration(isChecked);
						break;
					case EciRegisterActivity.LOGIN_MODE:
						performAcceptConsents(isChecked);
						break;
				}
			}
		});
	}

	private void performRegistration(boolean isChecked) {
		// The request comes from the host; only the advertising flag is added here, so every other
		// field is the host's.
		RegisterRequest registerRequest = eciRegisterConsentsListener.getRegisterRequest();

		registerRequest.setAcceptAdvertising(isChecked);

		LoadingOverlayManager.showLoadingOverlay(getContext(), binding.createButton);

		try {
			ECISDK.access.register(registerRequest, new IRegisterCallback() {
				@Override
				public void onSuccess(RegisterNet register) {
					LoadingOverlayManager.hideLoadingOverlay();

					eciRegisterConsentsListener.onRegisterSuccess();
				}

				@Override
				public void onFailure(RegisterErrors callbackError) {
					LoadingOverlayManager.hideLoadingOverlay();

					// Errors are matched by enum name; ALREADY_REGISTERED, NO_INTERNET_CONNECTION
					// and RESPONSE_PROBLEM have their own texts, and any other value shows a plain
					// Error.
					if (RegisterErrors.ALREADY_REGISTERED.name().equals(callbackError.name())) {
						SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(),
								getString(R.string.sdk_error_already_registered)).show();
					} else if (RegisterErrors.NO_INTERNET_CONNECTION.name().equals(callbackError.name())) {
						SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(),
								getString(R.string.sdk_access_error_no_connection)).show();
					} else if (RegisterErrors.RESPONSE_PROBLEM.name().equals(callbackError.name())) {
						SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(),
								getString(R.string.sdk_access_error_response_problems)).show();
					} else {
						SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), "Error").show();
					}
				}
			});
		} catch (InvalidParameterException e) {
			// A parameter error from register bypasses the callbacks, so the overlay is hidden
			// here as well.
			LoadingOverlayManager.hideLoadingOverlay();
			e.printStackTrace();
			SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), "Error").show();
		}
	}

	private void performAcceptConsents(boolean isChecked) {
		// Only the checkbox value is sent; no RegisterRequest from the host is used on this path.
		ConsentsRequest consentsRequest = new ConsentsRequest(isChecked);

		LoadingOverlayManager.showLoadingOverlay(getContext(), binding.createButton);

		ECISDK.access.updateConsents(consentsRequest, new ISendConsentsCallback() {
			@Override
			public void onSuccess(ConfirmResponse confirmResponse) {
				LoadingOverlayManager.hideLoadingOverlay();

				eciRegisterConsentsListener.onSendConsentsSuccess();
			}

			@Override
			public void onFailure(ConsentsErrors consentsErrors) {
				LoadingOverlayManager.hideLoadingOverlay();

				// Every consents error shows the same plain Error text.
				SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), "Error").show();
			}
		});
	}
}
