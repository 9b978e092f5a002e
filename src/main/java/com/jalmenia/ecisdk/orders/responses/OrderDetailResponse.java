/*
 * Holds one order's detail as built by OrderDetailResponseMapper: customer data, status, billing
 * and payment text, the order date, an image, the operations and a billing flag. The type has no
 * public setters and is filled only by the nested Builder. Each Builder setter stores one value
 * and returns the builder for chaining, and build copies every stored value into a new instance.
 * Fields the builder never set stay null, and billRequested stays false.
 */
package com.jalmenia.ecisdk.orders.responses;

import com.jalmenia.ecisdk.orders.models.OrderOperation;
import com.jalmenia.ecisdk.orders.models.OrderStatus;

import java.util.Date;
import java.util.List;

/**
 * Nothing can be changed after construction except through the operations list. That list
 * reference is shared with the builder and the mapper's input, so changing the list later also
 * changes what getOperations returns.
 */
public class OrderDetailResponse {
    private String identifier;
    private String number;
    /**
     * This cost is a String copied as-is from the network object, unlike OrderResponse, where cost
     * is text formatted from a pricing map.
     */
    private String cost;
    private String customerName;
    private String customerSurname;
    private String customerPostalCode;
    private String customerCity;
    /**
     * Unknown when the incoming status names no OrderStatus constant, and null when the builder's
     * setStatus was never called.
     */
    private OrderStatus status;
    private String billingAddress;
    private String paymentMethod;
    /**
     * Parsed as UTC from the network string. It stays null when parsing failed, because the mapper
     * then never calls setDateOfOrder.
     */
    private Date dateOfOrder;
    private String image;
    private List<OrderOperation> operations;
    private boolean billRequested;

    public String getIdentifier() {
        return identifier;
    }

    public String getNumber() {
        return number;
    }

    public String getCost() {
        return cost;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerSurname() {
        return customerSurname;
    }

    public String getCustomerPostalCode() {
        return customerPostalCode;
    }

    public String getCustomerCity() {
        return customerCity;
    }

    public OrderStatus getStatus() {
        return status;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public Date getDateOfOrder() {
        return dateOfOrder;
    }

    public String getImage() {
        return image;
    }

    public List<OrderOperation> getOperations() {
        return operations;
    }

    public boolean isBillRequested() {
        return billRequested;
    }

    /**
     * Setters can be called in any order and more than once, and the last value wins. build can
     * also be called repeatedly, and each call creates a separate instance that holds the same
     * operations list reference.
     */
    public static class Builder {

        private String identifier;
        private String number;
        private String cost;
        private String customerName;
        private String customerSurname;
        private String customerPostalCode;
        private String customerCity;
        private OrderStatus status;
        private String billingAddress;
        private String paymentMethod;
        private Date dateOfOrder;
        private String image;
        private List<OrderOperation> operations;
        private boolean billRequested;


        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setNumber(String number) {
            this.number = number;
            return this;
        }

        public Builder setCost(String cost) {
            this.cost = cost;
            return this;
        }

        public Builder setCustomerName(String customerName) {
            this.customerName = customerName;
            return this;
        }

        public Builder setCustomerSurname(String customerSurname) {
            this.customerSurname = customerSurname;
            return this;
        }

        public Builder setCustomerPostalCode(String customerPostalCode) {
            this.customerPostalCode = customerPostalCode;
            return this;
        }

        public Builder setCustomerCity(String customerCity) {
            this.customerCity = customerCity;
            return this;
        }

        public Builder setStatus(OrderStatus status) {
            this.status = status;
            return this;
        }

        public Builder setBillingAddress(String billingAddress) {
            this.billingAddress = billingAddress;
            return this;
        }

        public Builder setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
            return this;
        }

        public Builder setDateOfOrder(Date dateOfOrder) {
            this.dateOfOrder = dateOfOrder;
            return this;
        }

        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        /**
         * Stores the list reference as given, without copying it.
         */
        public Builder setOperations(List<OrderOperation> operations) {
            this.operations = operations;
            return this;
        }

        public Builder setBillRequested(boolean billRequested) {
            this.billRequested = billRequested;
            return this;
        }

        /**
         * Writes directly into the new instance's private fields, which the nested class can
         * access. No value is checked, so any field that was never set stays at its default.
         */
        public OrderDetailResponse build() {
            OrderDetailResponse orderResponse = new OrderDetailResponse();
            orderResponse.identifier = this.identifier;
            orderResponse.number = this.number;
            orderResponse.cost = this.cost;
            orderResponse.customerName = this.customerName;
            orderResponse.customerSurname = this.customerSurname;
            orderResponse.customerPostalCode = this.customerPostalCode;
            orderResponse.customerCity = this.customerCity;
            orderResponse.status = this.status;
            orderResponse.billingAddress = this.billingAddress;
            orderResponse.paymentMethod = this.paymentMethod;
            orderResponse.dateOfOrder = this.dateOfOrder;
            orderResponse.image = this.image;
            orderResponse.operations = this.operations;
            orderResponse.billRequested = this.billRequested;
            return orderResponse;
        }
    }
}
