/*
 * Drives the SDK's consent calls against the stub server and checks both the callback results and
 * the stub store's customer record. Each test starts with a logged-in customer from
 * PaymentUi.loggedInCustomer, which first cleans the ProfileCache payment data. The two private
 * helpers turn each asynchronous callback into a plain return value, so assertEquals can compare
 * either outcome. That value is a Boolean or the string "confirmed" on success and the error enum
 * on failure. Teardown resets the static state PaymentUi tracks, so one test's leftovers do not
 * reach the next.
 */
package com.jalmenia.ecisdk.profile.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.profile.callbacks.IConfirmPaymentConsentsCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetPaymentConsentsCallback;
import com.jalmenia.ecisdk.profile.errors.ConfirmPaymentConsentsErrors;
import com.jalmenia.ecisdk.profile.errors.GetPaymentConsentsErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetPaymentConsentsErrors;
import com.jalmenia.ecisdk.stubserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** P10: reading and confirming the payment-service consents. */
@RunWith(RobolectricTestRunner.class)
public class PaymentConsentsTest {

    /**
     * The stub store's record of the logged-in customer; tests read its fields to see what the
     * server side recorded.
     */
    private Store.Customer customer;

    @Before
    public void setUp() {
        customer = PaymentUi.loggedInCustomer();
    }

    @After
    public void tearDown() {
        PaymentUi.tearDown();
    }

    @Test
    public void consentsAreMissingUntilConfirmed() {
        // Before any confirm the read must answer Boolean.FALSE, not an error.
        assertEquals(Boolean.FALSE, hasConsents());

        assertEquals("confirmed", confirm());
        // Checks that the confirm reached the stub store's record, not only that the callback
        // reported success.
        assertTrue(customer.paymentConsents);

        assertEquals(Boolean.TRUE, hasConsents());
    }

    /** A refused token asks for a new login; any other failure of the reading is a response problem. */
    @Test
    public void refusedTokenAndServerErrors() {
        // With the stub store cleared, both calls must fail with their INVALID_TOKEN value instead
        // of succeeding.
        Sdk.store().clear();
        assertEquals(ConfirmPaymentConsentsErrors.INVALID_TOKEN, confirm());
        assertEquals(GetPaymentConsentsErrors.INVALID_TOKEN, hasConsents());

        // The 500 case is checked on the error-code table directly instead of through a call:
        // findResponseCode(500) must map to RESPONSE_PROBLEM.
        assertEquals(GetPaymentConsentsErrors.RESPONSE_PROBLEM,
                new GetPaymentConsentsErrorCodes().findResponseCode(500).getResponseDetail());
    }

    /**
     * Returns "confirmed" on success or the ConfirmPaymentConsentsErrors value on failure; the
     * AtomicReference carries the result from the callback to the test, and Sdk.awaitValue hands
     * back what was stored.
     */
    private static Object confirm() {
        AtomicReference<Object> confirmed = new AtomicReference<>();
        ECISDK.profile.confirmPaymentConsents(new IConfirmPaymentConsentsCallback() {
            @Override
            public void onSuccess() {
                confirmed.set("confirmed");
            }

            @Override
            public void onFailure(ConfirmPaymentConsentsErrors error) {
                confirmed.set(error);
            }
        });
        return Sdk.awaitValue(confirmed);
    }

    /**
     * Returns the boxed boolean from onSuccess or the GetPaymentConsentsErrors value, so the
     * caller can compare with Boolean.TRUE or Boolean.FALSE as well as with an error.
     */
    private static Object hasConsents() {
        AtomicReference<Object> result = new AtomicReference<>();
        ECISDK.profile.getPaymentConsents(new IGetPaymentConsentsCallback() {
            @Override
            public void onSuccess(boolean hasConsent) {
                result.set(hasConsent);
            }

            @Override
            public void onFailure(GetPaymentConsentsErrors error) {
                result.set(error);
            }
        });
        return Sdk.awaitValue(result);
    }
}
