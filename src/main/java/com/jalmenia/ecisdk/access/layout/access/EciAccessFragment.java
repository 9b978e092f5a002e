/*
 * Main login form: it inflates its binding in onCreateView and gives EciBaseAccessFragment the
 * views the base class wires to the host activity. After the base setup it applies a light font to
 * both input layouts, sets the password counter maximum, maps the keyboard Done action to login
 * and underlines the recover-password text. Unlike the cancel variant it exposes a user icon and a
 * guest mode button, so the activity adds a second shared element and guest mode is wired.
 */
package com.jalmenia.ecisdk.access.layout.access;

import android.graphics.Typeface;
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

import androidx.core.content.res.ResourcesCompat;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;
import com.jalmenia.ecisdk.core.tools.KeyboardManager;
import com.jalmenia.ecisdk.databinding.FragmentSdkAccessBinding;
import com.google.android.material.textfield.TextInputLayout;

public class EciAccessFragment extends EciBaseAccessFragment {

    private FragmentSdkAccessBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSdkAccessBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The font is loaded from the SDK's font resource and applied to the TextInputLayouts
        // themselves, which style their hint and label text rather than the typed text.
        Typeface font = ResourcesCompat.getFont(getContext(), R.font.eci_font_light);
        getUsernameInputLayout().setTypeface(font);
        getPasswordInputLayout().setTypeface(font);
        // Sets the counter maximum to 20; the TextInputLayout shows it only when its counter is
        // enabled.
        getPasswordInputLayout().setCounterMaxLength(20);


        // Pressing Done hides the keyboard first and then runs the same validation and login path
        // as the login button.
        binding.loginInputPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardManager.hideKeyboardFrom(getContext(), v);
                    performLogin();
                    return true;
                }
                return false;
            }
        });

        // The recover-password text is wrapped in u tags and parsed as HTML to show underlined.
        String underlinedString = "<u>" + getString(R.string.sdk_access_recover_password) + "</u>";
        binding.recoverPassword.setText(Html.fromHtml(underlinedString));
    }

    @Override
    public ImageView getLogoImageView() {
        return binding.entranceLogo;
    }

    @Override
    public ImageView getUserIconImageView() {
        // Non-null, so the activity adds a "user_icon" shared element next to the logo.
        return binding.entranceUserIcon;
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
        // Non-null, so the base class attaches a listener that leads to the activity's guest mode
        // finish.
        return binding.registerGuestModeAccess;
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
