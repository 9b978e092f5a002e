/*
 * Holds a summary of one order for list views and is built by OrdersResponseMapper through the
 * nested OrderResponseBuilder. The builder turns a pricing map into display text, and build places
 * that text in the cost field. Identifier, date and the other ids pass through unchanged.
 */
package com.jalmenia.ecisdk.orders.responses;

import java.util.Date;
import java.util.Map;

public class OrderResponse {
    private String identifier;
    private String cost;
    private Date dateOfOrder;
    private String imageUrl;
    private Map<String, Object> otherIds;

    public String getIdentifier() {
        return identifier;
    }

    public Map<String, Object> getOtherIds() {
        return otherIds;
    }

    public String getCost() {
        return cost;
    }

    public Date getDateOfOrder() {
        return dateOfOrder;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public static class OrderResponseBuilder {

        private String identifier;
        private String pricing;
        private Date dateOfOrder;
        private String imageUrl;
        private Map<String, Object> otherIds;

        public OrderResponse.OrderResponseBuilder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        /**
         * Adds the "total" and "shipping" entries, treating a missing key as 0. It formats the sum
         * with two decimals in the default locale and appends a space and the euro sign. For
         * example, total 12.5 and shipping 3.99 give "16.49 €" (with a comma in locales that use
         * one), and an empty map gives "0.00 €". The map must be non-null, and each value present
         * must be a Double.
         */
        public OrderResponse.OrderResponseBuilder setPricing(Map<String,Object> cost) {
            Double price = (cost.containsKey("total")?(double) cost.get("total"):0d ) +
                    (cost.containsKey("shipping")?(double) cost.get("shipping"):0d) ;
            this.pricing =  String.format("%.2f", price) + " \u20ac";
            return this;
        }

        public OrderResponse.OrderResponseBuilder setDateOfOrder(Date dateOfOrder) {
            this.dateOfOrder = dateOfOrder;
            return this;
        }

        public OrderResponse.OrderResponseBuilder setImage() {
            // The image is not mapped; imageUrl stays unset
            return this;
        }

        public OrderResponse.OrderResponseBuilder setOtherIds(Map<String, Object> otherIds){
            this.otherIds = otherIds;
            return this;
        }

        /**
         * cost receives the formatted pricing text and stays null if setPricing was never called.
         */
        public OrderResponse build() {
            OrderResponse orderResponse = new OrderResponse();
            orderResponse.identifier = this.identifier;
            orderResponse.cost = this.pricing;
            orderResponse.dateOfOrder = this.dateOfOrder;
            orderResponse.imageUrl = this.imageUrl;
            orderResponse.otherIds = this.otherIds;
            return orderResponse;
        }
    }
}
