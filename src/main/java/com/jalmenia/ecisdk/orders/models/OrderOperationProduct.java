/*
 * A product line inside an operation, with camelCase JSON keys that match the products of
 * OrderOperation. Either Gson fills its private fields or the nested Builder does. It offers only
 * getters, so its values do not change after creation.
 */
package com.jalmenia.ecisdk.orders.models;

import com.google.gson.annotations.SerializedName;

public class OrderOperationProduct {

    /**
     * Unlike OrderOperationNet, whose id key is "_id", this key is "identifier".
     */
    @SerializedName("identifier")
    private String identifier;

    @SerializedName("title")
    private String title;

    @SerializedName("brand")
    private String brand;

    @SerializedName("image")
    private String image;

    @SerializedName("descriptionText")
    private String descriptionText;

    /**
     * Price, previous price and discount are strings, and no check ties them together, so the
     * discount need not match the gap between prePrice and price.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("prePrice")
    private String prePrice;

    @SerializedName("discount")
    private String discount;

    @SerializedName("size")
    private String size;

    /**
     * A count held as text: parse it before using it as a number, and expect null when the key is
     * missing.
     */
    @SerializedName("totalItems")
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

    public String getDescriptionText() {
        return descriptionText;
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

    /**
     * Each setter stores one value and returns the same builder for chaining. The last call for a
     * field wins, and unset fields become null in the product.
     */
    public static class Builder {

        private String identifier;
        private String title;
        private String brand;
        private String image;
        private String descriptionText;
        private String price;
        private String prePrice;
        private String discount;
        private String size;
        private String totalItems;

        public Builder setIdentifier(final String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setTitle(final String title) {
            this.title = title;
            return this;
        }

        public Builder setBrand(final String brand) {
            this.brand = brand;
            return this;
        }

        public Builder setImage(final String image) {
            this.image = image;
            return this;
        }

        public Builder setDescriptionText(final String descriptionText) {
            this.descriptionText = descriptionText;
            return this;
        }

        public Builder setPrice(final String price) {
            this.price = price;
            return this;
        }

        public Builder setPrePrice(final String prePrice) {
            this.prePrice = prePrice;
            return this;
        }

        public Builder setDiscount(final String discount) {
            this.discount = discount;
            return this;
        }

        public Builder setSize(final String size) {
            this.size = size;
            return this;
        }

        public Builder setTotalItems(final String totalItems) {
            this.totalItems = totalItems;
            return this;
        }

        /**
         * Returns a new product on every call, copying the builder's current values. Building
         * twice gives two separate objects with equal fields, and setters called afterwards leave
         * earlier products unchanged.
         */
        public OrderOperationProduct build() {
            final OrderOperationProduct product = new OrderOperationProduct();
            product.identifier = this.identifier;
            product.title = this.title;
            product.brand = this.brand;
            product.image = this.image;
            product.descriptionText = this.descriptionText;
            product.price = this.price;
            product.prePrice = this.prePrice;
            product.discount = this.discount;
            product.size = this.size;
            product.totalItems = this.totalItems;
            return product;
        }
    }
}
