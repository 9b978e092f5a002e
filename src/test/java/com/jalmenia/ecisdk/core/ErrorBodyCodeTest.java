/*
 * Seeds the logged-in customer with a validated store card that already has an ECI_CARD payment
 * method. It then creates store cards through ECISDK.profile and compares the error each attempt
 * returns. The createStoreCard helper folds both callbacks into one returned value, so a success
 * and a failure can be asserted in the same way.
 */
package com.jalmenia.ecisdk.core;

import static org.junit.Assert.assertEquals;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.profile.callbacks.ICreatePaymentMethodCallback;
import com.jalmenia.ecisdk.profile.errors.CreatePaymentMethodErrors;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.requests.CreatePaymentMethodRequest;
import com.jalmenia.ecisdk.profile.responses.CreatePaymentMethodResponse;
import com.jalmenia.ecisdk.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * BaseCloudDataSource.executeCall: a status the call's table does not know is decided by the codes of
 * the error body. The wallet answers 400 (not in CreatePaymentMethodErrorCodes) for both cases below,
 * with body code 610121 (in the table: a duplicated store card) or 610100 (not in it).
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorBodyCodeTest {

    /**
     * This number is both a validated store card and an existing payment method, so creating it
     * again counts as a duplicate.
     */
    private static final String CARD = "6011000012345678";

    @Test
    public void unmappedStatusTakesTheErrorOfItsBodyCode() throws Exception {
        Sdk.loggedIn(Sdk.setUp(), "ana@example.com", "secret123");
        Store.Customer customer = Sdk.store().customer("ana@example.com");
        customer.validatedStoreCards.add(CARD);
        Store.PaymentMethod existing = new Store.PaymentMethod();
        existing.type = "ECI_CARD";
        existing.cardNumber = CARD;
        customer.addPaymentMethod(existing);

        // The known card reaches ALREADY_CREATED through body code 610121. The unseeded number
        // falls back to RESPONSE_PROBLEM through 610100.
        assertEquals(CreatePaymentMethodErrors.ALREADY_CREATED, createStoreCard(CARD));
        assertEquals(CreatePaymentMethodErrors.RESPONSE_PROBLEM, createStoreCard("6011000099999999"));
    }

    private Object createStoreCard(String number) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        ECISDK.profile.createPaymentMethod(new CreatePaymentMethodRequest(PaymentMethodType.eciCard, false, "Tienda", number, null),
                new ICreatePaymentMethodCallback() {
                    @Override
                    public void onSuccess(CreatePaymentMethodResponse response) {
                        result.set(response);
                    }

                    @Override
                    public void onFailure(CreatePaymentMethodErrors error) {
                        result.set(error);
                    }
                });
        // Returns a CreatePaymentMethodResponse on success or the CreatePaymentMethodErrors
        // constant on failure.
        return Sdk.awaitValue(result);
    }
}
