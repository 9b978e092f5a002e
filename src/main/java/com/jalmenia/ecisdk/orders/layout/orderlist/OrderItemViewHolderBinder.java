/*
 * Plugs order rows into the generic binding adapter: registered for OrderResponse items, it
 * creates each row holder with the order item layout and hands every holder the same click
 * listener.
 */
package com.jalmenia.ecisdk.orders.layout.orderlist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.adapters.BaseViewHolderBinder;
import com.jalmenia.ecisdk.orders.responses.OrderResponse;

public class OrderItemViewHolderBinder extends BaseViewHolderBinder<OrderResponse, OrderItemViewHolder> {

    private IOrderItemOnClickListener listener;

    /**
     * tClass is the item type this binder claims in the adapter; the listener is shared by all
     * holders it creates.
     */
    public OrderItemViewHolderBinder(Class<OrderResponse> tClass, IOrderItemOnClickListener listener) {
        super(tClass);
        this.listener = listener;
    }


    @Override
    protected OrderItemViewHolder getViewHolderInstance(@NonNull ViewGroup parent) {
        return new OrderItemViewHolder(parent, R.layout.sdk_item_order, listener);
    }
}
