/*
 * Receives taps on an order row, identified by its adapter position.
 */
package com.jalmenia.ecisdk.orders.layout.orderlist;

public interface IOrderItemOnClickListener {
    void onItemPressed(int adapterPosition);
}
