package com.jalmenia.ecisdk.profile.layout.payment.bankcard.consents;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentBankCardConsentsDetailBinding;

/**
 * Full text of the payment consents, opened from the consents link of PaymentRedsysConsentsFragment.
 * The parent (PaymentECICardNumberFragment or PaymentRedsysWebViewFragment) places it in its
 * web_view_container with a back-stack entry, so accepting pops back to the consents.
 */
public class PaymentRedsysConsentsDetailFragment extends Fragment {

    private FragmentSdkPaymentBankCardConsentsDetailBinding binding;

    public static PaymentRedsysConsentsDetailFragment newInstance() {
        return new PaymentRedsysConsentsDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSdkPaymentBankCardConsentsDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The legal text is HTML; links in it stay clickable.
        binding.consentsHtml.setText(Html.fromHtml(getString(R.string.sdk_add_bank_card_consents_detail)));
        binding.consentsHtml.setMovementMethod(LinkMovementMethod.getInstance());
        binding.acceptButton.setOnClickListener(v -> {
            // Back to the consents, which stay under this fragment in the parent's child stack.
            if (isAdded()) {
                getParentFragmentManager().popBackStack();
            }
        });
    }
}
