package com.jalmenia.ecisdk.orders.requests;

import com.google.gson.annotations.SerializedName;

/**
 * One page of the order list: skip is the number of orders already loaded, limit the page size.
 * Both go out as query parameters of the same names.
 */
public class OrderRequest {
    @SerializedName("skip")
    private int skip;
    @SerializedName("limit")
    private int limit;

    public OrderRequest(int skip, int limit) {
        this.skip = skip;
        this.limit = limit;
    }

    public int getSkip() {
        return skip;
    }

    public int getLimit() {
        return limit;
    }
}
