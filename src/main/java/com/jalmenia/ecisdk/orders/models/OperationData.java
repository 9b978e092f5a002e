/*
 * Holds one order operation as fixed values. The constructor takes every field at once and only
 * getters follow, so apart from the products list it was given, an instance cannot change after
 * construction. Gson reads and writes each field under the camelCase key in its annotation. The
 * money amounts stay text throughout.
 */
package com.jalmenia.ecisdk.orders.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One operation of an order in the local (camelCase) shape. Serializable, so that
 * OperationDetailData, which has no no-argument constructor, can be serialized and read back.
 */
public class OperationData implements Serializable {

    /**
     * id is the only identifier held. The class does not override equals, so two instances with
     * the same id are still distinct objects.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("status")
    private String status;

    /**
     * Kept as separate text next to status; nothing here ties its value to the status value.
     */
    @SerializedName("statusDetails")
    private String statusDetails;

    @SerializedName("paymentMethod")
    private String paymentMethod;

    @SerializedName("shippingMethod")
    private String shippingMethod;

    @SerializedName("shippingName")
    private String shippingName;

    @SerializedName("shippingAddress")
    private String shippingAddress;

    /**
     * Products use the camelCase OrderOperationProduct shape, as in OrderOperation.
     */
    @SerializedName("products")
    private List<OrderOperationProduct> products;

    /**
     * cost, shippingFees, promoDiscount and total are kept as the text received, with no parsing,
     * no rounding and no check that the total matches the other three.
     */
    @SerializedName("cost")
    private String cost;

    @SerializedName("shippingFees")
    private String shippingFees;

    @SerializedName("promoDiscount")
    private String promoDiscount;

    @SerializedName("total")
    private String total;

    /**
     * Parameters follow the field order. products is stored as given, with no copy.
     */
    public OperationData(String id, String status, String statusDetails, String paymentMethod,
                         String shippingMethod, String shippingName, String shippingAddress,
                         List<OrderOperationProduct> products, String cost, String shippingFees,
                         String promoDiscount, String total) {
        // Each argument is stored as given, null included; no field gets a default or a check.
        this.id = id;
        this.status = status;
        this.statusDetails = statusDetails;
        this.paymentMethod = paymentMethod;
        this.shippingMethod = shippingMethod;
        this.shippingName = shippingName;
        this.shippingAddress = shippingAddress;
        this.products = products;
        this.cost = cost;
        this.shippingFees = shippingFees;
        this.promoDiscount = promoDiscount;
        this.total = total;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDetails() {
        return statusDetails;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public String getShippingName() {
        return shippingName;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    /**
     * Hands back the same list object the constructor received, so adding or removing through it
     * changes this operation too.
     */
    public List<OrderOperationProduct> getProducts() {
        return products;
    }

    public String getCost() {
        return cost;
    }

    public String getShippingFees() {
        return shippingFees;
    }

    public String getPromoDiscount() {
        return promoDiscount;
    }

    public String getTotal() {
        return total;
    }
}
