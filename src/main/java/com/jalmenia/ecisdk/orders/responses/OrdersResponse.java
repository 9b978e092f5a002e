/*
 * Holds one page of order summaries together with the paging values count, time, filtered and
 * hasNext. It is built by OrdersResponseMapper through the nested OrdersResponseBuilder, whose
 * setters store values and return the builder for chaining, and whose buid copies them into a new
 * instance.
 */
package com.jalmenia.ecisdk.orders.responses;

import java.util.List;

public class OrdersResponse {
    private boolean hasNext;
    private int count;
    private int time;
    private boolean filtered;
    /**
     * When OrdersResponseMapper builds from a page with no result list, this is an empty list
     * rather than null. The list reference is shared with the builder.
     */
    private List<OrderResponse> orders;

    public boolean isHasNext() {
        return hasNext;
    }

    public int getCount() {
        return count;
    }

    public int getTime() {
        return time;
    }

    public boolean isFiltered() {
        return filtered;
    }

    public List<OrderResponse> getOrders() {
        return orders;
    }

    public static class OrdersResponseBuilder {
        private int count;
        private int time;
        private boolean filtered;
        private boolean hasNext;
        private List<OrderResponse> orders;


        public OrdersResponseBuilder setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
            return this;
        }

        public OrdersResponseBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public OrdersResponseBuilder setTime(int time) {
            this.time = time;
            return this;
        }

        public OrdersResponseBuilder setIsFiltered(boolean filtered) {
            this.filtered = filtered;
            return this;
        }

        public OrdersResponseBuilder setOrders(List<OrderResponse> orders) {
            this.orders = orders;
            return this;
        }

        /**
         * Copies the stored values without checks: unset ints stay 0, unset booleans stay false
         * and an unset orders list stays null.
         */
        public OrdersResponse buid() {
            OrdersResponse ordersResponse = new OrdersResponse();
            ordersResponse.hasNext = this.hasNext;
            ordersResponse.count = this.count;
            ordersResponse.time = this.time;
            ordersResponse.filtered = this.filtered;
            ordersResponse.orders = this.orders;
            return ordersResponse;
        }
    }
}
