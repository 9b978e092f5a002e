/*
 * Shows the user's orders as an endlessly scrolling list. The fragment owns the adapter and the
 * paging flags, asks its presenter for pages, and receives each page back as the presenter's
 * listener. The presenter in turn drives the swipe-refresh spinner through the view interface. A
 * page is requested once when the adapter is first created, and again whenever scrolling nears the
 * end while more pages exist and none is in flight.
 */
package com.jalmenia.ecisdk.orders.layout.orderlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.ISdkFormFocusActivityListener;
import com.jalmenia.ecisdk.core.tools.adapters.BindingRecyclerViewAdapter;
import com.jalmenia.ecisdk.core.view.IBaseView;
import com.jalmenia.ecisdk.databinding.FragmentSdkOrderListBinding;
import com.jalmenia.ecisdk.orders.errors.GetOrdersErrors;
import com.jalmenia.ecisdk.orders.requests.OrderRequest;
import com.jalmenia.ecisdk.orders.responses.OrderResponse;
import com.jalmenia.ecisdk.orders.responses.OrdersResponse;

public class OrderListFragment extends Fragment implements IBaseView, IOrderItemOnClickListener,
        SearchView.OnQueryTextListener, IOrderListPresenterListener, ISdkFormFocusActivityListener {

    private FragmentSdkOrderListBinding binding;

    private BindingRecyclerViewAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * True from a request until its success or error arrives; it blocks duplicate requests
     * triggered by scrolling.
     */
    private boolean loading = false;
    /**
     * Whether the last page said more exist; it is false until the first page arrives, so
     * scrolling requests nothing before then.
     */
    private boolean hasNext = false;

    private OrderListPresenter presenter;

    public static OrderListFragment newInstance() {
        return new OrderListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSdkOrderListBinding.inflate(inflater, container, false);
        // The fragment serves both as the presenter's loading view and as its result listener.
        presenter = new OrderListPresenter(this, this);

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The swipe gesture is disabled; the widget only serves as a loading spinner shown by the
        // presenter.
        binding.swipeRefresh.setEnabled(false);
        binding.swipeRefresh.setColorSchemeResources(R.color.eci_color);

        binding.auxSearchView.searchView.setQueryHint("Buscar");
        binding.auxSearchView.searchView.onActionViewCollapsed();
        binding.auxSearchView.searchView.setIconifiedByDefault(false);

        TextView textView = binding.auxSearchView.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        textView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.eci_font_light));

        binding.auxSearchView.searchView.setOnQueryTextListener(this);

        // The adapter outlives the view: when the view is recreated for the same fragment
        // instance, the loaded items are reused and no new first page is requested.
        if (adapter == null) {
            adapter = new BindingRecyclerViewAdapter();
            adapter.registerViewHolderBinders(new OrderItemViewHolderBinder(OrderResponse.class, this));

            loadOrders();
        }

        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // Load the next page when the list is close to its end
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!loading && hasNext) {
                    // Counts the items past the last visible one. For example, 20 items with
                    // position 18 visible leaves 2, which triggers the next page, while position
                    // 17 leaves 3 and does not.
                    int itemsPending = layoutManager.getItemCount() - layoutManager.findLastVisibleItemPosition();

                    if (itemsPending <= 2) {
                        loadOrders();
                    }
                }
            }
        });
    }

    /**
     * Loading is set before the call so scroll events during the request cannot start another one.
     */
    private void loadOrders() {
        loading = true;

        // The request is built from the number of items already in the adapter and 10, so the
        // first call passes 0.
        OrderRequest orderRequest = new OrderRequest(adapter.getItemCount(), 10);
        presenter.loadOrderList(orderRequest);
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
    public void onOrderListLoaded(OrdersResponse ordersData) {
        loading = false;
        hasNext = ordersData.isHasNext();

        // An empty page with nothing loaded before switches to the empty state; otherwise items
        // are appended and never replaced.
        if (ordersData.getOrders().isEmpty() && adapter.getItemCount() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyStateLayout.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyStateLayout.setVisibility(View.GONE);
            adapter.addAll(ordersData.getOrders());
        }
    }

    @Override
    public void onOrderListLoadError(GetOrdersErrors error) {
        // Only clears the loading flag. hasNext keeps its last value and the shown items stay as
        // they were, so later scrolling requests the same page again when more were expected.
        loading = false;
    }

    @Override
    public String getToolbarTitle(Context context) {
        return "Mis pedidos";
    }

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


    @Override
    public void onItemPressed(int adapterPosition) {

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
