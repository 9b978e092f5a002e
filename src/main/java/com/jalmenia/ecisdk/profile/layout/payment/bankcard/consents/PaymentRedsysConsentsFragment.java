/*
 * Shows the consent screen that must be accepted before a bank card can be added, inside a parent
 * fragment that implements IPaymentConsentsViewListener. The GDPR row and the link inside the
 * detail text both call onDetailsClick, which asks the parent to open the details screen.
 * Accepting calls ECISDK.profile.confirmPaymentConsents under a loading overlay and reports
 * success to the parent, or shows an error snackbar on failure. When the exit animation ends, the
 * parent is told the screen has gone, so it can update its own container.
 */
package com.jalmenia.ecisdk.profile.layout.payment.bankcard.consents;

import android.os.Bundle;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.BroadcastManagerHelper;
import com.jalmenia.ecisdk.core.tools.LoadingOverlayManager;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.core.tools.spannablebuilder.IEciSpannableClickListener;
import com.jalmenia.ecisdk.core.tools.spannablebuilder.SpannableBuilder;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentBankCardConsentsBinding;
import com.jalmenia.ecisdk.profile.callbacks.IConfirmPaymentConsentsCallback;
import com.jalmenia.ecisdk.profile.errors.ConfirmPaymentConsentsErrors;
import com.jalmenia.ecisdk.profile.layout.payment.ecicard.IPaymentConsentsViewListener;

public class PaymentRedsysConsentsFragment extends Fragment {

    /**
     * Set in onCreateView; onViewCreated and the async confirm callbacks read it through the
     * view's lifetime.
     */
    private FragmentSdkPaymentBankCardConsentsBinding binding;

    public static PaymentRedsysConsentsFragment newInstance () {
        return new PaymentRedsysConsentsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSdkPaymentBankCardConsentsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.consentsItem.gdprTitle.setText(R.string.sdk_add_bank_card_consents_link);
        binding.consentsItem.gdprContainer.setOnClickListener(v -> onDetailsClick());
        // The whole consent sentence becomes a Spannable whose link string gets a click handler
        // that opens the details screen, the same action as the GDPR row.
        Spannable spannable = new SpannableBuilder(getContext(), getString(R.string.sdk_add_bank_card_consents))
                .createLink(getString(R.string.sdk_add_bank_card_consents_link), new IEciSpannableClickListener() {
                    @Override
                    public void onClick() {
                        onDetailsClick();
                    }
                })
                .build();
        binding.detailTextView.setText(spannable, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is what sends touches to the clickable spans; without it the link
        // text would not respond.
        binding.detailTextView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.acceptButton.setButtonOnClickListener(v -> {
            // The overlay is anchored to the accept button while the request runs, and both
            // callbacks hide it before doing anything else.
            LoadingOverlayManager.showLoadingOverlay(getContext(), binding.acceptButton);
            ECISDK.profile.confirmPaymentConsents(new IConfirmPaymentConsentsCallback() {
                @Override
                public void onSuccess() {
                    LoadingOverlayManager.hideLoadingOverlay();
                    ((IPaymentConsentsViewListener) getParentFragment()).onConsentsConfirmed();
                }

                @Override
                public void onFailure(ConfirmPaymentConsentsErrors error) {
                    LoadingOverlayManager.hideLoadingOverlay();
                    // Only INVALID_TOKEN gets extra handling, a local broadcast. Every error,
                    // INVALID_TOKEN included, then falls through to the same generic snackbar.
                    switch (error){
                        case INVALID_TOKEN:
                            BroadcastManagerHelper.launchLocalBroadcast(
                                    getContext(),
                                    BroadcastManagerHelper.createInvalidTokenBroadcast()
                            );
                            break;
                    }
                    SnackbarUtils.makeErrorSnackbarSimple(
                            binding.getRoot(),
                            getString(R.string.sdk_error_response_problems)
                    ).show();
                }
            });
        });
    }

    /**
     * Casts the parent without a check, so it has to implement IPaymentConsentsViewListener.
     */
    private void onDetailsClick() {
        ((IPaymentConsentsViewListener) getParentFragment()).onConsentsDetailClick();
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Loads the animation set on the parent's transaction. Only exit animations get a
        // listener.
        final Animation anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        if (!enter) {
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ((IPaymentConsentsViewListener) getParentFragment()).onConsentsFragmentDissappeared();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        return anim;
    }
}
