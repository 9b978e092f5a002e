/*
 * Checks EciAccess.updateConsents against the stub server and reads the status table of
 * ConsentsErrorCodes directly. Each call goes through the updateConsents helper, which folds the
 * success and failure callbacks into one returned value. The tests tell the outcomes apart by
 * type: a ConfirmResponse on success or a ConsentsErrors constant on failure.
 */
package com.jalmenia.ecisdk.access;

import static org.junit.Assert.assertEquals;

import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.access.callbacks.ISendConsentsCallback;
import com.jalmenia.ecisdk.access.errors.ConsentsErrorCodes;
import com.jalmenia.ecisdk.access.errors.ConsentsErrors;
import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.access.requests.ConsentsRequest;
import com.jalmenia.ecisdk.access.responses.ConfirmResponse;
import com.jalmenia.ecisdk.core.errors.ResponseCode;
import com.jalmenia.ecisdk.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** A7: EciAccess.updateConsents for the logged-in customer, and the consents status table. */
@RunWith(RobolectricTestRunner.class)
public class UpdateConsentsTest {

    @Test
    public void consentsOfTheLoggedInCustomerAreStored() {
        EciAccess access = Sdk.setUp();
        Sdk.loggedIn(access, "ana@example.com", "secret123");
        Store.Customer ana = Sdk.store().customer("ana@example.com");
        // One consent starts as false, so the TRUE checked below can only have come from the
        // update.
        ana.consents.put("0085", false);

        // Sending true for advertising leaves both stored consents, "0085" and "0083", set to
        // TRUE, as the asserts below require.
        ConfirmResponse response = (ConfirmResponse) updateConsents(access, true);

        assertEquals("consents updated", response.getMessage());
        assertEquals(Boolean.TRUE, ana.consents.get("0085"));
        assertEquals(Boolean.TRUE, ana.consents.get("0083"));
    }

    @Test
    public void consentsStatusTable() {
        EciAccess access = Sdk.setUp();
        Sdk.loggedIn(access, "ana@example.com", "secret123");
        // The client stays logged in while the server loses every customer, and the call then ends
        // in RESPONSE_PROBLEM.
        Sdk.store().clear();
        assertEquals(ConsentsErrors.RESPONSE_PROBLEM, updateConsents(access, false));

        // The table gives 428 and 451 a SUCCESS result rather than an error, while 422 and 424
        // carry their own error details.
        ConsentsErrorCodes table = new ConsentsErrorCodes();
        assertEquals(ResponseCode.ResponseResult.SUCCESS, table.findResponseCode(428).getResponseResult());
        assertEquals(ResponseCode.ResponseResult.SUCCESS, table.findResponseCode(451).getResponseResult());
        assertEquals(ConsentsErrors.VALIDATION_ERROR, table.findResponseCode(422).getResponseDetail());
        assertEquals(ConsentsErrors.LOGIN_NOT_CALLED, table.findResponseCode(424).getResponseDetail());
    }

    /**
     * Turns the callback API into a return value: whichever callback fires stores its argument,
     * and Sdk.awaitValue hands it back as a ConfirmResponse or a ConsentsErrors.
     */
    private static Object updateConsents(EciAccess access, boolean advertising) {
        AtomicReference<Object> result = new AtomicReference<>();
        access.updateConsents(new ConsentsRequest(advertising), new ISendConsentsCallback() {
            @Override
            public void onSuccess(ConfirmResponse response) {
                result.set(response);
            }

            @Override
            public void onFailure(ConsentsErrors errors) {
                result.set(errors);
            }
        });
        return Sdk.awaitValue(result);
    }
}
