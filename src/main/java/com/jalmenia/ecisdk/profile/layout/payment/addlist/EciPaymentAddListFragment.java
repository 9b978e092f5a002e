/*
 * Shows a two-row list of ways to add a payment method and pushes the matching entry screen when a
 * row is tapped. newInstance stores the first-card and one-click flags in the arguments, and
 * onViewCreated reads them back, builds the adapter once, fills it and reports the page to
 * analytics. Each row's click reaches onItemPressed with its adapter position: 0 opens the ECI
 * card number screen and 1 opens the bank card web view. Both are pushed through the host found in
 * onAttach.
 */
package com.jalmenia.ecisdk.profile.layout.payment.addlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusActivityListener;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusContentListener;
import com.jalmenia.ecisdk.core.tools.adapters.BindingRecyclerViewAdapter;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentAddListBinding;
import com.jalmenia.ecisdk.profile.layout.payment.bankcard.redsyswebview.PaymentRedsysWebViewFragment;
import com.jalmenia.ecisdk.profile.layout.payment.ecicard.PaymentECICardNumberFragment;
import com.jalmenia.ecisdk.profile.models.PaymentOptionData;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for adding payment method. Provides two options for adding a credit card.
 * One for ECI Card, the other for credit/debit card.
 */
public class EciPaymentAddListFragment extends Fragment implements IPaymentOptionOnClickListener, ISdkFormFocusActivityListener {

    public static final String NEW_PAYMENT_METHOD_ACTION = "new_payment_method_action";
    public static final String UPDATE_PAYMENT_METHOD_ACTION = "update_payment_method_action";
    public static final String IS_FROM_ONE_CLICK = "is_from_one_click";
    /**
     * Argument key written by newInstance and read in onViewCreated, the same way
     * IS_FROM_ONE_CLICK is.
     */
    public static final String FIRST_CARD_KEY = "is_first_car";
    public static final String PAYMENT_METHOD_DATA = "payment_method_data";
    private FragmentSdkPaymentAddListBinding binding;
    private BindingRecyclerViewAdapter adapter;
    private boolean isFirstCard;
    private boolean isFromOneClick;
    /**
     * Set only when the host context implements the content listener. onItemPressed uses it to
     * push the next screen.
     */
    private ISdkFormFocusContentListener listListener;


    /**
     * The flags travel in the arguments Bundle so they are still there when the system recreates
     * the fragment.
     */
    public static EciPaymentAddListFragment newInstance(boolean isFirstCard, boolean isFromOneClick) {
        EciPaymentAddListFragment eciPaymentAddListFragment = new EciPaymentAddListFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(FIRST_CARD_KEY, isFirstCard);
        arguments.putBoolean(IS_FROM_ONE_CLICK, isFromOneClick);
        eciPaymentAddListFragment.setArguments(arguments);
        return eciPaymentAddListFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ISdkFormFocusContentListener) {
            listListener = (ISdkFormFocusContentListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSdkPaymentAddListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both flags default to false when the key is absent, and keep their last values when
        // there are no arguments at all.
        if (getArguments() != null) {
            isFirstCard = getArguments().getBoolean(FIRST_CARD_KEY);
            isFromOneClick = getArguments().getBoolean(IS_FROM_ONE_CLICK, false);
        }
        // The adapter outlives the view, so it is built and its binder registered only once. A
        // recreated view reuses it with a fresh options list.
        if (adapter == null) {
            adapter = new BindingRecyclerViewAdapter();
            adapter.registerViewHolderBinders(new PaymentOptionViewHolderBinder(PaymentOptionData.class, this));
        }
        // Row order must match the switch in onItemPressed: the ECI card goes first (position 0,
        // type 0) and the bank card second (position 1, type 1).
        List<PaymentOptionData> options = new ArrayList<>();
        // Type 0: ECI card option
        PaymentOptionData eciCardOption = new PaymentOptionData();
        eciCardOption.setType(0);
        eciCardOption.setName(getString(R.string.sdk_payment_method_selector_eci_card));
        options.add(eciCardOption);

        // Type 1: bank card option
        PaymentOptionData bankCardOption = new PaymentOptionData();
        bankCardOption.setType(1);
        bankCardOption.setName(getString(R.string.sdk_payment_method_selector_bank_card));
        options.add(bankCardOption);


        adapter.set(options);
        binding.optionsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each view creation inflates a new binding and RecyclerView, so the divider is added once
        // per RecyclerView and does not stack.
        binding.optionsRecycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.optionsRecycler.setAdapter(adapter);

        // Analytics is optional, so every call to it is guarded by a null check.
        if (ECISDK.profile.eciProfileAnalyticsListener != null) {
            ECISDK.profile.eciProfileAnalyticsListener.onShowSelectPaymentTypePage();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter and dropping the binding lets the old view hierarchy be released
        // while the fragment and its adapter live on.
        binding.optionsRecycler.setAdapter(null);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onItemPressed(int position) {
        // For example, tapping the second row gives 1 and opens the bank card web view. Any
        // position other than 0 or 1 pushes nothing but still reports the button click below.
        switch (position) {
            case 0:
                // Passes type eciCard, null as the third argument, true, then both flags read from
                // the arguments.
                PaymentECICardNumberFragment eciCardNumberFragment = PaymentECICardNumberFragment.newInstance(PaymentMethodType.eciCard, null, true, isFirstCard, isFromOneClick);
                listListener.pushFragment(eciCardNumberFragment, true, listListener.getDefaultFragmentManager(), false);
                if (ECISDK.profile.eciProfileAnalyticsListener != null) {
                    ECISDK.profile.eciProfileAnalyticsListener.onShowECICardPage();
                }
                break;
            case 1:
                PaymentRedsysWebViewFragment redsysWebViewFragment = PaymentRedsysWebViewFragment.newInstance(isFirstCard, isFromOneClick);
                listListener.pushFragment(redsysWebViewFragment, true, listListener.getDefaultFragmentManager(), false);
                if (ECISDK.profile.eciProfileAnalyticsListener != null) {
                    ECISDK.profile.eciProfileAnalyticsListener.onShowECICardPage();
                }
                break;
        }
        // Sent after any page event, for every tap.
        if (ECISDK.profile.eciProfileAnalyticsListener != null) {
            ECISDK.profile.eciProfileAnalyticsListener.onSelectPaymentMethodButtonClick();
        }
    }

    @Nullable
    @Override
    public String getToolbarTitle(Context context) {
        // Ignores the context and always returns the same literal title.
        return "Añadir medio de pago";
    }

    /**
     * These three return constants: no nested fragments, back press does not finish the form, and
     * unsaved changes are never reported.
     */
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
}
