/*
 * Converts a network order-detail object into an OrderDetailResponse, walking down through its
 * operations and each operation's products. The public entry point copies the top-level fields
 * into a builder and converts two of them: the status string becomes an OrderStatus and the date
 * string becomes a Date. It then hands the operations list to a helper that maps each operation,
 * and that helper maps the operation's product list the same way. Every level fills its target
 * type's builder and returns a newly built object. Only the field and list references copied from
 * the input are shared with the caller.
 */
package com.jalmenia.ecisdk.orders.models.mappers;

import com.jalmenia.ecisdk.orders.models.OrderDetailNet;
import com.jalmenia.ecisdk.orders.models.OrderOperation;
import com.jalmenia.ecisdk.orders.models.OrderOperationNet;
import com.jalmenia.ecisdk.orders.models.OrderOperationProduct;
import com.jalmenia.ecisdk.orders.models.OrderOperationProductNet;
import com.jalmenia.ecisdk.orders.models.OrderStatus;
import com.jalmenia.ecisdk.orders.responses.OrderDetailResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class OrderDetailResponseMapper {
    /**
     * Most fields are copied one to one; only status and dateOfOrder are converted. Both
     * orderDetailNet and its operations list are dereferenced without checks, so both must be
     * non-null.
     */
    public static OrderDetailResponse orderDetailNetToDomain(OrderDetailNet orderDetailNet) {

        OrderDetailResponse.Builder builder = new OrderDetailResponse.Builder();
        builder.setIdentifier(orderDetailNet.getIdentifier());
        builder.setNumber(orderDetailNet.getNumber());
        builder.setCost(orderDetailNet.getCost());
        builder.setCustomerName(orderDetailNet.getCustomerName());
        builder.setCustomerSurname(orderDetailNet.getCustomerSurname());
        builder.setCustomerPostalCode(orderDetailNet.getCustomerPostalCode());
        builder.setCustomerCity(orderDetailNet.getCustomerCity());
        // valueOf needs the exact, case-sensitive name of an OrderStatus constant. Any other
        // string is an Unknown status; null still throws NullPointerException.
        try {
            builder.setStatus(OrderStatus.valueOf(orderDetailNet.getStatus()));
        } catch (IllegalArgumentException e) {
            builder.setStatus(OrderStatus.Unknown);
        }
        builder.setBillingAddress(orderDetailNet.getBillingAddress());
        builder.setPaymentMethod(orderDetailNet.getPaymentMethod());
        // A new formatter on each call keeps it unshared, since SimpleDateFormat is not
        // thread-safe. The quoted 'Z' is matched as a literal, so the formatter is set to UTC to
        // read the time in UTC.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // A string that lacks the literal T between date and time, or the literal Z after the
            // seconds, makes parse throw ParseException, which is handled below.
            builder.setDateOfOrder(dateFormat.parse(orderDetailNet.getDateOfOrder()));
        } catch (ParseException e) {
            // An unparseable date leaves dateOfOrder unset
        }
        builder.setImage(orderDetailNet.getImage());
        // Produces a new list with the same length and order as the incoming operations. A null
        // operations list throws NullPointerException in the helper's loop.
        builder.setOperations(orderOperationNetListToDomain(orderDetailNet.getOperations()));
        builder.setBillRequested(orderDetailNet.isBillRequested());
        return builder.build();
    }

    /**
     * Maps each element in order into a new ArrayList, so the result has the input's size and
     * order, and an empty input gives an empty list. Unlike ordersNetToDomain, there is no null
     * check here.
     */
    private static List<OrderOperation> orderOperationNetListToDomain(List<OrderOperationNet> orderOperationNetList) {
        List<OrderOperation> list = new ArrayList<>();
        for (OrderOperationNet orderOperationNet : orderOperationNetList) {
            list.add(orderOperationNetToDomain(orderOperationNet));
        }
        return list;
    }

    /**
     * Copies each operation field straight across and recurses only for the products. The value
     * from getShipmentDestination is passed to setShipmentDestionation.
     */
    private static OrderOperation orderOperationNetToDomain(OrderOperationNet orderOperationNet) {
        OrderOperation.Builder builder = new OrderOperation.Builder();
        builder.setIdentifier(orderOperationNet.getIdentifier());
        builder.setNumber(orderOperationNet.getNumber());
        builder.setStatus(orderOperationNet.getStatus());
        builder.setStatusDetails(orderOperationNet.getStatusDetails());
        builder.setOperationType(orderOperationNet.getOperationType());
        builder.setShipmentDestionation(orderOperationNet.getShipmentDestination());
        builder.setShipmentAddressOrigin(orderOperationNet.getShipmentAddressOrigin());
        builder.setProducts(orderOperationProductNetListToDomain(orderOperationNet.getProducts()));
        builder.setTotalAmount(orderOperationNet.getTotalAmount());
        builder.setShippingFees(orderOperationNet.getShippingFees());
        builder.setPromoDiscount(orderOperationNet.getPromoDiscount());
        return builder.build();
    }

    /**
     * Works like the operation-list helper: one product comes out for each one that goes in, in
     * the same order, and the input list must be non-null.
     */
    private static List<OrderOperationProduct> orderOperationProductNetListToDomain(List<OrderOperationProductNet> orderOperationProductNetList) {
        List<OrderOperationProduct> list = new ArrayList<>();
        for (OrderOperationProductNet orderOperationProductNet : orderOperationProductNetList) {
            list.add(orderOperationProductNetToDomain(orderOperationProductNet));
        }
        return list;
    }

    /**
     * A plain field copy; the only renaming is getDescription feeding setDescriptionText.
     */
    private static OrderOperationProduct orderOperationProductNetToDomain(OrderOperationProductNet orderOperationProductNet) {
        OrderOperationProduct.Builder builder = new OrderOperationProduct.Builder();
        builder.setIdentifier(orderOperationProductNet.getIdentifier());
        builder.setTitle(orderOperationProductNet.getTitle());
        builder.setBrand(orderOperationProductNet.getBrand());
        builder.setImage(orderOperationProductNet.getImage());
        builder.setDescriptionText(orderOperationProductNet.getDescription());
        builder.setPrice(orderOperationProductNet.getPrice());
        builder.setPrePrice(orderOperationProductNet.getPrePrice());
        builder.setDiscount(orderOperationProductNet.getDiscount());
        builder.setSize(orderOperationProductNet.getSize());
        builder.setTotalItems(orderOperationProductNet.getTotalItems());
        return builder.build();
    }
}
