package com.jalmenia.ecisdk.orders.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One order of the local order_details.json file, with camelCase keys like OperationDetailData.
 * The operation list is stored and returned without copying.
 */
public class OrderDetailData {

    @SerializedName("id")
    private String id;

    @SerializedName("operations")
    private ArrayList<OperationDetailData> operations;

    public String getId() {
        return id;
    }

    public ArrayList<OperationDetailData> getOperations() {
        return operations;
    }
}
