/*
 * One page of order summaries from a list response, read by Gson from "result" together with
 * counters and paging flags.
 */
package com.jalmenia.ecisdk.orders.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrdersResponseNet {

    @SerializedName("result")
    private List<OrderNet> result;

    /**
     * Primitive fields default to 0 or false when their keys are missing, so a missing count
     * cannot be told apart from zero.
     */
    @SerializedName("count")
    private int count;

    @SerializedName("filtered")
    private boolean filtered;

    @SerializedName("time")
    private int time;

    @SerializedName("has_next")
    private boolean hasNext;

    public OrdersResponseNet(List<OrderNet> result, int count, boolean filtered, int time, boolean hasNext) {
        this.result = result;
        this.count = count;
        this.filtered = filtered;
        this.time = time;
        this.hasNext = hasNext;
    }

    public List<OrderNet> getResult() {
        return result;
    }

    public int getCount() {
        return count;
    }

    public boolean isFiltered() {
        return filtered;
    }

    public int getTime() {
        return time;
    }

    /**
     * Named without a get or is prefix; returns the boolean read from "has_next".
     */
    public boolean hasNext() {
        return hasNext;
    }
}
