/*
 * Shows the payment setup screen and decides from the user's saved data whether to stay on it or
 * move straight to the payment list. On view creation it asks the presenter for payment methods.
 * An empty result reveals the configuration layout with its add and one-click buttons. A non-empty
 * result triggers an address load, whose success pushes the editable payment list. Either load
 * error shows the reload layout and an error message through the host listener captured in
 * onAttach, which must run before any click or callback needs it.
 */
package com.jalmenia.ecisdk.profile.layout.payment.configuration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusActivityListener;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusContentListener;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentsWelcomeBinding;
import com.jalmenia.ecisdk.profile.layout.payment.addlist.EciPaymentAddListFragment;
import com.jalmenia.ecisdk.profile.layout.payment.list.EciPaymentListFragment;
import com.jalmenia.ecisdk.profile.layout.payment.list.EciPaymentListPresenter;
import com.jalmenia.ecisdk.profile.layout.payment.list.IEciPaymentListPresenterListener;
import com.jalmenia.ecisdk.profile.layout.payment.oneclick.PaymentOneClickFragment;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;

import java.util.List;

/**
 * Fragment used to configure the payment methods when none has been configured yet.
 */
public class EciPaymentsWelcomeFragment extends Fragment implements ISdkFormFocusActivityListener, IBaseView, IEciPaymentListPresenterListener {

    /**
     * Tag passed to pushFragment for the add-list and payment-list screens; the one-click push
     * uses the overload without a tag.
     */
    public static final String ECI_PAYMENTS_WELCOME_SCREEN_TAG = "EciPaymentsWelcomeFragment";

    // Listeners
    private ISdkFormFocusContentListener configurationListener;

    // Presenter
    private EciPaymentListPresenter presenter;

    // View binding
    private FragmentSdkPaymentsWelcomeBinding binding;

    public static EciPaymentsWelcomeFragment newInstance() {
        return new EciPaymentsWelcomeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set only when the host context implements the interface. Every push and error message in
        // this class goes through this field.
        if (context instanceof ISdkFormFocusContentListener) {
            this.configurationListener = (ISdkFormFocusContentListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSdkPaymentsWelcomeBinding.inflate(inflater, container, false);
        // The fragment is passed both as the IBaseView that toggles the spinner and as the result
        // listener, so the load callbacks below arrive on this fragment.
        this.presenter = new EciPaymentListPresenter(this, this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EciPaymentAddListFragment addListFragment = EciPaymentAddListFragment.newInstance(true, false);
                configurationListener.pushFragment(addListFragment, ECI_PAYMENTS_WELCOME_SCREEN_TAG, true, configurationListener.getDefaultFragmentManager(), false);

                // Each analytics event fires only when the SDK profile has an analytics listener
                // set.
                if (ECISDK.profile.eciProfileAnalyticsListener != null)
                    ECISDK.profile.eciProfileAnalyticsListener.onAddPaymentMethodButtonClick();
            }
        });

        binding.oneClickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PaymentOneClickFragment fragment = PaymentOneClickFragment.newInstance(null, null);
                configurationListener.pushFragment(fragment, true, configurationListener.getDefaultFragmentManager(), false);

                if (ECISDK.profile.eciProfileAnalyticsListener != null)
                    ECISDK.profile.eciProfileAnalyticsListener.onSetOneClickPaymentButtonClick();
            }
        });

        // The reload layout is shown only after a load error. Hiding it before retrying keeps it
        // off screen while the new request runs, and a new failure shows it again.
        binding.reloadLayout.layout_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.reloadLayout.layout_2.setVisibility(View.GONE);
                presenter.loadPaymentMethods();
            }
        });

        // Starts the chain: payments, then addresses only if payments exist, then the list screen.
        presenter.loadPaymentMethods();

        if (ECISDK.profile.eciProfileAnalyticsListener != null)
            ECISDK.profile.eciProfileAnalyticsListener.onShowPaymentPage();
    }

    @Override
    public void showLoading() {
        binding.progressCircular.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressCircular.setVisibility(View.GONE);
    }

    @Override
    public boolean hasChildFragments() {
        return false;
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
    public void onPaymentsLoaded(List<PaymentMethodResponse> payments) {
        // With no payment methods nothing else is requested, so the spinner is hidden here. The
        // other branch leaves the spinner alone and relies on the address callbacks to hide it.
        if (payments.isEmpty()) {
            hideLoading();
            binding.paymentConfigurationLayout.setVisibility(View.VISIBLE);
        } else {
            presenter.loadAddresses();
        }
    }

    @Override
    public void onPaymentsLoadError(int errorId) {
        hideLoading();
        // Same handling as an address load error: the user can retry only by tapping the reload
        // layout.
        binding.reloadLayout.layout_2.setVisibility(View.VISIBLE);
        configurationListener.showErrorMessage(errorId);
    }

    @Override
    public void onAddressesLoaded(List<AddressResponse> addresses) {
        hideLoading();
        // This is the only path that leaves the welcome screen without a click, and it is taken
        // only when at least one payment method exists and the addresses loaded.
        EciPaymentListFragment paymentListFragment = EciPaymentListFragment.newInstance(EciPaymentListFragment.EDITABLE_MODE, true, false, false, false);
        configurationListener.pushFragment(paymentListFragment, ECI_PAYMENTS_WELCOME_SCREEN_TAG, false, configurationListener.getDefaultFragmentManager(), false);
    }

    @Override
    public void onAddressesLoadError(int errorId) {
        hideLoading();
        binding.reloadLayout.layout_2.setVisibility(View.VISIBLE);
        configurationListener.showErrorMessage(errorId);
    }

    @Override
    public String getToolbarTitle(Context context) {
        // Title is read from resources on each call, using the caller's context.
        return context.getString(R.string.sdk_common_payment_methods);
    }
}
