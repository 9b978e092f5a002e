/*
 * Hosts the password recovery flow. On first creation it adds the email-entry fragment and reports
 * the page view to analytics. When the fragment reports a sent request, it replaces the content
 * with the confirm-email screen in recover-password mode and wires this activity back in as that
 * screen's listener. The return action simply closes the activity.
 */
package com.jalmenia.ecisdk.access.layout.recover_password;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.layout.EciBaseTransactionActivity;
import com.jalmenia.ecisdk.access.layout.confirm_email.EciConfirmEmailFragment;
import com.jalmenia.ecisdk.access.layout.confirm_email.EciConfirmEmailFragmentMode;
import com.jalmenia.ecisdk.databinding.ActivitySdkRecoverPasswordBinding;

public class EciRecoverPasswordActivity extends EciBaseTransactionActivity implements IEciRecoverPasswordListener {

    private ActivitySdkRecoverPasswordBinding binding;

    @Override
    protected void performOnCreate() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sdk_recover_password);

        // The fragment is added only when the container is empty; after recreation, the fragment
        // manager restores the existing one, so adding again would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            EciRecoverPasswordFragment eciRecoverPasswordFragment = new EciRecoverPasswordFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, eciRecoverPasswordFragment)
                    .commit();
        }

        // Analytics fires only when both the SDK access object and its analytics listener are set.
        if(ECISDK.access != null && ECISDK.access.eciAccessAnalyticsListener != null){
            ECISDK.access.eciAccessAnalyticsListener.onShowRecoverPasswordPage();
        }
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.eciIncludeToolbar.toolbar;
    }

    @Override
    public void onReturnClick() {
        finish();
    }

    /**
     * The confirm-email screen gets this activity as its listener, so its return action reaches
     * onReturnClick and finishes the activity.
     */
    @Override
    public void onRecoverPasswordSent(String email) {
        EciConfirmEmailFragment eciConfirmEmailFragment = EciConfirmEmailFragment.newInstance(email, EciConfirmEmailFragmentMode.RECOVER_PASSWORD);
        eciConfirmEmailFragment.setEciRecoverPasswordListener(this);
        performFragmentTransaction(eciConfirmEmailFragment);
    }
}
