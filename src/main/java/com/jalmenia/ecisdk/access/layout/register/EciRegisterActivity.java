/*
 * Runs the registration flow as a single screen whose steps are fragments: the form, GDPR
 * acceptance with its detail page, consents, and email confirmation. Each step reports back
 * through the listener interfaces this activity implements, and the activity swaps in the next
 * fragment, so steps never call each other. The RegisterRequest from the form is the state shared
 * between steps, held here and exposed through getRegisterRequest. In LOGIN_MODE the flow starts
 * at the GDPR step and no form is filled. Declining GDPR finishes with DECLINE_GDPR_RESULT_CODE,
 * while finishing consents or pressing return finishes with RESULT_OK.
 */
package com.jalmenia.ecisdk.access.layout.register;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.layout.EciBaseTransactionActivity;
import com.jalmenia.ecisdk.access.layout.confirm_email.EciConfirmEmailFragment;
import com.jalmenia.ecisdk.access.layout.confirm_email.EciConfirmEmailFragmentMode;
import com.jalmenia.ecisdk.access.layout.confirm_email.IEciConfirmEmailListener;
import com.jalmenia.ecisdk.access.layout.consents.EciRegisterConsentsFragment;
import com.jalmenia.ecisdk.access.layout.consents.IEciRegisterConsentsListener;
import com.jalmenia.ecisdk.access.layout.gdpr.EciRegisterGDPRDetailFragment;
import com.jalmenia.ecisdk.access.layout.gdpr.EciRegisterGDPRFragment;
import com.jalmenia.ecisdk.access.layout.gdpr.IEciGDPRListener;
import com.jalmenia.ecisdk.access.requests.RegisterRequest;
import com.jalmenia.ecisdk.core.tools.KeyboardManager;
import com.jalmenia.ecisdk.databinding.ActivitySdkRegisterBinding;
import com.google.gson.Gson;

public class EciRegisterActivity extends EciBaseTransactionActivity implements IEciRegisterListener,
        IEciGDPRListener, IEciRegisterConsentsListener, IEciConfirmEmailListener
{
    /**
     * Intent extra key whose int value picks the first step in performOnCreate.
     */
    public static final String MODE  = "mode";
    public static final int REGISTER_MODE = 0;
    public static final int LOGIN_MODE    = 1;
    /**
     * Custom result code so the caller can tell a GDPR decline apart from RESULT_OK and from the
     * RESULT_CANCELED of a plain back-out.
     */
    public static final int DECLINE_GDPR_RESULT_CODE = 11;
    private static final String REGISTER_REQUEST = "register_request";

    private ActivitySdkRegisterBinding binding;
    private RegisterRequest registerRequest;
    private int mode;

    @Override
    protected void performOnCreate()
    {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_sdk_register);

        // A missing extra falls back to REGISTER_MODE, so callers only need to set it for
        // LOGIN_MODE.
        this.mode = getIntent().getIntExtra(MODE, REGISTER_MODE);
        Fragment fragment = null;
        switch (mode)
        {
            case REGISTER_MODE:
                fragment = new EciRegisterFragment();
                break;
            case LOGIN_MODE:
                fragment = EciRegisterGDPRFragment.newInstance(this.mode);
                break;
            default:
        }

        // After recreation the fragment manager has already restored the current step into the
        // container, so the first step is added only when the container is empty; adding it anyway
        // would stack the start page over the step the user was on.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null)
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit();

        // Both links are checked because the SDK access object or its analytics listener may not
        // be set.
        if (ECISDK.access != null && ECISDK.access.eciAccessAnalyticsListener != null)
            ECISDK.access.eciAccessAnalyticsListener.onShowRegisterPage();
    }

    /**
     * The filled form outlives a recreated screen, as the steps on the back stack do.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Stored as a JSON string in the Bundle and parsed back in onRestoreInstanceState.
        outState.putString(REGISTER_REQUEST, new Gson().toJson(this.registerRequest));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        this.registerRequest = new Gson().fromJson(savedInstanceState.getString(REGISTER_REQUEST), RegisterRequest.class);
    }

    @Override
    public void onFormFilled(RegisterRequest registerRequest)
    {
        // Kept before navigating because the GDPR and later steps read this same object.
        this.registerRequest = registerRequest;

        KeyboardManager.hideKeyboardFrom(this, this.binding.getRoot());
        performFragmentTransaction(EciRegisterGDPRFragment.newInstance(REGISTER_MODE));
    }

    @Override
    public void onGDPRDetailsClick(String html)
    {
        performFragmentTransaction(EciRegisterGDPRDetailFragment.newInstance(html));
    }

    @Override
    public void onCancelGDPRClick()
    {
        setResult(DECLINE_GDPR_RESULT_CODE);
        finish();
    }

    @Override
    public void onAcceptGDPRClick()
    {
        // Only register mode has a form request to mark; in LOGIN_MODE the consents step gets just
        // the mode.
        if (this.mode == REGISTER_MODE)
            this.registerRequest.setAcceptGDPR(true);

        performFragmentTransaction(EciRegisterConsentsFragment.newInstance(this.mode));
    }

    @Override
    protected Toolbar getToolbar()
    {
        return this.binding.eciIncludeToolbar.toolbar;
    }

    @Override
    public RegisterRequest getRegisterRequest()
    {
        return this.registerRequest;
    }

    @Override
    public void onRegisterSuccess()
    {
        // The address comes from the request stored by onFormFilled or restored from saved state.
        EciConfirmEmailFragment fragment = EciConfirmEmailFragment.
                newInstance(this.registerRequest.getEmail(), EciConfirmEmailFragmentMode.DEFAULT);

        // The up arrow is hidden before the confirmation step is shown.
        hideHomeAsUp();

        performFragmentTransaction(fragment);
    }

    @Override
    public void onSendConsentsSuccess()
    {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onReturnClick()
    {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
