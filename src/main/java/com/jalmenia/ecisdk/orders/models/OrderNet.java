/*
 * Summary of one order as it appears in a list, read by Gson from the keys "id", "pricing", "date"
 * and "other_ids".
 */
package com.jalmenia.ecisdk.orders.models;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class OrderNet {

    @SerializedName("id")
    private String identifier;

    /**
     * The map is untyped, so Gson fills its values with generic types, such as Double for numbers
     * and nested maps for objects. Callers must cast the values.
     */
    @SerializedName("pricing")
    private Map<String, Object> pricing;

    @SerializedName("date")
    private String dateOfOrder;

    @SerializedName("other_ids")
    private Map<String, Object> otherIds;

    public OrderNet(String identifier, Map<String, Object> pricing, String dateOfOrder, Map<String, Object> otherIds) {
        this.identifier = identifier;
        this.pricing = pricing;
        this.dateOfOrder = dateOfOrder;
        this.otherIds = otherIds;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Map<String, Object> getPricing() {
        return pricing;
    }

    public String getDateOfOrder() {
        return dateOfOrder;
    }

    public Map<String, Object> getOtherIds() {
        return otherIds;
    }
}
