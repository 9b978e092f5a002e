/*
 * Describes one operation of an order, with camelCase JSON keys and products typed as
 * OrderOperationProduct; its fields mirror those of OrderOperationNet. An instance comes either
 * from Gson, which sets the private fields directly, or from the nested Builder, whose setters
 * store values and whose build copies them into a new object. The class exposes only getters, so
 * nothing else changes an instance.
 */
package com.jalmenia.ecisdk.orders.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Representa una operación concreta de la lista
 */
public class OrderOperation {

    @SerializedName("identifier")
    private String identifier;

    @SerializedName("number")
    private String number;

    @SerializedName("status")
    private String status;

    @SerializedName("statusDetails")
    private String statusDetails;

    @SerializedName("operationType")
    private String operationType;

    /**
     * The serialized key must match the incoming JSON exactly, spelling included, or this field
     * stays null.
     */
    @SerializedName("shipmentDestionation")
    private String shipmentDestionation;

    @SerializedName("shipmentAddressOrigin")
    private String shipmentAddressOrigin;

    @SerializedName("products")
    private List<OrderOperationProduct> products;

    /**
     * Amounts here are strings, so no numeric rule such as sign or scale is enforced.
     */
    @SerializedName("totalAmount")
    private String totalAmount;

    @SerializedName("shippingFees")
    private String shippingFees;

    @SerializedName("promoDiscount")
    private String promoDiscount;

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

    public String getShipmentDestionation() {
        return shipmentDestionation;
    }

    public String getShipmentAddressOrigin() {
        return shipmentAddressOrigin;
    }

    public List<OrderOperationProduct> getProducts() {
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

    /**
     * A fluent builder: each setter stores its value and returns this same builder, so calls chain
     * in any order. A setter called twice keeps the last value, and fields never set stay null in
     * the built object.
     */
    public static class Builder {

        private String identifier;
        private String number;
        private String status;
        private String statusDetails;
        private String operationType;
        private String shipmentDestionation;
        private String shipmentAddressOrigin;
        private List<OrderOperationProduct> products;
        private String totalAmount;
        private String shippingFees;
        private String promoDiscount;

        public Builder setIdentifier(final String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setNumber(final String number) {
            this.number = number;
            return this;
        }

        public Builder setStatus(final String status) {
            this.status = status;
            return this;
        }

        public Builder setStatusDetails(final String statusDetails) {
            this.statusDetails = statusDetails;
            return this;
        }

        public Builder setOperationType(final String operationType) {
            this.operationType = operationType;
            return this;
        }

        public Builder setShipmentDestionation(final String shipmentDestionation) {
            this.shipmentDestionation = shipmentDestionation;
            return this;
        }

        public Builder setShipmentAddressOrigin(final String shipmentAddressOrigin) {
            this.shipmentAddressOrigin = shipmentAddressOrigin;
            return this;
        }

        /**
         * Stores the given list reference; a null list is accepted and passed on to build.
         */
        public Builder setProducts(final List<OrderOperationProduct> products) {
            this.products = products;
            return this;
        }

        public Builder setTotalAmount(final String totalAmount) {
            this.totalAmount = totalAmount;
            return this;
        }

        public Builder setShippingFees(final String shippingFees) {
            this.shippingFees = shippingFees;
            return this;
        }

        public Builder setPromoDiscount(final String promoDiscount) {
            this.promoDiscount = promoDiscount;
            return this;
        }

        /**
         * Creates a new OrderOperation on each call from the builder's current values. One builder
         * can therefore produce several instances, and later setter calls do not affect those
         * already built. The products list is assigned by reference, so every instance built from
         * the same builder shares it.
         */
        public OrderOperation build() {
            final OrderOperation operation = new OrderOperation();
            operation.identifier = this.identifier;
            operation.number = this.number;
            operation.status = this.status;
            operation.statusDetails = this.statusDetails;
            operation.operationType = this.operationType;
            operation.shipmentDestionation = this.shipmentDestionation;
            operation.shipmentAddressOrigin = this.shipmentAddressOrigin;
            operation.products = this.products;
            operation.totalAmount = this.totalAmount;
            operation.shippingFees = this.shippingFees;
            operation.promoDiscount = this.promoDiscount;
            return operation;
        }

    }
}
