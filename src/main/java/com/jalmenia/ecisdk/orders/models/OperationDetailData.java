/*
 * Extends OperationData with a position label and a total count, both kept as strings. It can be
 * written with Java serialization or read by Gson from camelCase keys. The constructor builds it
 * from an existing OperationData and leaves totalOperations null until setTotalOperations or Gson
 * fills it.
 */
package com.jalmenia.ecisdk.orders.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OperationDetailData extends OperationData implements Serializable {


    @SerializedName("operationNumber")
    private String operationNumber;

    @SerializedName("totalOperations")
    private String totalOperations;

    public OperationDetailData(final OperationData operationData, final String operationNumber) {
        // Passes the twelve values read from the source's getters to the parent constructor, in
        // that order. A null operationData throws NullPointerException here.
        super(operationData.getId(), operationData.getStatus(), operationData.getStatusDetails(),
                operationData.getPaymentMethod(), operationData.getShippingMethod(), operationData.getShippingName(),
                operationData.getShippingAddress(), operationData.getProducts(), operationData.getCost(),
                operationData.getShippingFees(), operationData.getPromoDiscount(), operationData.getTotal());
        this.operationNumber = operationNumber;
    }

    public String getOperationNumber() {
        return operationNumber;
    }

    public void setOperationNumber(final String operationNumber) {
        this.operationNumber = operationNumber;
    }

    public String getTotalOperations() {
        return totalOperations;
    }

    public void setTotalOperations(String totalOperations) {
        this.totalOperations = totalOperations;
    }
}
