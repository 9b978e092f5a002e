/*
 * Wraps the "orders" JSON array of OrderDetailData in an ArrayList; the field is null until it is
 * set or read from JSON.
 */
package com.jalmenia.ecisdk.orders.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrdersDetailData {

    @SerializedName("orders")
    private ArrayList<OrderDetailData> orders;

    public ArrayList<OrderDetailData> getOrders() {
        return orders;
    }

    public void setOrders(final ArrayList<OrderDetailData> orders) {
        this.orders = orders;
    }
}
