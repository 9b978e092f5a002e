package com.jalmenia.ecisdk.profile.layout.address.addresslist;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusActivityListener;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusContentListener;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.core.tools.DialogUtils;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.core.tools.adapters.BindingRecyclerViewAdapter;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.databinding.FragmentSdkAddressListBinding;
import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.callbacks.IDeleteCustomerAddressResponseCallback;
import com.jalmenia.ecisdk.profile.errors.DeleteCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.errors.GetCustomerAddressesErrors;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.requests.DeleteAddressRequest;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

/**
 * <p>
 * EciAddressListFragment shows or we can choose a delivery address from a list
 * It can be instanced in two different modes:
 * <ul>
 *     <li>selectable: return the user selected address to the calling fragment</li>
 *     <li>editable: show functionality to add/modify/delete editables</li>
 * </ul>
 * </p>
 */
public class EciAddressListFragment extends Fragment
        implements IAddressItemOnClickListener, ISdkFormFocusActivityListener, IBaseView, IEciAddressListPresenterListener {

    private BindingRecyclerViewAdapter adapter;
    private EciAddressListPresenter presenter;

    private List<AddressResponse> addresses;

    private FragmentSdkAddressListBinding binding;
    private ISdkFormFocusContentListener contentListener;
    private BroadcastReceiver broadcastReceiver;

    //region CONSTRUCTORS AND ARGUMENTS
    /**
     * Argument identifier used for the address mode. This helps us configure UI elements depending on the mode
     */
    public static final String MODE = "mode";
    public static final int SELECTABLE_MODE = 1;
    public static final int EDITABLE_MODE = 0;

    /**
     * Argument identifier used for only allow initial cache on start
     */
    public static final String USE_INITIAL_CACHE = "use_initial_cache";
    /**
     * Defaults to SELECTABLE_MODE only until onViewCreated overwrites it from the arguments.
     */
    private int mode = 1;
    private boolean useInitialCache = false;

    /**
     * Receive edited address
     */
    public static final String ADDRESS_PARAM = "address_param";

    /**
     * Return action intent after select/update address
     */
    public static final String ADDRESS_ACTION = "address_action";

    /**
     * Use {@link #newInstance(int,boolean)} instead
     *
     * @param mode Send the list-mode you need. Edit address list mode if the list will navigate to add/edit
     *             address screen when an item is clicked. Selectable address
     *             it will return address selected if the parent fragment/activity startActivityForResult
     * @see #newInstance(int,boolean)
     */
    public static EciAddressListFragment newInstance(int mode) {
        return newInstance(mode, false);
    }

    /**
     * @param mode Send the list-mode you need. Edit address list mode if the list will navigate to add/edit
     *             address screen when an item is clicked. Selectable address
     *             it will return address selected if the parent fragment/activity startActivityForResult
     * @param useInitialCache Whether the cached addresses may be used on the first load
     */
    public static EciAddressListFragment newInstance(int mode, boolean useInitialCache) {
        EciAddressListFragment fragment = new EciAddressListFragment();
        Bundle args = new Bundle();
        args.putInt(MODE, mode);
        args.putBoolean(USE_INITIAL_CACHE, useInitialCache);
        fragment.setArguments(args);
        return fragment;
    }

    //endregion


    //region LIFE CYCLE

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSdkAddressListBinding.inflate(inflater, container, false);
        presenter = new EciAddressListPresenter(this, this);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ISdkFormFocusContentListener)
            contentListener = (ISdkFormFocusContentListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // Requires the arguments set by newInstance; a fragment built another way has no mode or
        // cache flag to read.
        mode = args.getInt(MODE);
        useInitialCache = args.getBoolean(USE_INITIAL_CACHE);

        binding.swipeRefresh.setColorSchemeResources(R.color.eci_color);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A manual refresh always drops the cache, so the list is fetched from the server
                // again.
                useInitialCache = false;
                performReload();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        binding.recyclerView.addItemDecoration(itemDecoration);

        // The adapter outlives the view, so binders are registered only once and keep the mode
        // read on the first view creation.
        if (adapter == null) {
            adapter = new BindingRecyclerViewAdapter();
            adapter.registerViewHolderBinders(new AddressViewHolderBinder(AddressResponse.class, this, mode));
        }

        // When the view is re-created with items already in the adapter, they are reused without a
        // reload. A list that loaded empty reloads every time.
        if (adapter.getItemCount() == 0)
            performReload();

        binding.recyclerView.setAdapter(adapter);


        //region ON CLICK LISTENERS
        binding.addAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SdkFormFocusActivity.class);
                intent.putExtra("form_focus_fragment", SdkFormFocusActivity.FormFocusFragments.AddNewAddressFragment);

                // The first-address flag is sent only once a load has finished with no addresses.
                // While addresses is still null, it is left out.
                if (addresses != null && addresses.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_first_address", true);
                    intent.putExtra("fragment_bundle", bundle);
                }

                startActivity(intent); //new address, we don't need to get a result from form focus activity

                if(ECISDK.profile.eciProfileAnalyticsListener != null)
                    ECISDK.profile.eciProfileAnalyticsListener.onAddAddressButtonClick();
            }
        });

        binding.retryStateLayout.retryScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useInitialCache = false;
                performReload();
            }
        });
        //endregion

        if(ECISDK.profile.eciProfileAnalyticsListener != null)
            ECISDK.profile.eciProfileAnalyticsListener.onShowAddressPage();
    }

    /**
     * With useInitialCache false, the cache is emptied first so the presenter's empty-cache check
     * goes to the server.
     */
    private void performReload() {
        if (!useInitialCache)
            ProfileCache.getInstance().cleanAddressCache();
        presenter.loadAddresses();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Created and registered once; it stays registered through onStop and is only unregistered
        // in onDestroy.
        if (broadcastReceiver == null) {
            this.broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    final AddressResponse address = (AddressResponse) intent.getSerializableExtra("address_data");

                    //if the new/updated address is the main address, we should change the old main address to not be the main any more
                    updateMainAddress(address);

                    switch (intent.getAction()) {
                        case "new_address": {
                            // The list and the adapter are kept in the same order, because
                            // positions from the adapter are used to index addresses.
                            if (addresses != null) {
                                addresses.add(address);
                            }
                            if (adapter != null) {
                                adapter.add(address);
                            }
                            displayRecyclerView();
                            break;
                        }
                        case "update_address": {
                            // Finding the entry depends on AddressResponse.equals matching the
                            // edited copy to the stored one. The same index is then replaced in
                            // both the list and the adapter.
                            final int index = addresses != null ? addresses.indexOf(address) : -1;
                            if (index >= 0) {
                                addresses.remove(index);
                                addresses.add(index, address);
                            }
                            if (adapter != null && index >= 0) {
                                adapter.remove(index);
                                adapter.add(index, address);
                            }
                            break;
                        }
                    }
                }
            };

            IntentFilter newAddressAction = new IntentFilter("new_address");
            IntentFilter updatedAddressAction = new IntentFilter("update_address");
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, newAddressAction);
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, updatedAddressAction);
        }
    }

    /**
     * If the address we received in the update/create broadcast is a main address,
     * then remove the old main address
     */
    private void updateMainAddress(AddressResponse address) {
        // Only an incoming main address clears the old flag. A non-main update leaves the current
        // main address as it is.
        if (address.isMainAddress() && addresses != null && !addresses.isEmpty()) {
            boolean oldMainAddressFound = false;
            // Stops at the first main address found, so at most one entry is unflagged per
            // broadcast.
            for (int i = 0; !oldMainAddressFound && i < addresses.size(); i++) {

                if (addresses.get(i).isMainAddress()) {
                    oldMainAddressFound = true;
                    addresses.get(i).setMainAddress(false);
                    // Removing and re-adding at the same index makes the adapter rebind that row
                    // with the cleared flag.
                    adapter.remove(i);
                    adapter.add(i, addresses.get(i));
                }
            }
        }
    }

    /**
     * Recycler view is not being filled. We need to show an empty state advising the user that he needs to create a new address
     */
    private void displayEmptyState() {
        binding.recyclerView.setVisibility(View.INVISIBLE);
        binding.emptyStateLayout.setVisibility(View.VISIBLE);
    }

    private void displayRecyclerView() {
        binding.emptyStateLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }
    //endregion


    //region ON CLICK LISTENERS

    /**
     * When user taps on an address we should return it if we are in mode "SELECTABLE_MODE"
     */
    @Override
    public void onItemPressed(int position) {
        if (mode == SELECTABLE_MODE) {
            // The position comes from the adapter and is used directly on addresses, which assumes
            // both hold the same items in the same order.
            AddressResponse address = addresses.get(position);
            Intent intent = new Intent();
            intent.setAction(ADDRESS_ACTION);
            intent.putExtra(ADDRESS_PARAM, address);
            if (contentListener != null) {
                contentListener.finishForm(Activity.RESULT_OK, intent);
            }
        }
    }


    @Override
    public void onEditPressed(int position) {
        Intent intent = new Intent(getContext(), SdkFormFocusActivity.class);
        intent.putExtra("form_focus_fragment", SdkFormFocusActivity.FormFocusFragments.AddNewAddressFragment);
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", addresses.get(position));
        intent.putExtra("fragment_bundle", bundle);
        startActivity(intent); //we don't need to get a result from form focus activity

        if(ECISDK.profile.eciProfileAnalyticsListener != null)
            ECISDK.profile.eciProfileAnalyticsListener.onEditAddressButtonClick();
    }

    /**
     * Removes the address item from the list, with a snackbar to undo the removal; once the snackbar is dismissed without undoing, the address is deleted
     */
    private void onDeletedSelected(final int position) {
        // Only the adapter loses the item here. addresses keeps it until the server confirms, and
        // the captured item is the one deleted in onDismissed.
        final AddressResponse address = (AddressResponse) adapter.getItem(position);
        adapter.remove(position);
        SnackbarUtils.makeDeletionSnackbar(binding.getRoot(),
                getString(R.string.sdk_address_list_deleted_address),
                getString(R.string.sdk_common_undo_android),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.add(position, address);
                    }
                }, new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        // DISMISS_EVENT_ACTION is the undo tap. Any other dismissal, such as a
                        // timeout, swipe or being replaced, goes ahead with the delete.
                        if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                            DeleteAddressRequest request = new DeleteAddressRequest(address.getId());

                            ECISDK.profile.deleteAddress(request, new IDeleteCustomerAddressResponseCallback() {
                                @Override
                                public void onSuccess() {
                                    // addresses shrinks only after the server succeeds. Example:
                                    // with 4 addresses, the adapter holds 3 after the removal and
                                    // the list drops to 3, so no set is needed.
                                    addresses.remove(address);
                                    // set is called only when the adapter still shows more items
                                    // than the list.
                                    if (adapter.getItemCount() > addresses.size()) {
                                        adapter.set(addresses); // Only call set when is really necessary
                                    }
                                }

                                @Override
                                public void onFailure(DeleteCustomerAddressErrors error) {
                                    SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(),
                                            getString(R.string.sdk_error_response_problems)).show();
                                    // On failure the list was never changed, so only the adapter
                                    // gets the item back at its old position.
                                    adapter.add(position, address);
                                }
                            });
                        }
                    }
                }).show();

        // Reported when the deletion is confirmed in the dialog, whether or not it is later undone
        // or fails.
        if(ECISDK.profile.eciProfileAnalyticsListener != null)
            ECISDK.profile.eciProfileAnalyticsListener.onRemoveAddressButtonClick();
    }

    /**
     * When user clicks on delete address option, show an alert dialog
     */
    @Override
    public void onDeletePressed(final int position) {

        DialogUtils.makeAlertOptionsDialog(getContext(), R.string.sdk_address_list_title,
                R.string.sdk_address_list_delete_address, R.string.sdk_common_accept, android.R.string.cancel, new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        onDeletedSelected(position);
                    }
                }, null).show();
    }

    //endregion

    @Override
    public void onDestroy() {
        // Pairs with the single registration made in onStart.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    //region ISdkFormFocus Interface methods

    @Override
    public boolean hasChildFragments() {
        return false;
    }

    @Override
    public boolean shouldFinishFormOnBackPressed() {
        // Back press closes the whole form; with no pending changes reported, there is nothing to
        // confirm first.
        return true;
    }

    @Override
    public boolean hasPendingChanges() {
        return false;
    }

    //endregion

    //region IBaseView methods
    @Override
    public String getToolbarTitle(Context context) {
        // Reads the argument directly, so the title does not depend on onViewCreated having run.
        int mode = getArguments().getInt(MODE);
        return mode == SELECTABLE_MODE ? context.getString(R.string.sdk_address_list_select_title) :
                context.getString(R.string.sdk_address_list_title);
    }

    @Override
    public void showLoading() {
        binding.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onAddressesLoaded(List<AddressResponse> addressesData) {
        // Success hides the retry screen and shows the content; onLoadAddressesError does the
        // reverse.
        binding.retryStateLayout.retryScreenMainLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);

        // The stored list becomes the one the delete and broadcast handlers index into.
        addresses = addressesData;
        adapter.set(addresses);
        // The empty state is decided from the adapter after set, not from the incoming list.
        if (adapter.getItemCount() == 0)
            displayEmptyState();
        else
            displayRecyclerView();
    }

    @Override
    public void onLoadAddressesError(GetCustomerAddressesErrors error) {
        binding.retryStateLayout.retryScreenMainLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
    }
    //endregion
}
