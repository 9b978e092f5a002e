/*
 * Holds one order's detail as Gson reads it from snake_case JSON keys. Customer, billing and
 * status data are plain strings, and the order's operations are a list of OrderOperationNet. It
 * can also be built with the all-arguments constructor. After that nothing changes it, since it
 * has only getters.
 */
package com.jalmenia.ecisdk.orders.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetailNet {


    /**
     * The JSON key is "_id", so renaming this field leaves the mapping unchanged; only the
     * annotation sets it.
     */
    @SerializedName("_id")
    private String identifier;

    @SerializedName("number")
    private String number;

    /**
     * Kept as text exactly as received, so any arithmetic needs the caller to parse it first.
     */
    @SerializedName("cost")
    private String cost;

    @SerializedName("customer_name")
    private String customerName;

    @SerializedName("customer_surname")
    private String customerSurname;

    @SerializedName("customer_postal_code")
    private String customerPostalCode;

    @SerializedName("customer_city")
    private String customerCity;

    @SerializedName("status")
    private String status;

    @SerializedName("payment_method")
    private String paymentMethod;

    @SerializedName("billing_address")
    private String billingAddress;

    /**
     * The date stays a raw string, with no parsing or format check here.
     */
    @SerializedName("date_of_order")
    private String dateOfOrder;

    @SerializedName("image")
    private String image;

    /**
     * Null when the JSON has no "operations" key and empty when it holds an empty array, so code
     * that iterates it must handle both cases.
     */
    @SerializedName("operations")
    private List<OrderOperationNet> operations;

    /**
     * This is a primitive, so a missing or null "bill_requested" value leaves it false.
     */
    @SerializedName("bill_requested")
    private boolean billRequested;

    public OrderDetailNet(final String identifier, final String number,
                          final String cost, final String customerName,
                          final String customerSurname, final String customerPostalCode, final String customerCity,
                          final String status, final String paymentMethod, final String billingAddress,
                          final String dateOfOrder, final String image, final List<OrderOperationNet> operations,
                          final boolean billRequested) {
        this.identifier = identifier;
        this.number = number;
        this.cost = cost;
        this.customerName = customerName;
        this.customerSurname = customerSurname;
        this.customerPostalCode = customerPostalCode;
        this.customerCity = customerCity;
        this.status = status;
        this.paymentMethod = paymentMethod;
        this.billingAddress = billingAddress;
        this.dateOfOrder = dateOfOrder;
        this.image = image;
        // Keeps the caller's list itself rather than a copy, so later changes to that list show
        // through getOperations.
        this.operations = operations;
        this.billRequested = billRequested;
    }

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

    public String getStatus() {
        return status;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getDateOfOrder() {
        return dateOfOrder;
    }

    public String getImage() {
        return image;
    }

    public List<OrderOperationNet> getOperations() {
        return operations;
    }

    public boolean isBillRequested() {
        return billRequested;
    }
}
