/*
 * Exercises the orders module through ECISDK.orders against the stub server. It covers paging of
 * the order list and the parsing of an order's date, cost, status, operations and products. It
 * also checks how each call's HTTP statuses and a logout turn into error constants. Every test
 * runs with the default zone set to Europe/Madrid and restored afterwards, so the date checks show
 * that times are read as UTC instants. The orders and detail helpers turn the callbacks into one
 * returned value. Each error test changes the stored customer step by step, so one server state
 * produces each status.
 */
package com.jalmenia.ecisdk.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrderDetailCallback;
import com.jalmenia.ecisdk.orders.callbacks.IGetOrdersCallback;
import com.jalmenia.ecisdk.orders.errors.GetOrderDetailErrors;
import com.jalmenia.ecisdk.orders.errors.GetOrdersErrors;
import com.jalmenia.ecisdk.orders.models.OrderOperation;
import com.jalmenia.ecisdk.orders.models.OrderOperationProduct;
import com.jalmenia.ecisdk.orders.models.OrderStatus;
import com.jalmenia.ecisdk.orders.requests.OrderRequest;
import com.jalmenia.ecisdk.orders.responses.OrderDetailResponse;
import com.jalmenia.ecisdk.orders.responses.OrdersResponse;
import com.jalmenia.ecisdk.stubserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

/** O2 getOrders and O3 getOrderDetail through EciOrders, and the error statuses each call maps. */
@RunWith(RobolectricTestRunner.class)
public class EciOrdersTest {

    private static final String EMAIL = "ana@example.com";

    private EciAccess access;
    /**
     * This field is set when the instance is built, which happens before setUp changes the
     * default, so restoreZone puts back the real zone.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();

    /** The device is outside UTC, so an order time read in the device's zone would be off. */
    @Before
    public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"));
        access = Sdk.setUp();
    }

    @After
    public void restoreZone() {
        // Without this reset, the Madrid default would carry over into later tests in the same
        // JVM.
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void getOrdersReturnsTheRequestedPage() {
        Sdk.loggedIn(access, EMAIL, "secret123");
        Sdk.store().addOrder(EMAIL, "A-1", "2024-01-10T09:00:00Z", 10.0, 0.0);
        Sdk.store().addOrder(EMAIL, "A-2", "2024-02-10T09:00:00Z", 20.0, 0.0);
        Sdk.store().addOrder(EMAIL, "A-3", "2024-03-10T09:00:00Z", 30.0, 0.0);

        // Both arguments are 1. With three orders and one per page, the page at index 1 holds the
        // middle order, A-2, whichever way the list is sorted, and more orders remain, so hasNext
        // is true.
        Object value = orders(new OrderRequest(1, 1));

        OrdersResponse page = (OrdersResponse) value;
        assertEquals(3, page.getCount());
        assertTrue(page.isHasNext());
        assertEquals(1, page.getOrders().size());
        assertEquals("A-2", page.getOrders().get(0).getIdentifier());
        // The date is compared as epoch milliseconds against the UTC instant. Reading 09:00 as
        // Madrid time in February would make it an hour off, 08:00 UTC.
        assertEquals(Instant.parse("2024-02-10T09:00:00Z").toEpochMilli(), page.getOrders().get(0).getDateOfOrder().getTime());
        // The two amounts given to addOrder are added and formatted with two decimals and a euro
        // sign: 20.0 plus 0.0 gives "20.00 €".
        assertEquals("20.00 \u20ac", page.getOrders().get(0).getCost());
    }

    @Test
    public void getOrderDetailKeepsOperationsAndProducts() {
        Sdk.loggedIn(access, EMAIL, "secret123");
        Store.Order order = Sdk.store().addOrder(EMAIL, "B-7", "2024-05-02T18:45:00Z", 59.9, 4.5);
        // A status string must match an OrderStatus constant exactly; "Sended" maps to
        // OrderStatus.Sended.
        order.status = "Sended";
        // The operation total "64.40" matches the order's 59.9 plus 4.5, and it is read back as
        // the same string.
        JsonObject operation = order.addOperation("op-1", "OP-0001", "SENT", "64.40");
        JsonObject product = Store.Order.addProduct(operation, "p-1", "Camisa", "Marca", "59.90", "1");
        product.addProperty("image", "https://img.example/p-1.jpg");
        product.addProperty("size", "M");

        OrderDetailResponse detail = (OrderDetailResponse) detail("B-7");

        assertEquals("B-7", detail.getIdentifier());
        assertEquals(Instant.parse("2024-05-02T18:45:00Z").toEpochMilli(), detail.getDateOfOrder().getTime());
        assertEquals(OrderStatus.Sended, detail.getStatus());
        assertEquals(1, detail.getOperations().size());
        OrderOperation op = detail.getOperations().get(0);
        assertEquals("OP-0001", op.getNumber());
        assertEquals("64.40", op.getTotalAmount());
        assertEquals(1, op.getProducts().size());
        OrderOperationProduct p = op.getProducts().get(0);
        assertEquals("Camisa", p.getTitle());
        assertEquals("https://img.example/p-1.jpg", p.getImage());
        assertEquals("M", p.getSize());

        // A status the SDK does not know, or spelt otherwise, is an unknown one.
        Sdk.store().addOrder(EMAIL, "B-8", "2024-05-03T10:00:00Z", 10.0, 0.0).status = "sended";
        assertEquals(OrderStatus.Unknown, ((OrderDetailResponse) detail("B-8")).getStatus());
    }

    @Test
    public void getOrderDetailOfUnknownIdIsNotFound() {
        Sdk.loggedIn(access, EMAIL, "secret123");

        // An id the server does not have comes back as NOT_FOUND rather than as a generic response
        // problem.
        assertEquals(GetOrderDetailErrors.NOT_FOUND, detail("NO-SUCH-ORDER"));
    }

    /** The list's status table (400, 409, 451, 401) and a customer who logged out. */
    @Test
    public void getOrdersErrorStatuses() {
        Sdk.loggedIn(access, EMAIL, "secret123");
        Store.Customer customer = Sdk.store().customer(EMAIL);

        // A first argument of -1 makes the server answer 400, which the list maps to
        // RESPONSE_PROBLEM.
        assertEquals("400", GetOrdersErrors.RESPONSE_PROBLEM, orders(new OrderRequest(-1, 10)));
        customer.blocked = true;
        assertEquals("409", GetOrdersErrors.CLIENT_BLOCKED, orders(new OrderRequest(0, 10)));
        // blocked is reset first, so the 451 comes from legalBlocked alone. Both 409 and 451 map
        // to CLIENT_BLOCKED.
        customer.blocked = false;
        customer.legalBlocked = true;
        assertEquals("451", GetOrdersErrors.CLIENT_BLOCKED, orders(new OrderRequest(0, 10)));
        // With the store cleared, the token the client still holds gets a 401, which becomes
        // INVALID_TOKEN. Logging out then gives the same constant.
        Sdk.store().clear();
        assertEquals("401", GetOrdersErrors.INVALID_TOKEN, orders(new OrderRequest(0, 10)));
        access.logout();
        assertEquals("logged out", GetOrdersErrors.INVALID_TOKEN, orders(new OrderRequest(0, 10)));
    }

    /** The detail's status table (403, 409, 401 as a response problem) and a customer who logged out. */
    @Test
    public void getOrderDetailErrorStatuses() {
        Sdk.loggedIn(access, EMAIL, "secret123");
        Sdk.store().addCustomer("luis@example.com", "secret456", "Luis", "Gil");
        Sdk.store().addOrder("luis@example.com", "L-1", "2024-01-10T09:00:00Z", 10.0, 0.0);

        // L-1 belongs to another customer, so the detail call gets 403, which becomes
        // NOT_AUTHORIZED.
        assertEquals("403", GetOrderDetailErrors.NOT_AUTHORIZED, detail("L-1"));
        Sdk.store().customer(EMAIL).blocked = true;
        assertEquals("409", GetOrderDetailErrors.CLIENT_BLOCKED, detail("L-1"));
        Sdk.store().clear();
        // Unlike the list call, the detail call maps 401 to RESPONSE_PROBLEM; it reports
        // INVALID_TOKEN only after logout.
        assertEquals("401", GetOrderDetailErrors.RESPONSE_PROBLEM, detail("L-1"));
        access.logout();
        assertEquals("logged out", GetOrderDetailErrors.INVALID_TOKEN, detail("L-1"));
    }

    /**
     * Returns the OrdersResponse on success or the GetOrdersErrors constant on failure, so tests
     * compare either one with assertEquals.
     */
    private static Object orders(OrderRequest request) {
        AtomicReference<Object> result = new AtomicReference<>();
        ECISDK.orders.getOrders(request, new IGetOrdersCallback() {
            @Override
            public void onSuccess(OrdersResponse ordersData) {
                result.set(ordersData);
            }

            @Override
            public void onFailure(GetOrdersErrors error) {
                result.set(error);
            }
        });
        return Sdk.awaitValue(result);
    }

    private static Object detail(String orderId) {
        AtomicReference<Object> result = new AtomicReference<>();
        ECISDK.orders.getOrderDetail(orderId, new IGetOrderDetailCallback() {
            @Override
            public void onSuccess(OrderDetailResponse orderDetail) {
                result.set(orderDetail);
            }

            @Override
            public void onFailure(GetOrderDetailErrors error) {
                result.set(error);
            }
        });
        return Sdk.awaitValue(result);
    }
}
