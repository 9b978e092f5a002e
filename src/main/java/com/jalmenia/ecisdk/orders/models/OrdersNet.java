/*
 * Wraps the "orders" JSON array as a list of OrderNet summaries, set once through the constructor
 * or by Gson.
 */
package com.jalmenia.ecisdk.orders.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrdersNet {

    @SerializedName("orders")
    private List<OrderNet> orders;

    public OrdersNet(List<OrderNet> orders) {
        this.orders = orders;
    }

    public List<OrderNet> getOrders() {
        return orders;
    }
}
