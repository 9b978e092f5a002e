/*
 * Replacement server (test stub), orders area: the order list (GET token_url + "orders/1/orders",
 * paged by skip and limit, newest first, with has_next) and the order detail (GET sdk_base_url +
 * "5/orders/1/orders/{id}"), both for the customer of the bearer token. Orders come from the store
 * (tests seed them with Store.addOrder); no SDK job places orders.
 */
package com.jalmenia.ecisdk.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class OrdersHandler {

    private static final String LIST = "/gw/orders/1/orders";
    private static final String DETAIL = "/sdk/5/orders/1/orders/";

    private final Store store;

    OrdersHandler(Store store) {
        this.store = store;
    }

    Http.Res handle(Http.Req r) {
        boolean list = r.path.equals(LIST) || r.path.equals(LIST + "/");
        boolean detail = r.path.startsWith(DETAIL) && r.path.length() > DETAIL.length();
        if (!list && !detail) {
            return null;
        }
        if (!r.method.equals("GET")) {
            return Http.error(405, "405", "method not allowed");
        }
        long started = System.currentTimeMillis();
        Store.Customer c = store.byAccessToken(r.bearer());
        if (c == null) {
            return Http.error(401, "401", "invalid token");
        }
        if (c.legalBlocked) {
            return Http.error(451, "451", "legal block");
        }
        if (c.blocked) {
            return Http.error(409, "409", "customer blocked");
        }
        if (detail) {
            String id = r.path.substring(DETAIL.length());
            Store.Order order = c.order(id);
            if (order == null) {
                for (Store.Customer other : store.customers()) {
                    if (other.order(id) != null) {
                        return Http.error(403, "403", "order of another customer");
                    }
                }
                return Http.error(404, "404", "no such order");
            }
            return Http.json(200, order.detailJson());
        }
        int skip;
        int limit;
        try {
            skip = r.q("skip") == null ? 0 : Integer.parseInt(r.q("skip"));
            limit = r.q("limit") == null ? 10 : Integer.parseInt(r.q("limit"));
        } catch (NumberFormatException e) {
            return Http.error(400, "400", "skip and limit must be numbers");
        }
        if (skip < 0 || limit < 1) {
            return Http.error(400, "400", "skip must be >= 0 and limit >= 1");
        }
        List<Store.Order> orders = new ArrayList<>(c.orders);
        Collections.sort(orders, new Comparator<Store.Order>() {
            @Override
            public int compare(Store.Order a, Store.Order b) {
                return String.valueOf(b.date).compareTo(String.valueOf(a.date));
            }
        });
        JsonArray page = new JsonArray();
        for (int i = skip; i < orders.size() && i < skip + limit; i++) {
            page.add(orders.get(i).listJson());
        }
        JsonObject answer = new JsonObject();
        answer.add("result", page);
        answer.addProperty("count", orders.size());
        answer.addProperty("filtered", false);
        answer.addProperty("time", (int) (System.currentTimeMillis() - started));
        answer.addProperty("has_next", skip + limit < orders.size());
        return Http.json(200, answer);
    }
}
