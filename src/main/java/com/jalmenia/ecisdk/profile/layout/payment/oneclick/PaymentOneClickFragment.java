/*
 * Lets the user pick a payment method and an address for one-click payment, save that pair, or
 * turn one-click off. The arguments carry the pair that is currently configured. A null payment
 * method opens the screen in pick mode, where the rows open list screens and the save button
 * shows. Otherwise the screen opens in enabled mode, where the rows are inert and a disable button
 * shows. Choices return through onActivityResult. Save and disable both go to
 * PaymentOneClickPresenter, which answers through onOneClickConfigured, onOneClickDisabled or
 * onOneClickError. On success the fragment sends a local broadcast, moves the choices into the old
 * fields and redraws itself in the other mode.
 */
package com.jalmenia.ecisdk.profile.layout.payment.oneclick;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusActivityListener;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusContentListener;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.core.tools.LoadingOverlayManager;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentOneClickBinding;
import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.errors.PaymentOneClickErrors;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;
import com.google.android.material.snackbar.Snackbar;

public class PaymentOneClickFragment extends Fragment implements ISdkFormFocusActivityListener, IBaseView, IPaymentOneClickPresenterListener {

    /**
     * These request codes are what onActivityResult switches on to tell which list screen
     * returned; any other code is ignored.
     */
    public static final int PAYMENT_METHOD_LIST_REQUEST_CODE = 5;
    public static final int ADDRESS_LIST_REQUEST_CODE = 9;
    /**
     * Argument keys written by newInstance and read back in onViewCreated.
     */
    public static final String OLD_PAYMENT_METHOD = "old_payment_method";
    public static final String OLD_ADDRESS = "old_address";

    /**
     * Action and extra keys of the local broadcast sent after a successful save; the two extras
     * carry the saved payment method and address.
     */
    public static final String ONE_CLICK_CONFIGURED_ACTION = "one_click_configured_action";
    public static final String PAYMENT_METHOD_DATA = "payment_method_data";
    public static final String ADDRESS_DATA = "address_data";

    /**
     * Action broadcast after a successful disable; it carries no extras.
     */
    public static final String ONE_CLICK_DISABLED_ACTION = "one_click_disabled_action";

    /**
     * Choices made on this screen that are not saved yet; the save button acts only when both are
     * non-null.
     */
    private PaymentMethodResponse selectedPaymentMethod;
    private AddressResponse selectedAddress;
    /**
     * The pair currently configured, or null when one-click is off. It is passed to the presenter
     * on disable, and a non-null value hides the row select icons.
     */
    private PaymentMethodResponse oldPaymentMethod;
    private AddressResponse oldAddress;

    private ISdkFormFocusContentListener listener;

    private PaymentOneClickPresenter presenter;

    private FragmentSdkPaymentOneClickBinding binding;

    /**
     * Set to true after any successful save or disable and never reset, which keeps
     * hasPendingChanges false from then on.
     */
    private boolean oneClickConfigured = false;

    /**
     * Animation state for the disable button, built lazily on the first disable tap. A
     * disableSpinnerWidth of zero means the spinner has not been measured yet.
     */
    private AnimatorSet disableAnimatorSet;
    private AnimatorSet reverseDisableAnimatorSet;
    private float initialDisableBindingX;
    private float initialDisableTextX;
    private int disableSpinnerWidth;

    /**
     * Either argument may be null. Only a null payment method puts the screen in pick mode; the
     * address does not affect the mode.
     */
    public static PaymentOneClickFragment newInstance(PaymentMethodResponse paymentMethodResponse, AddressResponse addressResponse) {
        PaymentOneClickFragment paymentOneClickFragment = new PaymentOneClickFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(OLD_PAYMENT_METHOD, paymentMethodResponse);
        bundle.putSerializable(OLD_ADDRESS, addressResponse);
        paymentOneClickFragment.setArguments(bundle);
        return paymentOneClickFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, listener stays null.
        if (context instanceof ISdkFormFocusContentListener) {
            this.listener = (ISdkFormFocusContentListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSdkPaymentOneClickBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment is passed twice because it serves as the loading view and as the result
        // listener.
        this.presenter = new PaymentOneClickPresenter(this, this);

        // The arguments must come from newInstance; without them getArguments returns null and the
        // next line throws.
        Bundle bundle = getArguments();
        oldPaymentMethod = (PaymentMethodResponse) bundle.getSerializable(OLD_PAYMENT_METHOD);
        oldAddress = (AddressResponse) bundle.getSerializable(OLD_ADDRESS);

        // The mode depends only on the payment method, so a configured address with no payment
        // method still opens pick mode.
        if (oldPaymentMethod == null) {
            initOneClickDisabled();
        } else {
            initOneClickEnabled();
        }

        // The layouts are drawn after oldPaymentMethod and oldAddress are set, because those
        // fields decide whether the select icons show.
        initPaymentMethodLayout(oldPaymentMethod);
        initAddressLayout(oldAddress);

        binding.disableOneClickPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slide animation starts before the request so the spinner is visible while
                // waiting. The configured pair is sent back with the flag false.
                showDisableAnimation();
                presenter.saveOneClickConfiguration(oldPaymentMethod, oldAddress, false);
            }
        });

        binding.saveButton.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with either choice missing does nothing and gives no message.
                boolean isButtonEnabled = selectedPaymentMethod != null;
                isButtonEnabled = isButtonEnabled && selectedAddress != null;

                if (isButtonEnabled) {
                    presenter.saveOneClickConfiguration(selectedPaymentMethod, selectedAddress, true);
                }
            }
        });
    }

    /**
     * Looks up both colours from the payment label's context and applies them to the header and
     * label of each row, based on whether that row has a choice.
     */
    private void setUpStatus(boolean isCorrectPaymentMethod, final boolean isCorrectAddress) {

        int errorColor = ContextCompat.getColor(binding.choosePaymentMethod.getContext(), R.color.grey_dark);
        int rightColor = ContextCompat.getColor(binding.choosePaymentMethod.getContext(), R.color.grey_dark);

        setUpStatus(isCorrectPaymentMethod, errorColor, rightColor, binding.paymentHeaderText, binding.choosePaymentMethod);


        setUpStatus(isCorrectAddress, errorColor, rightColor, binding.addressHeaderText, binding.chooseAddress);

    }

    private void setUpStatus(boolean isCorrect, int errorColor, int rightColor, TextView textViewHeader, TextView textView) {

        if (isCorrect) {
            textViewHeader.setTextColor(rightColor);
            textView.setTextColor(rightColor);
        } else {
            textViewHeader.setTextColor(errorColor);
            textView.setTextColor(errorColor);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list screens must return their choice under the extra keys "payment_method_param"
        // and "address_param".
        switch (requestCode) {
            case PAYMENT_METHOD_LIST_REQUEST_CODE:
                // On cancel the previous choice stays, but the row colours are still refreshed
                // below.
                if (resultCode == Activity.RESULT_OK) {
                    selectedPaymentMethod = (PaymentMethodResponse) data.getSerializableExtra("payment_method_param");
                    initPaymentMethodLayout(selectedPaymentMethod);

                    // getView may be null if the view was destroyed while the list screen was
                    // open, in which case no snackbar is shown.
                    if (getView() != null) {
                        SnackbarUtils.makeSuccessSnackbar(getView().getRootView(), getString(R.string.sdk_common_card_added))
                                .setDuration(Snackbar.LENGTH_LONG)
                                .show();
                    }
                }
                setUpStatus(selectedPaymentMethod != null, selectedAddress != null);

                break;
            case ADDRESS_LIST_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    selectedAddress = (AddressResponse) data.getSerializableExtra("address_param");
                    initAddressLayout(selectedAddress);
                }
                setUpStatus(selectedPaymentMethod != null, selectedAddress != null);
                break;
            default:
                break;
        }
    }

    private void initOneClickEnabled() {
        // Clearing the listeners makes both rows inert, so the configured pair can only change
        // after a disable.
        binding.paymentMethodLayout.setOnClickListener(null);
        binding.addressLayout.setOnClickListener(null);
        binding.disableOneClickPayment.setVisibility(View.VISIBLE);
        binding.saveButton.setVisibility(View.GONE);
    }

    private void initOneClickDisabled() {
        binding.paymentMethodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent payCardListIntent = new Intent(getContext(), SdkFormFocusActivity.class);
                payCardListIntent.putExtra("form_focus_fragment", SdkFormFocusActivity.FormFocusFragments.PaymentListFragment);
                Bundle paymentCardListBundle = new Bundle();
                // With no cached payment methods, either null or empty, the extra flag tells the
                // list screen to go straight to card creation. For example, a cache holding 0
                // items sets it, while 2 items leave it unset.
                if (ProfileCache.getInstance().getPaymentMethodCache() == null || ProfileCache.getInstance().getPaymentMethodCache().size() == 0) {
                    paymentCardListBundle.putBoolean("payment_method_send_to_create_card", true);
                }
                paymentCardListBundle.putInt("mode", 1);
                paymentCardListBundle.putBoolean("use_initial_cache", true);
                paymentCardListBundle.putBoolean("is_from_one_click", true);
                payCardListIntent.putExtra("fragment_bundle", paymentCardListBundle);
                startActivityForResult(payCardListIntent, PAYMENT_METHOD_LIST_REQUEST_CODE);
            }
        });

        binding.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addressListIntent = new Intent(getContext(), SdkFormFocusActivity.class);
                addressListIntent.putExtra("form_focus_fragment", SdkFormFocusActivity.FormFocusFragments.AddressListFragment);
                Bundle addressListBundle = new Bundle();
                addressListBundle.putInt("mode", 1);
                addressListBundle.putBoolean("use_initial_cache", true);
                addressListIntent.putExtra("fragment_bundle", addressListBundle);
                startActivityForResult(addressListIntent, ADDRESS_LIST_REQUEST_CODE);
            }
        });
        binding.disableOneClickPayment.setVisibility(View.GONE);
        binding.saveButton.setVisibility(View.VISIBLE);
    }

    private void initAddressLayout(AddressResponse address) {

        // A null address restores the placeholder text and hides the alias header.
        if (address != null) {
            binding.addressHeaderText.setText(address.getAlias());
            binding.addressHeaderText.setVisibility(View.VISIBLE);
            // Joins five fields with spaces; for example "Street", "Main", "5", "12345" and "Town"
            // become "Street Main 5 12345 Town". String.format prints a null field as "null".
            binding.chooseAddress.setText(String.format("%s %s %s %s %s", address.getWayType(),
                    address.getWayName(), address.getWayNumber(),
                    address.getPostalCode(), address.getLocality()));

            // The icon is hidden when a pair is already configured, because the rows cannot be
            // tapped in that mode.
            if (oldAddress != null) {
                binding.addressSelectIcon.setVisibility(View.INVISIBLE);
            } else {
                binding.addressSelectIcon.setVisibility(View.VISIBLE);
            }
        } else {
            binding.addressHeaderText.setVisibility(View.GONE);
            binding.chooseAddress.setText(R.string.sdk_payments_one_click_choose_address);
            binding.addressSelectIcon.setVisibility(View.VISIBLE);
        }
    }

    private void initPaymentMethodLayout(PaymentMethodResponse paymentMethod) {

        if (paymentMethod != null) {
            binding.paymentHeaderText.setText(paymentMethod.getAlias());

            binding.paymentHeaderText.setVisibility(View.VISIBLE);

            // Only bank cards and eci cards set the label, both as a type name plus mask through
            // the alias_title_text format. Any other type keeps whatever text the label had
            // before.
            switch (paymentMethod.getType()) {
                case bankCard:
                    // A bank card shows its card brand name where an eci card shows its payment
                    // type name.
                    binding.choosePaymentMethod.setText(getString(R.string.alias_title_text,
                            paymentMethod.getBankCardType().toString(binding.getRoot().getContext()),
                            paymentMethod.getMask()));
                    break;
                case eciCard:
                    binding.choosePaymentMethod.setText(getString(R.string.alias_title_text,
                            paymentMethod.getType().toString(binding.getRoot().getContext()),
                            paymentMethod.getMask()));
                    break;
                default:
                    break;
            }
            if (oldPaymentMethod != null) {
                binding.paymentSelectIcon.setVisibility(View.INVISIBLE);
            } else {
                binding.paymentSelectIcon.setVisibility(View.VISIBLE);
            }
        } else {
            binding.paymentHeaderText.setVisibility(View.GONE);
            binding.choosePaymentMethod.setText(R.string.sdk_payments_one_click_choose_payment_method);
            binding.paymentSelectIcon.setVisibility(View.VISIBLE);
        }
    }

    private void showDisableAnimation() {

        // The spinner is measured only on the first tap, after layout. Setting its width to its
        // height makes it square.
        if (disableSpinnerWidth == 0) {
            disableSpinnerWidth = binding.disableSpinner.getHeight();
            ViewGroup.LayoutParams layoutParams = binding.disableSpinner.getLayoutParams();
            layoutParams.width = disableSpinnerWidth;
            binding.disableSpinner.setLayoutParams(layoutParams);

            initialDisableBindingX = binding.disableSpinner.getX();
            initialDisableTextX = binding.disableOneClickPayment.getX();
        }

        if (disableAnimatorSet == null) {
            disableAnimatorSet = new AnimatorSet();

            // The spinner and the text slide left together by twice the spinner width. For
            // example, a height of 40 and a start X of 300 end at X 220.
            ObjectAnimator progressXAnimator = ObjectAnimator.ofFloat(binding.disableSpinner, "X",
                    initialDisableBindingX, initialDisableBindingX - (disableSpinnerWidth * 2));
            ObjectAnimator contentXAnimator = ObjectAnimator.ofFloat(binding.disableOneClickPayment, "X",
                    initialDisableTextX, initialDisableTextX - (disableSpinnerWidth * 2));

            disableAnimatorSet.playTogether(progressXAnimator, contentXAnimator);
        }

        // The set is built once and reused, so later taps replay the positions captured on the
        // first tap.
        disableAnimatorSet.start();
    }

    private void hideDisableLoading() {
        // Plays the forward slide in reverse, with the same endpoints swapped, to bring the
        // spinner and text back.
        if (reverseDisableAnimatorSet == null) {
            reverseDisableAnimatorSet = new AnimatorSet();
            ObjectAnimator progressXAnimator = ObjectAnimator.ofFloat(binding.disableSpinner, "X",
                    initialDisableBindingX - (disableSpinnerWidth * 2), initialDisableBindingX);

            ObjectAnimator contentXAnimator = ObjectAnimator.ofFloat(binding.disableOneClickPayment, "X",
                    initialDisableTextX - (disableSpinnerWidth * 2), initialDisableTextX);

            reverseDisableAnimatorSet.playTogether(progressXAnimator, contentXAnimator);
        }

        reverseDisableAnimatorSet.start();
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
        // Changes are pending while either row has an unsaved choice and no save or disable has
        // succeeded yet on this screen.
        return (selectedPaymentMethod != null || selectedAddress != null) && !oneClickConfigured;
    }

    @Override
    public String getToolbarTitle(Context context) {
        return context.getString(R.string.sdk_payments_one_click_title);
    }

    @Override
    public void showLoading() {
        // The overlay is anchored on the save button, and the same overlay is also used during a
        // disable.
        LoadingOverlayManager.showLoadingOverlay(getContext(), binding.saveButton);
    }

    @Override
    public void hideLoading() {
        LoadingOverlayManager.hideLoadingOverlay();
    }

    @Override
    public void onOneClickConfigured() {

        // The broadcast extras are filled from the choices before those fields are cleared a few
        // lines below. Reordering these steps would send nulls.
        oneClickConfigured = true;
        Intent intent = new Intent();
        intent.setAction(ONE_CLICK_CONFIGURED_ACTION);
        intent.putExtra(PAYMENT_METHOD_DATA, selectedPaymentMethod);
        intent.putExtra(ADDRESS_DATA, selectedAddress);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        // Promoting the choices to the old fields must happen before the redraw, since the redraw
        // uses them to hide the select icons.
        oldPaymentMethod = selectedPaymentMethod;
        selectedPaymentMethod = null;
        oldAddress = selectedAddress;
        selectedAddress = null;
        initOneClickEnabled();
        initPaymentMethodLayout(oldPaymentMethod);
        initAddressLayout(oldAddress);
        SnackbarUtils.makeSuccessSnackbar(binding.saveButton, getString(R.string.sdk_payments_one_click_save_success))
                .show();

        // The analytics hook is called only when the host has set a listener.
        if (ECISDK.profile.eciProfileAnalyticsListener != null) {
            ECISDK.profile.eciProfileAnalyticsListener.onSaveOneClickButtonClick(true);
        }
    }

    @Override
    public void onOneClickDisabled() {

        // Reverses the slide that showDisableAnimation started.
        hideDisableLoading();
        oneClickConfigured = true;
        Intent intent = new Intent();
        intent.setAction(ONE_CLICK_DISABLED_ACTION);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        oldPaymentMethod = null;
        selectedPaymentMethod = null;
        oldAddress = null;
        selectedAddress = null;
        // Returns the screen to pick mode, which installs the row click listeners again and shows
        // the save button.
        initOneClickDisabled();
        initPaymentMethodLayout(null);
        initAddressLayout(null);

        SnackbarUtils.makeSuccessSnackbar(binding.saveButton, getString(R.string.sdk_payments_one_click_clean_success))
                .show();
    }

    @Override
    public void onOneClickError(PaymentOneClickErrors error) {
        // The reverse slide also runs after a failed save. The choices are kept so the user can
        // retry.
        hideDisableLoading();
        SnackbarUtils.makeErrorSnackbarSimple(binding.saveButton, getString(R.string.sdk_error_response_problems))
                .show();

        if (ECISDK.profile.eciProfileAnalyticsListener != null) {
            ECISDK.profile.eciProfileAnalyticsListener.onSaveOneClickButtonClick(false);
        }
    }
}
