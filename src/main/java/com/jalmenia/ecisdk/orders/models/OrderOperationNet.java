/*
 * The network form of one order operation, mapped by Gson from snake_case keys and nested in the
 * operations list of OrderDetailNet; its products are OrderOperationProductNet. Every value
 * arrives as a string or a list and is exposed only through getters after construction.
 */
package com.jalmenia.ecisdk.orders.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderOperationNet {


    @SerializedName("_id")
    private String identifier;

    @SerializedName("number")
    private String number;

    @SerializedName("status")
    private String status;

    @SerializedName("status_details")
    private String statusDetails;

    @SerializedName("operation_type")
    private String operationType;

    /**
     * The field name differs from its key: JSON "shipping_address" fills shipmentDestination,
     * while "shipping_address_origin" fills the origin field below.
     */
    @SerializedName("shipping_address")
    private String shipmentDestination;

    @SerializedName("shipping_address_origin")
    private String shipmentAddressOrigin;

    /**
     * Null if the key is absent; the element type OrderOperationProductNet decides how each
     * product object is read.
     */
    @SerializedName("products")
    private List<OrderOperationProductNet> products;

    /**
     * The total, fees and discount stay as received strings, and nothing here checks how they
     * relate; for example, the total need not equal the sum minus the discount.
     */
    @SerializedName("total_amount")
    private String totalAmount;

    @SerializedName("shipping_fees")
    private String shippingFees;

    @SerializedName("promo_discount")
    private String promoDiscount;

    public OrderOperationNet(String identifier, String number, String status,
                             String statusDetails, String operationType, String shipmentDestination,
                             String shipmentAddressOrigin, List<OrderOperationProductNet> products,
                             String totalAmount, String shippingFees, String promoDiscount) {
        this.identifier = identifier;
        this.number = number;
        this.status = status;
        this.statusDetails = statusDetails;
        this.operationType = operationType;
        this.shipmentDestination = shipmentDestination;
        this.shipmentAddressOrigin = shipmentAddressOrigin;
        // Assigns the caller's list directly, so the operation shares it rather than holding a
        // copy.
        this.products = products;
        this.totalAmount = totalAmount;
        this.shippingFees = shippingFees;
        this.promoDiscount = promoDiscount;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNumber() {
        return number;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDetails() {
        return statusDetails;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getShipmentDestination() {
        return shipmentDestination;
    }

    public String getShipmentAddressOrigin() {
        return shipmentAddressOrigin;
    }

    public List<OrderOperationProductNet> getProducts() {
        return products;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getShippingFees() {
        return shippingFees;
    }

    public String getPromoDiscount() {
        return promoDiscount;
    }
}
