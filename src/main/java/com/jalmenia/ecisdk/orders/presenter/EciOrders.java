package com.jalmenia.ecisdk.orders.presenter;

import android.app.Activity;
import android.content.Intent;

import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrderDetailCallback;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrdersCallback;
import com.jalmenia.ecisdk.orders.interactor.EciOrdersInteractor;
import com.jalmenia.ecisdk.orders.requests.OrderRequest;

/**
 * Api for all data and intent functionalities
 */
public class EciOrders {

    /**
     * Every data call is delegated to this interactor. This class adds no state or checks of its
     * own.
     */
    private EciOrdersInteractor interactor;

    public EciOrders(EciOrdersInteractor interactor) {
        this.interactor = interactor;
    }


    public void startEciOrderListActivity(Activity activity) {
        Intent intent = new Intent(activity, SdkFormFocusActivity.class);
        // The key "form_focus_fragment" and the enum value tell SdkFormFocusActivity which
        // fragment to show. Both must match what that activity reads.
        intent.putExtra("form_focus_fragment", SdkFormFocusActivity.FormFocusFragments.EciOrderListFragment);
        activity.startActivity(intent);
    }


    /**
     * Get the user orders
     *
     * @param orderRequest user information to get the orders
     * @param callBack     callback
     */
    public void getOrders(OrderRequest orderRequest,
                          final IGetOrdersCallback callBack) {
        // Passed straight through, so validation and callback delivery depend entirely on the
        // interactor.
        interactor.getOrders(orderRequest, callBack);
    }

    /**
     * Get the user order detail, using the value obtained on {@link #getOrders callback}
     *
     * @param orderId  value obtained on {@link #getOrders callback}
     * @param callBack callback
     */
    public void getOrderDetail(final String orderId, final IGetOrderDetailCallback callBack) {
        interactor.getOrderDetail(orderId, callBack);
    }
}
