/*
 * Hosts the login screen: it places a login fragment in the container, receives its button events
 * through IEciAccessListener, and returns a login result to its caller. Login runs through
 * ECISDK.access; the response is kept in lastLoginResponse, and finishWithResult returns it with
 * RESULT_OK. Registration and password recovery open other activities for a result with shared
 * element transitions built from the fragment's views. onActivityResult reads those results and
 * either finishes or sets a flag that makes onResume swap in the cancel-registration fragment.
 * Analytics calls go to ECISDK.access.eciAccessAnalyticsListener when one is set.
 */
package com.jalmenia.ecisdk.access.layout.access;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.callbacks.ILoginCallback;
import com.jalmenia.ecisdk.access.callbacks.IResendEmailActivationCallback;
import com.jalmenia.ecisdk.access.errors.LoginErrors;
import com.jalmenia.ecisdk.access.errors.ResendEmailValidationErrors;
import com.jalmenia.ecisdk.access.layout.recover_password.EciRecoverPasswordActivity;
import com.jalmenia.ecisdk.access.layout.register.EciRegisterActivity;
import com.jalmenia.ecisdk.access.models.Purposes;
import com.jalmenia.ecisdk.access.requests.LoginRequest;
import com.jalmenia.ecisdk.access.responses.LoginResponse;
import com.jalmenia.ecisdk.core.tools.DialogUtils;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.databinding.ActivitySdkAccessBinding;

/**
 * Activity principal del módulo de acceso
 */
public class EciAccessActivity extends AppCompatActivity implements IEciAccessListener {

    /**
     * Extra key under which finishWithResult puts the last login response in the result intent.
     */
    public static final String LOGIN_RESPONSE_EXTRA = "Login_response";
    /**
     * Request code for the register screen; onActivityResult reads result code 9 + 2 = 11 from it
     * as a cancelled registration.
     */
    public static final int REGISTER_REQUEST_CODE = 9;
    /**
     * Request code for screens whose RESULT_OK ends this activity with the stored login response.
     */
    public static final int LOGIN_GDPR_REQUEST_CODE = 11;

    private ActivitySdkAccessBinding binding;
    private IEciAccessFragment eciAccessFragment;
    /**
     * Set only by a successful login callback; it stays null until one arrives, so a guest finish
     * before any login returns a null extra.
     */
    private LoginResponse lastLoginResponse;
    /**
     * Set in onActivityResult and read in onResume, which runs after it when this activity comes
     * back to the front.
     */
    private boolean registrationCancelled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sdk_access);
        // After recreation the fragment manager already holds the restored fragment, so it is
        // reused instead of stacking a second one in the container.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            eciAccessFragment = new EciAccessFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, (EciAccessFragment) eciAccessFragment).commit();
        } else {
            eciAccessFragment = (IEciAccessFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }

        // Reported on every creation, including recreation, and again on every returned activity
        // result.
        if (ECISDK.access != null && ECISDK.access.eciAccessAnalyticsListener != null) {
            ECISDK.access.eciAccessAnalyticsListener.onShowLoginPage();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fragment swap waits for onResume, so the transaction is committed once this activity
        // is resumed and not from inside the result callback.
        if (registrationCancelled) {
            // The instanceof check stops a second replace when the cancel fragment is already
            // showing.
            if (!(getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof EciAccessCancelFragment)) {
                eciAccessFragment = new EciAccessCancelFragment();
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, (EciAccessCancelFragment) eciAccessFragment).commit();
            }
            // Clearing the flag makes each cancelled registration swap the fragment at most once.
            registrationCancelled = false;
        }
    }

    @Override
    public void onLoginButtonClick(final String username, String password) {
        // The fragment is needed to show and hide the loading state, so without it the click does
        // nothing.
        if (eciAccessFragment != null) {
            if (ECISDK.access.eciAccessAnalyticsListener != null) {
                ECISDK.access.eciAccessAnalyticsListener.onLoginButtonClick();
            }

            final LoginRequest loginRequest = new LoginRequest(username, password);
            // The loading state is stopped in both the success and failure callbacks before any
            // further routing.
            eciAccessFragment.startLoginAnimation();
            ECISDK.access.login(loginRequest, new ILoginCallback() {
                @Override
                public void onSuccess(LoginResponse loginResponse) {
                    // Stored before routing so that a GDPR screen that later returns RESULT_OK can
                    // still return this response through finishWithResult.
                    lastLoginResponse = loginResponse;
                    eciAccessFragment.stopLoginAnimation();

                    // Both GDPR-pending statuses open the register activity in LOGIN_MODE; this
                    // activity finishes only when that screen returns RESULT_OK.
                    switch (loginResponse.getLoginStatus()) {
                        case GDRP_PENDING_AND_PASSWORD_UPDATE_NEEDED:
                        case GDPR_PENDING:
                            Intent intent = new Intent(EciAccessActivity.this, EciRegisterActivity.class);
                            intent.putExtra(EciRegisterActivity.MODE, EciRegisterActivity.LOGIN_MODE);
                            ActivityCompat.startActivityForResult(EciAccessActivity.this, intent, LOGIN_GDPR_REQUEST_CODE, createSceneTransitionAnimationOptions().toBundle());
                            break;
                        case PASSWORD_UPDATE_NEEDED:
                            break;
                        default:
                            // Any other status ends the flow right away with RESULT_OK and the
                            // response.
                            finishWithResult();
                            break;
                    }
                }

                @Override
                public void onFailure(LoginErrors loginError) {
                    // Each error shows feedback without finishing, so the user can retry from the
                    // same form.
                    eciAccessFragment.stopLoginAnimation();
                    switch (loginError) {
                        case INCORRECT_LOGIN:
                            SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_access_login_incorrect)).show();
                            break;
                        case EMAIL_NOT_VALIDATED:
                            // Offers to resend the activation email; the resend button leaves the
                            // dialog open until the resend callback arrives and then dismisses it
                            // on success or failure.
                            DialogUtils.makeAlertOptionsDialog(EciAccessActivity.this, R.string.sdk_access_login_error_account_validation,
                                    R.string.sdk_common_resend, R.string.sdk_common_cancel,
                                    new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(final MaterialDialog dialog, DialogAction which) {
                                            // The typed username is used as the address for the
                                            // activation email, with purpose ACTIVATE_USER.
                                            ECISDK.access.sendEmailActivation(username, Purposes.ACTIVATE_USER,
                                                    new IResendEmailActivationCallback() {
                                                        @Override
                                                        public void onSuccess() {
                                                            dialog.dismiss();
                                                            SnackbarUtils.makeSuccessSnackbar(binding.getRoot(), getString(R.string.sdk_access_email_sent)).show();
                                                        }

                                                        @Override
                                                        public void onFailure(ResendEmailValidationErrors resendEmailValidationError) {
                                                            dialog.dismiss();
                                                            SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_access_error_response_problems)).show();
                                                        }
                                                    });
                                        }
                                    },
                                    new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                            break;
                        default:
                            SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_access_error_response_problems)).show();
                            break;
                    }
                }
            }, this);
        }
    }


    @Override
    public void onRegisterButtonClick() {
        // The options are null when there is no fragment, so the register screen opens only once a
        // fragment is present; the options are built again for each use.
        if (createSceneTransitionAnimationOptions() != null && createSceneTransitionAnimationOptions().toBundle() != null) {
            Intent intent = new Intent(this, EciRegisterActivity.class);
            intent.putExtra(EciRegisterActivity.MODE, EciRegisterActivity.REGISTER_MODE);
            ActivityCompat.startActivityForResult(this, intent, REGISTER_REQUEST_CODE, createSceneTransitionAnimationOptions().toBundle());
            if (ECISDK.access.eciAccessAnalyticsListener != null) {
                ECISDK.access.eciAccessAnalyticsListener.onRegisterButtonClick();
            }
        }
    }

    /**
     * Pairs the logo with the shared element name "logo" and, when the fragment has one, the user
     * icon with "user_icon"; the launched activity must use the same names for the transition to
     * match. Returns null without a fragment.
     */
    private ActivityOptionsCompat createSceneTransitionAnimationOptions() {
        ActivityOptionsCompat sceneTransitionAnimationOptions = null;
        if (eciAccessFragment != null) {
            Pair logoImageViewPair = Pair.create(eciAccessFragment.getLogoImageView(), "logo");
            if (eciAccessFragment.getUserIconImageView() != null) {
                sceneTransitionAnimationOptions = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(this, logoImageViewPair, Pair.create(eciAccessFragment.getUserIconImageView(), "user_icon"));
            } else {
                sceneTransitionAnimationOptions = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(this, logoImageViewPair);
            }
        }
        return sceneTransitionAnimationOptions;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 11 from the register screen is treated as cancellation; the fragment swap is
        // left to onResume.
        if (requestCode == REGISTER_REQUEST_CODE && resultCode == REGISTER_REQUEST_CODE + 2) {
            registrationCancelled = true;
        } else if (requestCode == LOGIN_GDPR_REQUEST_CODE && resultCode == RESULT_OK) {
            finishWithResult();
        } else {
            // Codes not handled here go to super so fragments can still receive their results.
            super.onActivityResult(requestCode, resultCode, data);
        }

        // Runs after every branch, including the one that has just called finish.
        if (ECISDK.access != null && ECISDK.access.eciAccessAnalyticsListener != null) {
            ECISDK.access.eciAccessAnalyticsListener.onShowLoginPage();
        }
    }

    @Override
    public void onRecoverPasswordButtonClick() {
        if (eciAccessFragment != null) {
            Intent intent = new Intent(this, EciRecoverPasswordActivity.class);
            // Builds the same transition pairs as createSceneTransitionAnimationOptions, inline,
            // because the fragment is already known to be non-null here.
            Pair logoImageViewPair = Pair.create(eciAccessFragment.getLogoImageView(), "logo");
            ActivityOptionsCompat sceneTransitionAnimationOptions;
            if (eciAccessFragment.getUserIconImageView() != null) {
                sceneTransitionAnimationOptions = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(this, logoImageViewPair, Pair.create(eciAccessFragment.getUserIconImageView(), "user_icon"));
            } else {
                sceneTransitionAnimationOptions = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(this, logoImageViewPair);
            }
            ActivityCompat.startActivityForResult(this, intent, LOGIN_GDPR_REQUEST_CODE, sceneTransitionAnimationOptions.toBundle());

            if (ECISDK.access.eciAccessAnalyticsListener != null) {
                ECISDK.access.eciAccessAnalyticsListener.onRecoverPasswordButtonClick();
            }
        }
    }

    @Override
    public void onGuestModeButtonClick() {
        // Stops any loading still shown and finishes with whatever lastLoginResponse holds, which
        // may be null.
        if (eciAccessFragment != null) {
            eciAccessFragment.stopLoginAnimation();
            finishWithResult();
        }
    }

    /**
     * Always reports RESULT_OK; callers tell a login apart from guest mode only by the response
     * extra.
     */
    private void finishWithResult() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(LOGIN_RESPONSE_EXTRA, lastLoginResponse);
        setResult(RESULT_OK, returnIntent);
        finish();
    }
}
