/*
 * Adds a new ECI card as a payment method, or edits the alias and main flag of an existing one,
 * inside a form hosted by an activity. A new card first waits for the consents presenter to
 * confirm consents, then gets a hash from ECISDK.profile, loads a validation WebView, and creates
 * the method only when that WebView exits with the "/OK" payload. Editing skips the consents and
 * the WebView and sends one update request. Both paths send a local broadcast carrying the
 * resulting PaymentMethodResponse, then navigate depending on the one-click, new-card and
 * first-card flags read from the arguments.
 */
package com.jalmenia.ecisdk.profile.layout.payment.ecicard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.callbacks.IWebViewCallback;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusActivityListener;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusContentListener;
import com.jalmenia.ecisdk.core.tools.BroadcastManagerHelper;
import com.jalmenia.ecisdk.core.tools.KeyboardManager;
import com.jalmenia.ecisdk.core.tools.LoadingOverlayManager;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentEciCardBinding;
import com.jalmenia.ecisdk.profile.callbacks.ICreatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetEciHashCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.errors.CreatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.errors.EciHashErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.layout.payment.bankcard.consents.PaymentRedsysConsentsDetailFragment;
import com.jalmenia.ecisdk.profile.layout.payment.bankcard.consents.PaymentRedsysConsentsFragment;
import com.jalmenia.ecisdk.profile.layout.payment.configuration.EciPaymentsWelcomeFragment;
import com.jalmenia.ecisdk.profile.models.EciHashResponse;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.models.mappers.PaymentMethodResponseMapper;
import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.requests.GetEciHashRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.responses.CreatePaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;
import com.jalmenia.ecisdk.profile.responses.UpdatePaymentMethodResponse;
import com.jalmenia.ecisdk.profile.tools.PaymentMethodValidator;

/**
 * Acts as its own WebView callback and as the consents view, so the presenter and the validation
 * WebView report back through the overridden methods further down this class.
 */
public class PaymentECICardNumberFragment extends Fragment implements ISdkFormFocusActivityListener,
        IWebViewCallback, IPaymentConsentsViewListener, IBaseView
{
    /**
     * Argument key whose value decides between the ECI and bank card titles, the consents check
     * and the back-press behaviour.
     */
    public static final String  PAYMENT_METHOD_TYPE = "payment_method_type";
    public static final String  PAYMENT_DATA = "payment_data";
    /**
     * The key string is used as written, including its leading space, by both newInstance and
     * onViewCreated, so the two must stay in step.
     */
    public static final String  IS_NEW_CARD_KEY = " is_new_card";

    /**
     * alias, cardNumber and isMain are captured on save and read again later by createEciCard,
     * after the asynchronous hash and WebView steps have finished.
     */
    private String  alias;
    private String  cardNumber;
    /**
     * Created in the hash success callback and later attached to, and removed from,
     * webViewContainer by the WebView callbacks.
     */
    private WebView webView;
    private FragmentSdkPaymentEciCardBinding binding;
    private PaymentMethodType paymentMethodType;
    private PaymentMethodResponse oldPaymentMethod;
    /**
     * consentsConfirmed decides what the retry button does: once consents are confirmed, retry
     * only hides the loader instead of asking for consents again.
     */
    private boolean isMain, isFirstCard, isNewCard, consentsConfirmed = false, isFromOneClick;
    /**
     * Stays null when the attached context is not an ISdkFormFocusContentListener.
     */
    private ISdkFormFocusContentListener listListener;
    /**
     * Built in onCreateView with this fragment passed as both of its arguments.
     */
    private PaymentConsentsPresenter presenter;

    /**
     * Packs all inputs into the arguments bundle so they survive fragment recreation;
     * onViewCreated and getToolbarTitle read them back from there, not from fields.
     */
    public static PaymentECICardNumberFragment newInstance(PaymentMethodType paymentMethodType, PaymentMethodResponse
            oldPaymentMethod, boolean isNewCard, boolean isFirstCard, boolean isFromOneClick)
    {
        PaymentECICardNumberFragment fragment = new PaymentECICardNumberFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_NEW_CARD_KEY, isNewCard);
        // The literal keys "is_first_car" and "is_from_one_click" are repeated where they are
        // read, so changing one means changing every copy.
        bundle.putBoolean("is_first_car", isFirstCard);
        bundle.putBoolean("is_from_one_click", isFromOneClick);
        bundle.putSerializable(PAYMENT_METHOD_TYPE, paymentMethodType);

        // PAYMENT_DATA is only stored when editing, and its presence alone is what onViewCreated
        // and getToolbarTitle use to tell edit mode from add mode.
        if (oldPaymentMethod != null)
            bundle.putSerializable(PAYMENT_DATA, oldPaymentMethod);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The host activity provides the fragment manager, pushFragment and finishForm used after
        // a successful save.
        if(context instanceof ISdkFormFocusContentListener){
            listListener = (ISdkFormFocusContentListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FragmentSdkPaymentEciCardBinding.inflate(inflater, container, false);
        // The form starts hidden; it is shown at once when editing, or later by
        // onConsentsConfirmed or onExit.
        binding.eciCardContainer.setVisibility(View.GONE);
        // Must be created before onViewCreated, which may call getPaymentConsents immediately.
        presenter = new PaymentConsentsPresenter(this, this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        //Set fonts
        Typeface typefaceLight = ResourcesCompat.getFont(getContext(), R.font.eci_font_light);
        binding.mainPaymentMethodCheckbox.setTypeface(typefaceLight);
        binding.cardNumberInput.setTypeface(typefaceLight);
        // Sets the character counters shown on the card number and alias inputs to 19 and 15.
        binding.cardNumberInput.setCounterMaxLength(19);
        binding.cardAliasInput.setTypeface(typefaceLight);
        binding.cardAliasInput.setCounterMaxLength(15);

        //Get fragment arguments
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            // Fields are filled from the arguments here; for example isFromOneClick falls back to
            // false when that key is absent.
            paymentMethodType = (PaymentMethodType) bundle.getSerializable(PAYMENT_METHOD_TYPE);
            isNewCard = bundle.getBoolean(IS_NEW_CARD_KEY);
            isFirstCard = bundle.getBoolean("is_first_car");
            isFromOneClick = bundle.getBoolean("is_from_one_click", false);

            // Edit mode: the form is shown without any consents step, and only a non-null stored
            // method fills the views.
            if (bundle.containsKey(PAYMENT_DATA)){
                binding.eciCardContainer.setVisibility(View.VISIBLE);
                oldPaymentMethod = (PaymentMethodResponse) bundle.getSerializable(PAYMENT_DATA);
                if (oldPaymentMethod != null) fillWithOldPaymentMethod();
            }else{
                // A new ECI card must pass the consents step before the hidden form becomes
                // visible.
                if (paymentMethodType.equals(PaymentMethodType.eciCard)){
                    presenter.getPaymentConsents();
                }
            }
        }

        //Retry button listener
        binding.retryStateLayout.retryScreenButton.setOnClickListener(new View.OnClickListener() {
            // Shown by onError; retries the consents request unless consents were already
            // confirmed.
            @Override
            public void onClick(View v) {
                if(consentsConfirmed){
                    hideLoading();
                }else{
                    presenter.getPaymentConsents();
                }
            }
        });

        //Save button listener
        binding.saveButton.setButtonOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                //Get input data
                //alias and isMain are always needed for create/edit, card number only for a new card
                if (validateInputs()){
                    alias = binding.cardAliasEdittext.getText().toString();
                    isMain = binding.mainPaymentMethodCheckbox.isChecked();

                    // A null oldPaymentMethod means add mode, which goes through the hash and
                    // WebView before any create request.
                    if (oldPaymentMethod == null){
                        //New method
                        cardNumber = binding.cardNumberEdittext.getText().toString();

                        //Get eci hash
                        GetEciHashRequest request = new GetEciHashRequest(cardNumber,"/OK","/KO");
                        // The overlay stays up through the hash request and the WebView load;
                        // onFinishLoading or a failure callback hides it.
                        LoadingOverlayManager.showLoadingOverlay(getContext(), binding.saveButton);
                        // The "/OK" and "/KO" strings passed here must match the ones given to the
                        // WebView and checked in onFinishLoading and onExit.
                        ECISDK.profile.getEciHash(request, new IGetEciHashCallback() {
                            @Override
                            public void onSuccess(EciHashResponse response) {
                                //Init webview
                                webView = ECISDK.profile.getEciCardValidationWebView(response.getHash(),
                                        "/OK", "/KO", PaymentECICardNumberFragment.this);
                            }

                            // A hash failure ends the flow here with a generic snackbar, and no
                            // WebView is created.
                            @Override
                            public void onFailure(EciHashErrors error) {
                                LoadingOverlayManager.hideLoadingOverlay();
                                SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), "Algo fue mal").show();
                            }
                        });
                    }else{
                        //Edit method
                        UpdatePaymentMethodRequest request = new UpdatePaymentMethodRequest(oldPaymentMethod
                                .getIdentifier(), alias, isMain, oldPaymentMethod.isOneClick());
                        // Edit mode sends the existing identifier and keeps the stored one-click
                        // flag, so only the alias and main flag can change.
                        LoadingOverlayManager.showLoadingOverlay(getContext(), binding.saveButton);
                        KeyboardManager.hideKeyboardFrom(getContext(), binding.getRoot());
                        ECISDK.profile.updatePaymentMethod(request, new IUpdatePaymentMethodCallback() {
                            @Override
                            public void onSuccess(UpdatePaymentMethodResponse response) {
                                LoadingOverlayManager.hideLoadingOverlay();
                                // The mapped result is broadcast locally so other screens can
                                // refresh their payment method data.
                                PaymentMethodResponse result = PaymentMethodResponseMapper
                                        .updatePaymentMethodResponseToDomain(response);
                                Intent intent = new Intent();
                                intent.setAction("update_payment_method_action");
                                intent.putExtra("payment_method_data", result);
                                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                                // Navigation runs only while the view and activity exist. A
                                // one-click flow pops three entries from the host's default
                                // fragment manager, an edited card goes back, and otherwise the
                                // welcome fragment is pushed.
                                if(getView() != null && getActivity() != null)
                                {
                                    //Handle flows depending on some situations
                                    if (getArguments() != null && getArguments().getBoolean("is_from_one_click", false)){
                                        //Pop back out of the one click flow

                                        listListener.getDefaultFragmentManager().popBackStack();
                                        listListener.getDefaultFragmentManager().popBackStack();
                                        listListener.getDefaultFragmentManager().popBackStack();
                                    }else if (!isNewCard){

                                        //Edit card
                                        SnackbarUtils.makeSuccessSnackbar(getView(), getString(R
                                                .string.sdk_common_card_added)).show();
                                        getActivity().onBackPressed();
                                    }else {
                                        //Add card
                                        SnackbarUtils.makeSuccessSnackbar(getView(), getString(R
                                                .string.sdk_common_card_added)).show();
                                        listListener.pushFragment(EciPaymentsWelcomeFragment.newInstance(),
                                                false, listListener.getDefaultFragmentManager(), true);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(UpdatePaymentMethodErrors error) {
                                LoadingOverlayManager.hideLoadingOverlay();
                                String message;

                                // ALREADY_CREATED shows the duplicated-card text; every other
                                // error shows the plain "Error" message.
                                switch (error){
                                    case ALREADY_CREATED:
                                        message = getString(R.string.sdk_add_eci_card_duplicated);
                                        break;
                                    default:
                                        message = "Error";
                                        break;
                                }
                                SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), message).show();
                                // The analytics listener is optional and receives false for the
                                // failed save.
                                if(ECISDK.profile.eciProfileAnalyticsListener != null){
                                    ECISDK.profile.eciProfileAnalyticsListener.onSavePaymentButtonClick(false);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Fills views with oldPaymentMethod data. Shows data differently for alias look
     */
    private void fillWithOldPaymentMethod()
    {
        //Show logo
        binding.cardLogoLayout.setVisibility(View.VISIBLE);

        //Get correct card logo
        if (oldPaymentMethod.getType().equals(PaymentMethodType.eciCard)){
            //Set eci logo
            binding.cardLogo.setImageResource(R.drawable.vec_eci_triangle_55dp);
        } else {
            //Set bank card logo depending on card type
            switch (oldPaymentMethod.getBankCardType())
            {
                // Card types other than visa and mastercard keep whatever image the layout already
                // sets.
                case visa:
                    binding.cardLogo.setImageResource(R.drawable.visa_placeholder);
                    break;
                case mastercard:
                    binding.cardLogo.setImageResource(R.drawable.mastercard_placeholder);
                    break;
                default:
                    break;
            }
        }

        //Hide cardNumber form
        binding.cardNumberInput.setVisibility(View.GONE);

        //Reposition alias text field below card logo layout
        ConstraintSet set = new ConstraintSet();
        // The card number input is gone in edit mode, so the alias input's top is reattached below
        // the logo with the normal top margin.
        set.clone(binding.layout_2);
        int marginTop = getContext().getResources()
                .getDimensionPixelSize(R.dimen.payment_configuration_normal_margin_top);

        // Cloning layout_2 first keeps its other constraints; only the alias top edge changes
        // before applyTo.
        set.connect(binding.cardAliasInput.getId(), ConstraintSet.TOP,
                binding.cardLogoLayout.getId(), ConstraintSet.BOTTOM, marginTop);
        set.applyTo(binding.layout_2);

        //Fill alias and isMain fields OR disable it depending on other situations
        if (!isNewCard){
            //Not new card

            //Fill alias field
            binding.cardAliasEdittext.setText(oldPaymentMethod.getAlias());

            //Set ismain checkbox
            binding.mainPaymentMethodCheckbox.setChecked(oldPaymentMethod.isMain());
            // A card that is already main cannot be unchecked here; a card that is not main can be
            // made main.
            if (oldPaymentMethod.isMain()){
                //Disable main checkbox if current card is main
                binding.mainPaymentMethodCheckbox.setEnabled(false);
            }else{
                //Enable if not
                binding.mainPaymentMethodCheckbox.setEnabled(true);
            }
        }else if (isFirstCard){
            //First card added

            //Check and disable main checkbox
            binding.mainPaymentMethodCheckbox.setChecked(true);
            // The first card added is forced to be main. A new card that is not the first leaves
            // the checkbox untouched.
            binding.mainPaymentMethodCheckbox.setEnabled(false);
        }
    }

    /**
     * Validates input data when save button is clicked. Alias must be always validated, cardNumber depends on
     * situation
     */
    private boolean validateInputs() {
        // Both flags start false and are set on every path before the combined result is returned.
        boolean     isCardNumberOk = false;
        boolean     isAliasOk = false;

        //Validate card number
        if (oldPaymentMethod == null)
        {
            String cardNumber = binding.cardNumberEdittext.getText().toString();

            //If eci card, checks the card number
            if (paymentMethodType.equals(PaymentMethodType.eciCard)) {
                // Only an ECI type triggers the number check; for other types isCardNumberOk stays
                // false in add mode.
                isCardNumberOk = PaymentMethodValidator.isValidEciCardNumber(cardNumber);
                if (!isCardNumberOk) {
                    binding.cardNumberInput.setError(getString(R.string.sdk_add_eci_card_error_invalid_eci_card));
                }
            }

            // Clears the error text only when the number passed.
            if (!isCardNumberOk) {
                isCardNumberOk = false;
            }
            else {
                isCardNumberOk = true;
                binding.cardNumberInput.setError("");
            }

        }
        else {
            // Editing has no card number field, so the number check always passes.
            isCardNumberOk = true;
        }

        //Validate alias
        String aliasInput = binding.cardAliasEdittext.getText().toString();
        // Example: editing with an alias that isValidAlias rejects gives isCardNumberOk true and
        // isAliasOk false, sets the alias error, and returns false.
        if (!PaymentMethodValidator.isValidAlias(aliasInput)) {
            isAliasOk = false;
            binding.cardAliasInput.setError(getString(R.string.sdk_add_eci_card_invalid_alias));
        }
        else {
            isAliasOk = true;
            binding.cardAliasInput.setError(null);
        }

        // Both inputs are validated before returning, so both error texts are refreshed on every
        // save tap.
        return isAliasOk && isCardNumberOk;
    }

    /**
     * Returns name of the fragment form depending of payment method type and if its edit or new card
     */
    @Override
    public String getToolbarTitle(Context context)
    {
        // Reads the arguments directly, so it works before onViewCreated sets the fields. An
        // eciCard without PAYMENT_DATA gets the add ECI title, a bankCard without it gets the add
        // bank card title, and either with PAYMENT_DATA gets the edit title.
        if (((PaymentMethodType) getArguments().getSerializable(PAYMENT_METHOD_TYPE))
                .equals(PaymentMethodType.eciCard)) {
            if (!getArguments().containsKey(PAYMENT_DATA)) {
                return context.getString(R.string.sdk_add_eci_card_title);
            }
            else {
                return context.getString(R.string.sdk_edit_payment_title);
            }
        }
        else {
            if (!getArguments().containsKey(PAYMENT_DATA)) {
                return context.getString(R.string.sdk_add_bank_card_title);
            }
            else {
                return context.getString(R.string.sdk_edit_payment_title);
            }
        }
    }

    /**
     * Only the bankCard type asks the host to finish the form on back press.
     */
    @Override
    public boolean shouldFinishFormOnBackPressed()
    {
        return paymentMethodType.equals(PaymentMethodType.bankCard);
    }

    /**
     * Progress updates from the WebView are ignored.
     */
    @Override
    public void onProgresChanged(int newProgress) {

    }

    /**
     * Fires for each finished page of the validation WebView.
     */
    @Override
    public void onFinishLoading(String url) {
        // Pages on the result routes are never shown. Any other page swaps the form for the
        // WebView and removes the loading overlay.
        if(!url.contains("/OK") && !url.contains("/KO")){
            LoadingOverlayManager.hideLoadingOverlay();
            binding.webViewContainer.removeAllViews();
            binding.webViewContainer.addView(webView);
            binding.webViewContainer.setVisibility(View.VISIBLE);
            binding.eciCardContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Called when the validation WebView finishes; payload carries the result route.
     */
    @Override
    public void onExit(String url, String payload) {
        // The form is restored whatever the outcome, so a failed validation returns the user to
        // the filled-in inputs.
        binding.webViewContainer.removeView(webView);
        binding.webViewContainer.setVisibility(View.GONE);
        binding.eciCardContainer.setVisibility(View.VISIBLE);

        // "/OK" starts creation with a new overlay; any other payload shows an error and reports a
        // failed save to analytics.
        if(payload.equals("/OK")){
            //Card validated, create the payment method
            LoadingOverlayManager.showLoadingOverlay(getContext(), binding.saveButton);
            createEciCard();
        }else{
            SnackbarUtils.makeErrorSnackbarSimple(binding.eciCardContainer, getString(R.string
                    .sdk_add_eci_card_error_response_problems)).show();
            if(ECISDK.profile.eciProfileAnalyticsListener != null){
                ECISDK.profile.eciProfileAnalyticsListener.onSavePaymentButtonClick(false);
            }
        }
    }


    /**
     * Last step of the add flow, run only after "/OK"; it uses the alias, isMain and cardNumber
     * captured when save was tapped.
     */
    private void createEciCard(){
        try {
            // The constructor may throw InvalidParameterException, caught at the end of this
            // method, where only its stack trace is printed.
            CreatePaymentMethodRequest request = new CreatePaymentMethodRequest(paymentMethodType, isMain,
                    alias, cardNumber, null);
            // Hides the keyboard before the request.
            KeyboardManager.hideKeyboardFrom(getContext(), binding.getRoot());
            ECISDK.profile.createPaymentMethod(request, new ICreatePaymentMethodCallback() {
                @Override
                public void onSuccess(CreatePaymentMethodResponse response) {
                    LoadingOverlayManager.hideLoadingOverlay();
                    PaymentMethodResponse result = PaymentMethodResponseMapper
                            .createPaymentMethodResponseToDomain(response);
                    Intent intent = new Intent();
                    intent.setAction("new_payment_method_action");
                    intent.putExtra("payment_method_data", result);
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                    // The broadcast is sent first, even when the view or activity is gone, so
                    // listeners still get the new method.
                    if(getView() != null && getActivity() != null) {
                        SnackbarUtils.makeSuccessSnackbar(getView().getRootView(), getString(R.string.sdk_common_card_added)).show();
                        // One-click finishes the form with RESULT_OK and returns the broadcast
                        // intent. A card that is not new goes back. A new card replaces
                        // fragment_container with the welcome fragment using slide animations.
                        if (getArguments() != null && getArguments().getBoolean("is_from_one_click", false)){
                            listListener.finishForm(Activity.RESULT_OK, intent);
                        }else if (!isNewCard){
                            getActivity().onBackPressed();
                        } else {
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                                            R.anim.slide_in_left, R.anim.slide_out_right)
                                    .replace(R.id.fragment_container, EciPaymentsWelcomeFragment.newInstance())
                                    .commit();
                        }
                    }

                    // Success is reported to analytics even when the view was gone and no
                    // navigation happened.
                    if(ECISDK.profile.eciProfileAnalyticsListener != null){
                        ECISDK.profile.eciProfileAnalyticsListener.onSavePaymentButtonClick(true);
                    }
                }

                @Override
                public void onFailure(CreatePaymentMethodErrors error) {
                    LoadingOverlayManager.hideLoadingOverlay();
                    // INVALID_TOKEN sends the invalid-token broadcast instead of a snackbar; all
                    // other errors show the response-problems message.
                    switch (error){
                        case INVALID_TOKEN:
                            BroadcastManagerHelper.launchLocalBroadcast(getContext(), BroadcastManagerHelper
                                    .createInvalidTokenBroadcast());
                            break;
                        default:
                            SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string
                                    .sdk_add_eci_card_error_response_problems)).show();
                            break;
                    }

                    if(ECISDK.profile.eciProfileAnalyticsListener != null){
                        ECISDK.profile.eciProfileAnalyticsListener.onSavePaymentButtonClick(false);
                    }
                }
            });
        } catch (InvalidParameterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Presenter callback: consents are accepted, so the consents child fragment is closed and the
     * form is shown.
     */
    @Override
    public void onConsentsConfirmed() {
        try{
            // Exceptions from popping the child back stack are printed and ignored, so the form is
            // still revealed.
            getChildFragmentManager().popBackStackImmediate();
        }catch (Exception exp){
            exp.printStackTrace();
        }
        binding.loadingProgresBar.setVisibility(View.GONE);
        binding.loaderRetryLayout.setVisibility(View.GONE);
        binding.eciCardContainer.setVisibility(View.VISIBLE);
        // Set last, so later taps of the retry button only hide the loader.
        consentsConfirmed = true;
    }

    /**
     * Shows the consents detail over web_view_container; adding it to the back stack lets back
     * return to the consents fragment.
     */
    @Override
    public void onConsentsDetailClick() {
        if(isAdded()){
            PaymentRedsysConsentsDetailFragment fragment = PaymentRedsysConsentsDetailFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .addToBackStack(null)
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                            android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace(R.id.web_view_container, fragment)
                    .commit();
        }
    }

    /**
     * Consents are missing, so the consents fragment fills web_view_container, which is made
     * visible first.
     */
    @Override
    public void onConsentsFailed() {
        if(isAdded()){
            binding.webViewContainer.setVisibility(View.VISIBLE);
            getChildFragmentManager().beginTransaction()
                    .addToBackStack(null)
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                            android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace(R.id.web_view_container, PaymentRedsysConsentsFragment.newInstance())
                    .commit();
            // Reset so that a retry asks the presenter again.
            consentsConfirmed = false;
            hideLoading();
        }
    }

    /**
     * Shows the retry screen inside the loader layout and hides both the WebView container and the
     * progress bar.
     */
    @Override
    public void onError() {
        binding.webViewContainer.setVisibility(View.GONE);
        binding.loaderRetryLayout.setVisibility(View.VISIBLE);
        binding.loadingProgresBar.setVisibility(View.GONE);
        binding.retryStateLayout.retryScreenMainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the container only when no child fragment is left, so closing the detail keeps the
     * consents fragment visible.
     */
    @Override
    public void onConsentsFragmentDissappeared() {
        if(getChildFragmentManager().getBackStackEntryCount() == 0) binding.webViewContainer.setVisibility(View.GONE);
    }

    /**
     * Shows the progress bar inside the loader layout and hides the retry screen.
     */
    @Override
    public void showLoading() {
        binding.loaderRetryLayout.setVisibility(View.VISIBLE);
        binding.loadingProgresBar.setVisibility(View.VISIBLE);
        binding.retryStateLayout.retryScreenMainLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the whole loader layout, which covers both the progress bar and the retry screen.
     */
    @Override
    public void hideLoading() {
        binding.loaderRetryLayout.setVisibility(View.GONE);
    }

    /**
     * Always false, even while consents fragments are in the child back stack.
     */
    @Override
    public boolean hasChildFragments() {
        return false;
    }

    /**
     * Always false, whatever is typed in the inputs.
     */
    @Override
    public boolean hasPendingChanges() {
        return false;
    }
}
