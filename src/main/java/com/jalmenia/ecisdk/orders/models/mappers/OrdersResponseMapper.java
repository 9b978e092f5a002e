/*
 * Maps a network page of orders into an OrdersResponse by copying its paging fields and converting
 * each entry through orderNetToDomain, which callers can also use for a single order. A null
 * result list becomes an empty orders list, so callers can iterate getOrders without a null check.
 */
package com.jalmenia.ecisdk.orders.models.mappers;

import com.jalmenia.ecisdk.orders.models.OrderNet;
import com.jalmenia.ecisdk.orders.models.OrdersResponseNet;
import com.jalmenia.ecisdk.orders.responses.OrderResponse;
import com.jalmenia.ecisdk.orders.responses.OrdersResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class OrdersResponseMapper {
    public static OrdersResponse ordersNetToDomain(OrdersResponseNet ordersNet) {
        OrdersResponse.OrdersResponseBuilder ordersResponseBuilder = new OrdersResponse.OrdersResponseBuilder();
        ordersResponseBuilder.setCount(ordersNet.getCount());
        ordersResponseBuilder.setHasNext(ordersNet.hasNext());
        ordersResponseBuilder.setIsFiltered(ordersNet.isFiltered());
        ordersResponseBuilder.setTime(ordersNet.getTime());
        List<OrderResponse> orders = new ArrayList<>();
        if (ordersNet.getResult() != null) {
            for (OrderNet orderNet : ordersNet.getResult()) {
                orders.add(orderNetToDomain(orderNet));
            }
        }
        ordersResponseBuilder.setOrders(orders);
        // buid copies the collected fields into a new OrdersResponse.
        return ordersResponseBuilder.buid();
    }

    /**
     * Sets only identifier, dateOfOrder, pricing and otherIds; the built response's imageUrl stays
     * null.
     */
    public static OrderResponse orderNetToDomain(OrderNet orderNet) {
        OrderResponse.OrderResponseBuilder orderResponseBuilder = new OrderResponse.OrderResponseBuilder();
        orderResponseBuilder.setIdentifier(orderNet.getIdentifier());
        // A new formatter per call, as in the detail mapper. The literal 'Z' marks UTC, so the
        // formatter is set to the UTC time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            orderResponseBuilder.setDateOfOrder(dateFormat.parse(orderNet.getDateOfOrder()));
        } catch (ParseException e) {
            // An unparseable date leaves dateOfOrder unset
        }
        // setPricing turns the pricing map into the cost text, so getPricing must return a
        // non-null map.
        orderResponseBuilder.setPricing(orderNet.getPricing());
        orderResponseBuilder.setOtherIds(orderNet.getOtherIds());
        return orderResponseBuilder.build();
    }
}
