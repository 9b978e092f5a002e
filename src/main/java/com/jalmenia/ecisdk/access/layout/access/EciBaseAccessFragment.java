/*
 * Shared behaviour of the login fragments: subclasses supply the views through the abstract
 * getters, and this class wires their clicks to the host activity. onAttach keeps the host as the
 * listener when it implements IEciAccessListener; each click goes through that listener and is
 * dropped when there is none. Login first validates both fields, shows inline errors, and forwards
 * the email and password only when both pass. The activity drives the loading state back through
 * startLoginAnimation and stopLoginAnimation.
 */
package com.jalmenia.ecisdk.access.layout.access;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;
import com.jalmenia.ecisdk.core.tools.validator.RegisterValidator;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EciBaseAccessFragment extends Fragment implements IEciAccessFragment {
    /**
     * Null when the host does not implement the interface; every forwarding call checks for this.
     */
    private IEciAccessListener eciAccessListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IEciAccessListener) {
            eciAccessListener = (IEciAccessListener) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after the subclass has inflated its binding in onCreateView, so the getters return
        // live views; login, register and recover must be non-null here, while guest may be null.
        getLoginButton().setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performLogin();
            }
        });

        getRegisterButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eciAccessListener != null) {
                    eciAccessListener.onRegisterButtonClick();
                }
            }
        });

        getRecoverPasswordButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eciAccessListener != null) {
                    eciAccessListener.onRecoverPasswordButtonClick();
                }
            }
        });

        if (getGuestModeButton() != null) {
            getGuestModeButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performGuestModeLogin();
                }
            });
        }
    }

    protected void performLogin() {
        if (validateInputs()) {
            // The username field is sent on as the email value, since validation has already
            // required it to be an email.
            String email = getUsernameInput().getText().toString();
            String password = getPasswordInput().getText().toString();

            if (eciAccessListener != null) {
                eciAccessListener.onLoginButtonClick(email, password);
            }
        }
    }

    protected void performGuestModeLogin() {
        if (eciAccessListener != null) {
            eciAccessListener.onGuestModeButtonClick();
        }
    }

    /**
     * Both fields are checked every time, with no early return, so both errors can show at once;
     * e.g. a bad email with a valid password sets the username error, clears the password error
     * and returns false.
     */
    private boolean validateInputs() {
        boolean isAllOk = true;
        if (!RegisterValidator.isValidEmail(getUsernameInput().getText().toString())) {
            getUsernameInputLayout().setError(getString(R.string.sdk_recover_password_invalid_email));
            isAllOk = false;
        } else {
            getUsernameInputLayout().setError("");
        }

        if (!RegisterValidator.isValidPassword(getPasswordInput().getText().toString())) {
            // Passes "6" as the format argument of the invalid-password message.
            getPasswordInputLayout().setError(getString(R.string.sdk_register_invalid_password, Integer.toString(6)));
            isAllOk = false;
        } else {
            getPasswordInputLayout().setError("");
        }

        return isAllOk;
    }

    protected abstract LoadingButton getLoginButton();

    protected abstract View getRegisterButton();

    protected abstract View getGuestModeButton();

    protected abstract View getRecoverPasswordButton();

    protected abstract TextInputLayout getUsernameInputLayout();

    protected abstract EditText getUsernameInput();

    protected abstract TextInputLayout getPasswordInputLayout();

    protected abstract EditText getPasswordInput();

    /**
     * The activity calls these around the asynchronous login, and they switch the LoadingButton
     * between its loading and normal states.
     */
    @Override
    public void startLoginAnimation() {
        getLoginButton().showLoading();
    }

    @Override
    public void stopLoginAnimation() {
        getLoginButton().hideLoading();
    }
}
