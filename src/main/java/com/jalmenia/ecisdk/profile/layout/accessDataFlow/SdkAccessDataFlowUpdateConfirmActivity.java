/*
 * Shows a confirmation screen after an email or password change request. The caller puts an
 * AccessDataFlowUpdateConfirmType under CONFIRM_TYPE in the intent, initView picks the title and
 * description from it, and both the close icon and the confirm button simply leave the screen.
 */
package com.jalmenia.ecisdk.profile.layout.accessDataFlow;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.databinding.ActivitySdkAccessDataFlowUpdateConfirmBinding;

public class SdkAccessDataFlowUpdateConfirmActivity extends AppCompatActivity {
    /**
     * Intent extra key; its value must be an AccessDataFlowUpdateConfirmType.
     */
    public static String CONFIRM_TYPE = "access_data_flow_update_confirm_type";

    private ActivitySdkAccessDataFlowUpdateConfirmBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView and initListeners both use binding, so it has to be set first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sdk_access_data_flow_update_confirm);
        initView();
        initListeners();
    }
    private void initView() {
        try {
            // A missing extra yields null, and switching on null throws NullPointerException; the
            // catch below absorbs it, so the layout's own texts stay.
            AccessDataFlowUpdateConfirmType confirmType = (AccessDataFlowUpdateConfirmType) getIntent().getSerializableExtra(CONFIRM_TYPE);
            switch (confirmType) {
                case ConfirmEmail:
                    binding.accessDataFlowTopTitle.setText(R.string.sdk_profile_change_access_account);
                    binding.accessDataFlowConfirmDescription.setText(R.string.sdk_profile_change_requested_description);
                    break;
                case ConfirmPassword:
                    binding.accessDataFlowTopTitle.setText(R.string.sdk_profile_change_password);
                    binding.accessDataFlowConfirmDescription.setText(R.string.sdk_profile_change_password_requested_description);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListeners() {
        // Both controls close the screen through onBackPressed, and no result is sent back to the
        // caller.
        binding.accessDataFlowIcClose.setOnClickListener(view -> onBackPressed());
        binding.accessDataFlowConfirmButton.setOnClickListener(view -> onBackPressed());
    }

    public enum AccessDataFlowUpdateConfirmType {
        ConfirmEmail,
        ConfirmPassword
    }
}
