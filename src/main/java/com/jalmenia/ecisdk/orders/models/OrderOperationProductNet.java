/*
 * Read-only Gson target for one product line of an operation. Gson fills the private fields from
 * the annotated keys and the getters return them unchanged. There are no setters and no
 * constructor arguments, so values come only from parsing.
 */
package com.jalmenia.ecisdk.orders.models;

import com.google.gson.annotations.SerializedName;

/**
 * One product of an operation as sent by the network, with snake_case keys and the id under "_id".
 * All values, prices included, are raw strings.
 */
public class OrderOperationProductNet {

    @SerializedName("_id")
    private String identifier;

    @SerializedName("title")
    private String title;

    @SerializedName("brand")
    private String brand;

    @SerializedName("image")
    private String image;

    @SerializedName("description")
    private String description;

    /**
     * price, prePrice and discount are separate texts; nothing here checks that they agree or
     * parses them.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("pre_price")
    private String prePrice;

    @SerializedName("discount")
    private String discount;

    @SerializedName("size")
    private String size;

    /**
     * The quantity is text too, so a caller that needs a number has to parse it and deal with a
     * non-numeric value.
     */
    @SerializedName("total_items")
    private String totalItems;

    public String getIdentifier() {
        return identifier;
    }

    public String getTitle() {
        return title;
    }

    public String getBrand() {
        return brand;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getPrePrice() {
        return prePrice;
    }

    public String getDiscount() {
        return discount;
    }

    public String getSize() {
        return size;
    }

    public String getTotalItems() {
        return totalItems;
    }
}
