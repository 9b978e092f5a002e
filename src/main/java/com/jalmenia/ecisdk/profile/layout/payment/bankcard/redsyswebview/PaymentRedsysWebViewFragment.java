/*
 * Runs the add-bank-card flow: it checks payment consents first, then shows a Redsys WebView, then
 * creates the payment method from the data Redsys returns. A PaymentRedsysWebViewPresenter does
 * the loading and calls back into this fragment through its listener interfaces. Consent screens
 * are child fragments stacked in web_view_container, and the WebView is added to that same
 * container. consentsConfirmed decides which step the retry button repeats. A successful creation
 * pushes PaymentECICardNumberFragment through the host activity's ISdkFormFocusContentListener; a
 * Ko result pops the host back to a fixed fragment tag.
 */
package com.jalmenia.ecisdk.profile.layout.payment.bankcard.redsyswebview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.layout.DummyFragment;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusActivityListener;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusContentListener;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.databinding.FragmentSdkRedsysBankCardBinding;
import com.jalmenia.ecisdk.profile.callbacks.ICreatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.errors.CreatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.layout.payment.bankcard.consents.PaymentRedsysConsentsDetailFragment;
import com.jalmenia.ecisdk.profile.layout.payment.bankcard.consents.PaymentRedsysConsentsFragment;
import com.jalmenia.ecisdk.profile.layout.payment.ecicard.IPaymentConsentsViewListener;
import com.jalmenia.ecisdk.profile.layout.payment.ecicard.PaymentECICardNumberFragment;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.responses.CreatePaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;

import java.util.Map;

public class PaymentRedsysWebViewFragment extends Fragment implements
        ISdkFormFocusActivityListener, IBaseView, IPaymentRedsysWebViewPresenterListener,
        IPaymentConsentsViewListener {

    /**
     * Bundle keys for the two flags that newInstance stores and onViewCreated reads.
     */
    private static final String IS_FIRST_CAR = "is_first_car";
    private static final String IS_FROM_ONE_CLICK = "is_from_one_click";

    private FragmentSdkRedsysBankCardBinding binding;
    private PaymentRedsysWebViewPresenter presenter;
    private boolean isFirstCard;
    private boolean isFromOneClick;
    private PaymentRedsysConsentsFragment paymentRedsysConsentsFragment;
    /**
     * Becomes true only in onConsentsConfirmed, and from then on retry reloads the WebView instead
     * of rechecking consents.
     */
    private boolean consentsConfirmed;
    /**
     * Stays null when the host activity does not implement the interface. onRedsysOk and both
     * onRedsysKo paths call it without a check, so the host has to provide it.
     */
    private ISdkFormFocusContentListener contentListener;

    public static PaymentRedsysWebViewFragment newInstance(final boolean isFirstCard, final boolean isFromOneClick) {
        PaymentRedsysWebViewFragment paymentRedsysWebViewFragment = new PaymentRedsysWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_FIRST_CAR, isFirstCard);
        bundle.putBoolean(IS_FROM_ONE_CLICK, isFromOneClick);
        paymentRedsysWebViewFragment.setArguments(bundle);
        return paymentRedsysWebViewFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if(context instanceof ISdkFormFocusContentListener) {
            contentListener = (ISdkFormFocusContentListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSdkRedsysBankCardBinding.inflate(inflater, container, false);
        // The fragment itself is passed for each of the presenter's three listener parameters.
        presenter = new PaymentRedsysWebViewPresenter(
                getContext(),
                this,
                this,
                this
        );
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If there are no arguments, both flags keep their default of false.
        if (getArguments() != null) {
            isFirstCard = getArguments().getBoolean(IS_FIRST_CAR);
            isFromOneClick = getArguments().getBoolean(IS_FROM_ONE_CLICK, false);
        }

        binding.retryStateLayout.retryScreenButton.setOnClickListener(v -> {
            if (consentsConfirmed) {
                presenter.getRedsysWebView();
            } else {
                presenter.getPaymentConsents();
            }
        });

        // The flow always starts with the consents check. A DummyFragment is the first child in
        // web_view_container, and the consents and detail fragments later replace it.
        presenter.getPaymentConsents();
        getChildFragmentManager().beginTransaction().add(R.id.web_view_container, DummyFragment.newInstance()).commit();
    }

    @Override
    public String getToolbarTitle(Context context) {
        return context.getString(R.string.sdk_add_bank_card_title);
    }

    @Override
    public boolean shouldFinishFormOnBackPressed() {
        return false;
    }

    @Override
    public boolean hasPendingChanges() {
        return false;
    }

    @Override
    public boolean hasChildFragments() {
        // Each call pops one child entry and then reports whether any are left. For example, with
        // consents then detail stacked (2 entries), one back press pops detail and returns true;
        // the next pops consents and returns false.
        getChildFragmentManager().popBackStackImmediate();
        return getChildFragmentManager().getBackStackEntryCount() != 0;
    }

    @Override
    public void showLoading() {
        binding.retryStateLayout.retryScreenMainLayout.setVisibility(View.GONE);
        binding.loadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // loadingText is made invisible here, so onConsentsConfirmed has to show it again before
        // the WebView load.
        binding.loadingText.setVisibility(View.INVISIBLE);
        binding.loadingContainer.setVisibility(View.GONE);
        binding.webViewContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Reached when the presenter reports consents are missing: the consent screen is put on the
     * back stack with fades, and the container is shown. The isAdded check skips transactions once
     * the fragment is detached.
     */
    @Override
    public void onConsentsFailed() {
        if (isAdded()) {
            paymentRedsysConsentsFragment = PaymentRedsysConsentsFragment.newInstance();
            getChildFragmentManager().beginTransaction().addToBackStack(null)
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace(R.id.web_view_container, paymentRedsysConsentsFragment).commit();
            hideLoading();
        }
    }

    @Override
    public void onConsentsDetailClick() {
        if (isAdded()) {
            PaymentRedsysConsentsDetailFragment paymentRedsysConsentsDetailFragment = PaymentRedsysConsentsDetailFragment.newInstance();
            // Stacked on top of the consent screen, so popping it returns to consents.
            getChildFragmentManager().beginTransaction().addToBackStack(null)
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace(R.id.web_view_container, paymentRedsysConsentsDetailFragment).commit();
        }
    }

    @Override
    public void onConsentsConfirmed() {
        // Pops the consent screen before the WebView request. That pop triggers
        // onConsentsFragmentDissappeared with 0 entries left, which hides the container until the
        // WebView loads and hideLoading shows it again.
        getChildFragmentManager().popBackStackImmediate();
        binding.loadingText.setVisibility(View.VISIBLE);
        consentsConfirmed = true;
        presenter.getRedsysWebView();
    }

    @Override
    public void onConsentsFragmentDissappeared() {
        // Hides the container only when no child entries remain. When the detail screen replaces
        // consents, the count is 2, so the container stays visible.
        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            binding.webViewContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError() {
        onGetRedsysWebViewError();
    }

    @Override
    public void onGetRedsysWebView(final WebView webView) {
        binding.webViewContainer.addView(webView);
    }

    @Override
    public void onGetRedsysWebViewLoaded() {
        hideLoading();
    }

    @Override
    public void onGetRedsysWebViewError() {
        showRetryState();
    }

    @Override
    public void onRedsysOk(Map<String, String> request) {
        try {
            // Builds the request from the bankCard type, the first-card flag, two empty strings
            // and the map Redsys returned. If the constructor throws InvalidParameterException,
            // the trace is printed and the UI is left unchanged.
            CreatePaymentMethodRequest req =
                    new CreatePaymentMethodRequest(PaymentMethodType.bankCard,
                            isFirstCard,
                            "",
                            "",
                            request);

            ECISDK.profile.createPaymentMethod(req, new ICreatePaymentMethodCallback() {
                @Override
                public void onSuccess(CreatePaymentMethodResponse response) {
                    // A null response passes a null payment method on to the next screen.
                    PaymentMethodResponse paymentMethod = response != null ? response.toPaymentMethodResponse() : null;

                    PaymentECICardNumberFragment paymentECICardNumberFragment =
                            PaymentECICardNumberFragment.newInstance(
                                    PaymentMethodType.bankCard,
                                    paymentMethod,
                                    true,
                                    isFirstCard,
                                    isFromOneClick);
                    contentListener.pushFragment(paymentECICardNumberFragment, true, contentListener.getDefaultFragmentManager(), false);
                }

                @Override
                public void onFailure(final CreatePaymentMethodErrors error) {
                    showErrorState(error);
                }
            });
        } catch (InvalidParameterException e) {
            e.printStackTrace();
        }
    }

    private void showErrorState(final CreatePaymentMethodErrors error) {

        // ALREADY_CREATED shows the error layout with duplicate-card and close texts. Every other
        // error shows the plain retry layout.
        if(error.equals(CreatePaymentMethodErrors.ALREADY_CREATED)){
            showErrorState();
            setUpErrorDuplicatedCardText();
        } else {
            showRetryState();
        }
    }

    private void setUpErrorDuplicatedCardText() {
        binding.retryStateLayout.retryScreenText.setText(getResources().getText(R.string.sdk_common_card_duplicated));
        binding.retryStateLayout.retryScreenButton.setText(getResources().getText(R.string.sdk_common_close));
    }

    private void showErrorState() {
        binding.loadingContainer.setVisibility(View.GONE);
        binding.webViewContainer.setVisibility(View.GONE);
        binding.retryStateLayout.retryScreenMainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRedsysKo() {
        showRetryState();
    }

    @Override
    public void onRedsysKo(final int message) {
        // A message of 0 pops straight back to the entry tagged EciPaymentsWelcomeFragment. Any
        // other value is first shown through the host's showErrorMessage.
        if(message == 0) {
            contentListener.popBackstackToTargetFragmentTransaction("EciPaymentsWelcomeFragment", true);
        } else {
            contentListener.showErrorMessage(message);
            contentListener.popBackstackToTargetFragmentTransaction("EciPaymentsWelcomeFragment", true);
        }
    }

    /**
     * Retry and error states share one layout, so this only delegates.
     */
    private void showRetryState() {
        showErrorState();
    }
}
