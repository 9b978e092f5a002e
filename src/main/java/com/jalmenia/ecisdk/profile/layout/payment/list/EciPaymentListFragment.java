/*
 * Shows the user's payment methods in a RecyclerView and, depending on a mode argument, lets the
 * user pick one, edit or delete entries, or open the one-click setup. Loading starts in
 * onViewCreated through performReload and the presenter; results come back through
 * onPaymentsLoaded, which in editable mode chains to loadAddresses before configureViews fills the
 * screen. The paymentMethods list and the adapter are kept in step, so a position reported by a
 * row indexes both. Local broadcasts and activity results add or replace entries in both, and
 * navigation goes through the host's ISdkFormFocusContentListener.
 */
package com.jalmenia.ecisdk.profile.layout.payment.list;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusActivityListener;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusContentListener;
import com.jalmenia.ecisdk.core.tools.DialogUtils;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.core.tools.adapters.BindingRecyclerViewAdapter;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentListBinding;
import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.callbacks.IDeletePaymentMethodCallBack;
import com.jalmenia.ecisdk.profile.errors.DeletePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.layout.payment.addlist.EciPaymentAddListFragment;
import com.jalmenia.ecisdk.profile.layout.payment.configuration.EciPaymentsWelcomeFragment;
import com.jalmenia.ecisdk.profile.layout.payment.ecicard.PaymentECICardNumberFragment;
import com.jalmenia.ecisdk.profile.layout.payment.oneclick.PaymentOneClickFragment;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.requests.DeletePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Presents a selectable list of payments
 */
public class EciPaymentListFragment extends Fragment implements IPaymentItemOnClickListener, ISdkFormFocusActivityListener, IBaseView, IEciPaymentListPresenterListener {


    /**
     * Argument key for the one-click origin flag, read back in onViewCreated,
     * startPaymentAddListActivity and onEditItemPressed.
     */
    private static final String IS_FROM_ONE_CLLICK = "is_from_one_click";
    public static final String PAYMENT_METHOD_PARAM = "payment_method_param";
    public static final String PAYMENT_METHOD_SEND_TO_CREATE_CARD = "payment_method_send_to_create_card";

    /**
     * In this class, EDITABLE_MODE turns on the one-click row and address loading. ONCLICK_MODE
     * differs from SELECTABLE_MODE only in the toolbar title, and the mode is also handed to
     * PaymentViewHolderBinder.
     */
    public static final int EDITABLE_MODE = 0;
    public static final int SELECTABLE_MODE = 1;
    public static final int ONCLICK_MODE = 2;


    public static final String MODE = "mode";
    /**
     * Bundle keys used only by onSaveInstanceState and the restore block in onViewCreated.
     */
    private static final String PAYMENT_METHODS_STATE = "payment_method_states";
    private static final String ADDRESSES_STATE = "addresses_state";
    private static final String ONE_CLICK_PAYMENT_STATE = "one_click_payment_state";
    private static final String ONE_CLICK_ADDRESS_STATE = "one_click_address_state";
    public static final String USE_INITIAL_CACHE = "use_initial_cache";
    public static final String PAYMENT_METHOD_ACTION = "payment_method_action";
    /**
     * Request code compared in onActivityResult to recognise a newly added payment method.
     */
    public static final int NEW_PAYMENT_METHOD_REQUEST = 87;

    /**
     * The default is overwritten from the arguments in onViewCreated.
     */
    private int mode = SELECTABLE_MODE;
    private  boolean isFirstCard;
    private EciPaymentListPresenter presenter;
    private ISdkFormFocusContentListener contentListener;
    private BindingRecyclerViewAdapter adapter;
    private FragmentSdkPaymentListBinding binding;
    private boolean sendToCreateCard;
    /**
     * When true, performReload keeps the ProfileCache contents; the reload button sets it back to
     * false.
     */
    private boolean useInitialCache=false;
    private BroadcastReceiver broadcastReceiver;

    /**
     * One-click pair: both non-null means one-click is configured. Set by the configureViews scan,
     * by broadcasts or by restored state.
     */
    private AddressResponse oneClickAddress;
    private PaymentMethodResponse oneClickPaymentMethod;
    /**
     * Mirrors the adapter's items in the same order, so row positions index into it.
     */
    private List<PaymentMethodResponse> paymentMethods;
    private List<AddressResponse> addresses;
    private boolean isFromOneClick;


    public EciPaymentListFragment() {}

    /**
     * Same as the full factory with every flag false.
     */
    public static EciPaymentListFragment newInstance(int mode) {
        return newInstance(mode,false,false,false,false);
    }

    /**
     * Arguments must come from here; onViewCreated and getToolbarTitle read them without a null
     * check.
     */
    public static EciPaymentListFragment newInstance(int mode,boolean useInitialCache,boolean isFirstCard, boolean sendToCreateCard,boolean isFromOneClick) {
        EciPaymentListFragment fragment = new EciPaymentListFragment();
        Bundle args = new Bundle();
        args.putInt(MODE, mode);
        // The literal key must match the one read in onViewCreated.
        args.putBoolean("is_first_car",isFirstCard);
        args.putBoolean(USE_INITIAL_CACHE,useInitialCache);
        args.putBoolean(PAYMENT_METHOD_SEND_TO_CREATE_CARD,sendToCreateCard);
        args.putBoolean(IS_FROM_ONE_CLLICK, isFromOneClick);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSdkPaymentListBinding.inflate(inflater, container, false);
        // A new presenter is built for every view, and this fragment is passed for both
        // constructor parameters.
        presenter = new EciPaymentListPresenter(this,this);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, contentListener stays null, and the
        // guarded navigation calls then do nothing.
        if (context instanceof ISdkFormFocusContentListener) contentListener = (ISdkFormFocusContentListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        mode = args.getInt(MODE);
        isFirstCard = args.getBoolean("is_first_car");
        useInitialCache = args.getBoolean(USE_INITIAL_CACHE, false);
        sendToCreateCard = args.getBoolean(PAYMENT_METHOD_SEND_TO_CREATE_CARD,false);
        isFromOneClick = args.getBoolean(IS_FROM_ONE_CLLICK, false);

        // The one-click row only reacts to taps in editable mode.
        if(mode== EDITABLE_MODE) {
            binding.oneClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    configureOneClick();
                }
            });
        }

        // Restored one-click values survive the reload that follows. configureViews only searches
        // for them while they are null, whereas paymentMethods is replaced by onPaymentsLoaded.
        if (savedInstanceState !=null) {
            paymentMethods = (List<PaymentMethodResponse>) savedInstanceState.getSerializable(PAYMENT_METHODS_STATE);
            addresses = (List<AddressResponse>) savedInstanceState.getSerializable(ADDRESSES_STATE);
            oneClickPaymentMethod = (PaymentMethodResponse) savedInstanceState.getSerializable(ONE_CLICK_PAYMENT_STATE);
            oneClickAddress = (AddressResponse) savedInstanceState.getSerializable(ONE_CLICK_ADDRESS_STATE);
        }

        // The adapter outlives the view when the fragment instance is kept, so its items are still
        // present when the view is recreated.
        if (adapter == null){
            adapter = new BindingRecyclerViewAdapter();
            adapter.registerViewHolderBinders(new PaymentViewHolderBinder(PaymentMethodResponse.class,mode,this));
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPaymentAddListActivity();
            }
        });

        // A manual retry always drops the cache so data is fetched again.
        binding.reloadLayout.layout_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useInitialCache = false;
                performReload();
            }
        });

        performReload();

    }

    /**
     * Hides the error layout, shows the content and clears both profile caches unless the initial
     * cache may be used. It then asks the presenter to load, and the answer arrives in
     * onPaymentsLoaded or onPaymentsLoadError.
     */
    private void performReload() {

        binding.reloadLayout.layout_2.setVisibility(View.GONE);
        binding.parentLayout.setVisibility(View.VISIBLE);
        if(!useInitialCache){
            ProfileCache.getInstance().cleanPaymentMethodCache();
            ProfileCache.getInstance().cleanAddressCache();

        }
        presenter.loadPaymentMethods();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is created and registered once per fragment instance. It is unregistered in
        // onDestroy, not onStop, so broadcasts arriving while the fragment is stopped still update
        // the list.
        if (broadcastReceiver == null) {
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    String action = intent.getAction();


                    // Only the four actions registered below reach this switch.
                    switch (action) {
                        case "new_payment_method_action":

                            // Appended to both the list and the adapter so positions stay aligned.
                            PaymentMethodResponse newPaymentMethod = (PaymentMethodResponse) intent.getSerializableExtra("payment_method_data");
                            if(paymentMethods !=null){
                                paymentMethods.add(newPaymentMethod);
                            }
                            if (adapter != null) adapter.add(newPaymentMethod);
                            break;
                        case "one_click_configured_action":

                            // Stores the configured pair and switches the header to the configured
                            // text, hiding the prompt.
                            oneClickPaymentMethod = (PaymentMethodResponse) intent.getSerializableExtra("payment_method_data");
                            oneClickAddress = (AddressResponse) intent.getSerializableExtra("address_data");

                            binding.oneClickLayout.setVisibility(View.VISIBLE);
                            binding.oneClickHeaderText.setText(R.string.sdk_payment_methods_list_one_click);
                            binding.oneClickContainerText.setVisibility(View.GONE);

                            break;
                        case "one_click_disabled_action":

                            // Clears the pair and shows the configure prompt again.
                            oneClickPaymentMethod = null;
                            oneClickAddress = null;

                            binding.oneClickLayout.setVisibility(View.VISIBLE);
                            binding.oneClickHeaderText.setText(R.string.sdk_payment_methods_list_configure_one_click_title);
                            binding.oneClickContainerText.setVisibility(View.VISIBLE);
                            break;
                            case "update_payment_method_action":

                                PaymentMethodResponse updatePaymentMethod = (PaymentMethodResponse) intent.getSerializableExtra("payment_method_data");
                                // Finds the old entry through PaymentMethodResponse equality. For
                                // example, with three items and a match at 1, item 1 is removed
                                // and the update is inserted at 1, replacing it in place; with no
                                // match the index is -1 and the update is appended.
                                int index = paymentMethods != null ? paymentMethods.indexOf(updatePaymentMethod) : -1;
                                if(paymentMethods !=null){

                                    // Removal happens only for a valid index; the following branch
                                    // then inserts at that index or appends.
                                    if(!paymentMethods.isEmpty() && paymentMethods.size()>index && index!=-1 ) {

                                        paymentMethods.remove(index);

                                    }
                                    if(index!=-1){
                                        paymentMethods.add(index,updatePaymentMethod);
                                    }else {
                                        paymentMethods.add(updatePaymentMethod);
                                    }



                                }
                                if (adapter != null ){
                                    // The adapter gets the same replace-or-append treatment. It
                                    // falls back to appending when it holds fewer items than the
                                    // index.
                                    if(index==-1 || adapter.getItemCount()<=index){
                                        if(adapter!=null && updatePaymentMethod!=null){

                                            adapter.add(updatePaymentMethod);
                                        }

                                    }else {
                                        adapter.remove(index);
                                        adapter.add(index,updatePaymentMethod);
                                    }

                                }

                                break;
                    }
                }
            };

            // One filter per action, each registered with the same receiver.
            IntentFilter newPaymentMethodFilter = new IntentFilter("new_payment_method_action");
            IntentFilter newUpdatePaymentMethodFilter = new IntentFilter("update_payment_method_action");
            IntentFilter oneClickConfiguredFilter = new IntentFilter("one_click_configured_action");
            IntentFilter oneClickDisablesFilter = new IntentFilter("one_click_disabled_action");

            LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver,newPaymentMethodFilter);
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver,newUpdatePaymentMethodFilter);
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver,oneClickConfiguredFilter);
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver,oneClickDisablesFilter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Items kept by the adapter are shown again on return without waiting for a load.
        if (adapter.getItemCount() > 0) showRecyclerView();
    }

    /**
     * Requires paymentMethods to be non-null. An empty list leads to the empty state. Otherwise,
     * in editable mode, the one-click pair is looked up before the adapter is filled.
     */
    private void configureViews(){
        if (paymentMethods.size()==0){
            showEmptyState();
        }else{

            if(mode==EDITABLE_MODE){
                // Each loop ends at the first match because the condition also checks for null; a
                // value already set is never replaced.
                for (int i =0; oneClickPaymentMethod==null && i<paymentMethods.size();i++){
                    if (paymentMethods.get(i).isOneClick()) oneClickPaymentMethod = paymentMethods.get(i);
                }
                if(oneClickPaymentMethod!=null){
                    // Addresses are searched only once a one-click payment method is known, so
                    // addresses must be non-null by then.
                    for (int i = 0; oneClickAddress == null && i<addresses.size();i++){
                        if (addresses.get(i).isOneClick()) oneClickAddress = addresses.get(i);
                    }
                }

                // For example, a one-click card with no one-click address leaves the address null,
                // so the row shows the configure prompt.
                boolean isOneClickUncompleted = oneClickPaymentMethod == null || oneClickAddress == null;
                binding.oneClickLayout.setVisibility(View.VISIBLE);

                if(isOneClickUncompleted){
                    binding.oneClickHeaderText.setText(R.string.sdk_payment_methods_list_configure_one_click_title);
                    binding.oneClickContainerText.setVisibility(View.VISIBLE);
                }else {
                    binding.oneClickHeaderText.setText(R.string.sdk_payment_methods_list_one_click);
                    binding.oneClickContainerText.setVisibility(View.GONE);
                }
            }

            adapter.set(paymentMethods);
            showRecyclerView();
        }

    }

    /**
     * With a content listener and sendToCreateCard set, the empty message is shown inline;
     * otherwise the welcome fragment is pushed in place of this list.
     */
    private void showEmptyState(){
        if(contentListener !=null && sendToCreateCard){
            binding.oneClickLayout.setVisibility(View.GONE);
            binding.noPaymentMethodsText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.INVISIBLE);
        }else{
            if(contentListener !=null )contentListener.pushFragment(EciPaymentsWelcomeFragment.newInstance(),false,contentListener.getDefaultFragmentManager(),false);

        }
    }


    private void showRecyclerView(){
        binding.noPaymentMethodsText.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Passes the stored pair only when both halves exist; otherwise the one-click fragment starts
     * with nulls.
     */
    private void configureOneClick(){

        if(contentListener!=null){
            if(oneClickPaymentMethod !=null && oneClickAddress !=null){
                contentListener.pushFragment(PaymentOneClickFragment.newInstance(oneClickPaymentMethod,oneClickAddress),true,contentListener.getDefaultFragmentManager(),false);
            }else{
                contentListener.pushFragment(PaymentOneClickFragment.newInstance(null,null),true,contentListener.getDefaultFragmentManager(),false);
            }
        }

    }

    /**
     * Reads the one-click flag from the arguments, falling back to false when there are none, and
     * opens the add-list fragment.
     */
    private void startPaymentAddListActivity(){

        boolean isFromOneClickArg;
        if (getArguments()!=null) {
            isFromOneClickArg = getArguments().getBoolean(IS_FROM_ONE_CLLICK, false);
        }else{
            isFromOneClickArg = false;
        }
        contentListener.pushFragment(EciPaymentAddListFragment.newInstance(isFirstCard, isFromOneClickArg),"EciPaymentsWelcomeFragment",true,contentListener.getDefaultFragmentManager(),false);
    }

    //On selected item
    @Override
    public void onSelectedItemPressed(int position) {
        // The position comes from the adapter and is valid for paymentMethods only while both hold
        // the same order.
        PaymentMethodResponse item = this.paymentMethods.get(position);
        Intent intent = new Intent();
        intent.setAction(PAYMENT_METHOD_ACTION);
        intent.putExtra(PAYMENT_METHOD_PARAM, item);
        if(contentListener !=null){
            // Returns the chosen item to the host with RESULT_OK under PAYMENT_METHOD_PARAM.
            contentListener.finishForm(Activity.RESULT_OK,intent);
        }

    }

    //On edit item pressed
    @Override
    public void onEditItemPressed(int position) {
        PaymentMethodResponse item = this.paymentMethods.get(position);
        if(getActivity() !=null){

            // Replaces the shared fragment_container with the card editor on the back stack, so
            // back returns to this list.
            contentListener.getDefaultFragmentManager().beginTransaction().addToBackStack(null)
                    .setCustomAnimations(R.anim.slide_in_right,R.anim.slide_out_left,R.anim.slide_in_left,R.anim.slide_out_right)
                    .replace(R.id.fragment_container, PaymentECICardNumberFragment.newInstance(item.getType(),item, false,isFirstCard, getArguments()!=null && getArguments().getBoolean(IS_FROM_ONE_CLLICK,false))).commit();
        }
    }

    /**
     * Deletes on the server first and changes local data only on success. The list is trimmed by
     * position and the adapter by object, and the empty state follows once nothing is left.
     */
    private void onDeletedSelected(final int position) {

        final PaymentMethodResponse deletedItem = this.paymentMethods.get(position);
        DeletePaymentMethodRequest req = new DeletePaymentMethodRequest(deletedItem.getIdentifier(), deletedItem.getType());
        ECISDK.profile.deletePaymentMethod(req, new IDeletePaymentMethodCallBack() {
            @Override
            public void onSuccess() {
                paymentMethods.remove(position);
                adapter.remove(deletedItem);
                if (adapter.getItemCount() == 0) {
                    showEmptyState();
                }
            }

            @Override
            public void onFailure(DeletePaymentMethodErrors errors) {
                // On failure nothing is removed; only an error snackbar appears.
                SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(R.string.sdk_error_response_problems)).show();
            }
        });
    }

    @Override
    public void onDeleteItemPressed(final int position) {

        // Deletion runs only after the user accepts the dialog; the cancel button has no callback.
        DialogUtils.makeAlertOptionsDialog(getContext(), R.string.sdk_common_payment_methods, R.string.sdk_payment_methods_list_delete_payment_ios,
                R.string.sdk_common_accept, android.R.string.cancel,
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                       onDeletedSelected(position);
                    }
                }, null).show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An added method from an activity result is appended the same way as the
        // new-payment-method broadcast.
        if (requestCode == EciPaymentListFragment.NEW_PAYMENT_METHOD_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                PaymentMethodResponse paymentMethod = (PaymentMethodResponse) data.getSerializableExtra("payment_method_data");
                if(paymentMethods !=null){
                    paymentMethods.add(paymentMethod);
                }
                if (adapter != null) adapter.add(paymentMethod);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The casts require the stored lists to be Serializable implementations.
        outState.putSerializable(PAYMENT_METHODS_STATE, (Serializable)paymentMethods);
        outState.putSerializable(ADDRESSES_STATE, (Serializable)addresses);
        outState.putSerializable(ONE_CLICK_PAYMENT_STATE,oneClickPaymentMethod);
        outState.putSerializable(ONE_CLICK_ADDRESS_STATE,oneClickAddress);

    }

    @Override
    public void onDestroy() {
        // Ends the registration made in onStart.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    /**
     * Title follows the mode argument; any value other than editable or one-click gets the
     * selection title.
     */
    @Override
    public String getToolbarTitle(Context context) {
        Bundle args = getArguments();
        if(args.getInt(MODE)==EDITABLE_MODE) return context.getString(R.string.sdk_payment_methods_list_title);
        if(args.getInt(MODE)==ONCLICK_MODE) return context.getString(R.string.sdk_common_one_click_payment);
        return context.getString(R.string.sdk_payment_methods_list_select_title);
    }

    @Override
    public void showLoading() {
        binding.progressBarFramelayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressBarFramelayout.setVisibility(View.GONE);
    }

    @Override
    public void onPaymentsLoaded(List<PaymentMethodResponse> payments) {
        paymentMethods = payments;
        if(mode==EDITABLE_MODE) {
            presenter.loadAddresses();
        }else {
            hideLoading();
            configureViews();
        }
    }

    @Override
    public void onPaymentsLoadError(int messageRes) {
        hideLoading();
        binding.reloadLayout.layout_2.setVisibility(View.VISIBLE);
        binding.parentLayout.setVisibility(View.GONE);
        contentListener.showErrorMessage(messageRes);
    }

    @Override
    public void onAddressesLoaded(List<AddressResponse> addresses ) {
        hideLoading();
        binding.parentLayout.setVisibility(View.VISIBLE);
        this.addresses = addresses;
        configureViews();
    }

    @Override
    public void onAddressesLoadError(int messageRes) {
        hideLoading();
        binding.reloadLayout.layout_2.setVisibility(View.VISIBLE);
        binding.parentLayout.setVisibility(View.GONE);
        contentListener.showErrorMessage(messageRes);
        addresses=new ArrayList<>();
        configureViews();
    }



    /**
     * This fragment reports no children, no pending changes and no finish on back.
     */
    @Override
    public boolean hasChildFragments() {
        return false;
    }

    @Override
    public boolean hasPendingChanges() {
        return false;
    }

    @Override
    public boolean shouldFinishFormOnBackPressed() {
        return false;
    }
}
