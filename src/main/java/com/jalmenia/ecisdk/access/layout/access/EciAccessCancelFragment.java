/*
 * Login form shown in place of the main one after a registration is cancelled, with a subtitle
 * rendered from an HTML string resource. It gives EciBaseAccessFragment the views it wires up. It
 * returns null for the user icon and the guest button, so the base class sets no guest listener
 * and the activity's transitions carry only the logo. The keyboard Done action runs the same login
 * as the button.
 */
package com.jalmenia.ecisdk.access.layout.access;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;
import com.jalmenia.ecisdk.core.tools.KeyboardManager;
import com.jalmenia.ecisdk.databinding.FragmentSdkAccessCancelBinding;
import com.google.android.material.textfield.TextInputLayout;

public class EciAccessCancelFragment extends EciBaseAccessFragment {

    private FragmentSdkAccessCancelBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSdkAccessCancelBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The subtitle resource is parsed as HTML, so its markup is shown as formatting and not as
        // literal tags.
        binding.entranceText.setText(Html.fromHtml(getString(R.string.sdk_access_cancel_register_subtitle)));
        binding.loginInputPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_DONE is consumed; returning false leaves other editor actions to
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardManager.hideKeyboardFrom(getContext(), v);
                    performLogin();
                    return true;
                }
                return false;
            }
        });

        // The link text is wrapped in u tags and parsed as HTML so that it shows underlined.
        String underlinedString = "<u>" + getString(R.string.sdk_access_recover_password) + "</u>";
        binding.recoverPassword.setText(Html.fromHtml(underlinedString));
    }

    @Override
    public ImageView getLogoImageView() {
        return binding.entranceLogo;
    }

    @Override
    public ImageView getUserIconImageView() {
        // No user icon here, so the activity builds transitions with the logo pair alone.
        return null;
    }

    @Override
    protected LoadingButton getLoginButton() {
        return binding.loginButton;
    }

    @Override
    protected View getRegisterButton() {
        return binding.registerButton;
    }

    @Override
    protected View getGuestModeButton() {
        // Null makes EciBaseAccessFragment skip the guest listener, so this layout has no guest
        // mode.
        return null;
    }

    @Override
    protected View getRecoverPasswordButton() {
        return binding.recoverPassword;
    }

    @Override
    protected TextInputLayout getUsernameInputLayout() {
        return binding.loginUsername;
    }

    @Override
    protected EditText getUsernameInput() {
        return binding.loginInputUsername;
    }

    @Override
    protected TextInputLayout getPasswordInputLayout() {
        return binding.loginPassword;
    }

    @Override
    protected EditText getPasswordInput() {
        return binding.loginInputPassword;
    }
}
