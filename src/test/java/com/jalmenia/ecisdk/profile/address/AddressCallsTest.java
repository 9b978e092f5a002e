/*
 * Tests the SDK's address calls against a stub server for a logged-in customer, checking both what
 * each callback returns and what the stub store kept. setUp logs in before every test and keeps
 * the store's customer record, and the assertions read addresses, tags, mails and the request log
 * straight from the store. Each private call helper wraps one ECISDK.profile call's two-branch
 * callback in an AtomicReference and blocks on Sdk.awaitValue, so a test gets either the success
 * value or the error enum back as a plain return value. The modal variants are checked only
 * through the ACTION_VIEW intent they start and a stub fetch of its URL.
 */
package com.jalmenia.ecisdk.profile.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.profile.callbacks.IAddCustomerAddressCallback;
import com.jalmenia.ecisdk.profile.callbacks.IDeleteCustomerAddressResponseCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerAddressCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerAddressesCallback;
import com.jalmenia.ecisdk.profile.callbacks.IResendAddressActivationEmailCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerAddressResponseCallback;
import com.jalmenia.ecisdk.profile.errors.AddCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.errors.DeleteCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.errors.GetCustomerAddressesErrors;
import com.jalmenia.ecisdk.profile.errors.UpdateCustomerAddressErrors;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.requests.CreateAddressRequest;
import com.jalmenia.ecisdk.profile.requests.DeleteAddressRequest;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressContact;
import com.jalmenia.ecisdk.profile.requests.ProfileAddressPhone;
import com.jalmenia.ecisdk.profile.requests.ResendAddressActivationEmailRequest;
import com.jalmenia.ecisdk.profile.requests.UpdateAddressRequest;
import com.jalmenia.ecisdk.stubserver.Store;
import com.jalmenia.ecisdk.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** P5 through EciProfile's own calls: the address calls, the two modal variants, the normalizer's refusal. */
@RunWith(RobolectricTestRunner.class)
public class AddressCallsTest {

    private static final String EMAIL = "ana@example.com";
    private static final String DONE = "done";

    /**
     * The stub store's record for EMAIL. Tests read its addresses directly, not through the SDK,
     * to confirm what the server actually persisted.
     */
    private Store.Customer customer;

    @Before
    public void setUp() {
        // Login has to happen before any profile call. The store record is then looked up by the
        // same EMAIL.
        Sdk.loggedIn(Sdk.setUp(), EMAIL, "secret123");
        customer = Sdk.store().customer(EMAIL);
    }

    @Test
    public void createReadAndUpdateAnAddress() {
        // The request carries no region code, so the "28" in both the stored record and the
        // response must have been filled in by the server from the Madrid postal code "28013".
        AddressResponse created = (AddressResponse) create(spanish("Mayor", "5", "28013"));
        Store.Address stored = customer.address(created.getId());
        assertEquals("Casa", stored.alias);
        assertEquals("28", stored.regionCode);
        assertEquals("28", created.getRegionCode());
        assertTrue(created.isMainAddress());

        // Reading back by the new id checks that the contact came through, with the surname
        // "Pardo" taken from contact().
        AddressResponse read = (AddressResponse) get(created.getId());
        assertEquals("Mayor", read.getWayName());
        assertEquals("Pardo", read.getShippingContact().getSurName1());

        // Only the way number changes, from "5" to "7". Checking the store as well as the response
        // confirms the change was persisted and not just echoed back.
        AddressResponse updated = (AddressResponse) update(spanishUpdate(created.getId(), "7", "28013"));
        assertEquals("7", updated.getWayNumber());
        assertEquals("7", customer.address(created.getId()).wayNumber);
    }

    @Test
    public void listResendActivationAndDeleteAddresses() {
        // Seeding writes straight to the store, skipping the SDK. The tag passed in is what sets
        // activation state: the "pendingActivationChange" address is the one expected to report
        // isActivated false.
        Store.Address home = seed("Mayor", "default");
        Store.Address office = seed("Alcalá", "pendingActivationChange");

        @SuppressWarnings("unchecked")
        ArrayList<AddressResponse> all = (ArrayList<AddressResponse>) getAll();
        assertEquals(2, all.size());
        // The list is expected in seeding order, with home first and office second.
        assertEquals(home.id, all.get(0).getId());
        assertFalse(all.get(1).isActivated());

        // Resending activation for the pending address must make the store record a mail, and its
        // purpose is checked.
        assertEquals(DONE, resend(new ResendAddressActivationEmailRequest(EMAIL, office.id)));
        assertEquals("ACTIVATE_CHANGE_ADDRESS", Sdk.store().lastMail(EMAIL).purpose);

        // After office is deleted, only home is left in the store.
        assertEquals(DONE, delete(new DeleteAddressRequest(office.id)));
        assertEquals(1, customer.addresses.size());
        assertEquals(home.id, customer.addresses.get(0).id);
    }

    /** The modal variants open the web's address pages in a custom tab; the test is the browser. */
    @Test
    public void modalVariantsOpenTheAddressPagesInACustomTab() throws IOException {
        Store.Address home = seed("Mayor", "default");

        // The modal variants take no callback. Their effect is an ACTION_VIEW activity, which is
        // read back from Robolectric's shadow of the app.
        ECISDK.profile.createAddressWithModal();
        Intent create = shadowOf(Sdk.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, create.getAction());
        assertEquals(StubServer.WEB_URL_ES + "/external/address?modal=1", create.getDataString());
        // Fetching the intent's URL from the stub web server and getting a 200 shows the page it
        // points at really exists.
        assertEquals(200, Sdk.browse(create.getDataString(), null).getResponseCode());

        ECISDK.profile.updateAddressWithModal(home.id);
        Intent update = shadowOf(Sdk.app()).getNextStartedActivity();
        // In the update URL, the address id is a path segment placed before "?modal=1".
        assertEquals(StubServer.WEB_URL_ES + "/external/address/" + home.id + "?modal=1", update.getDataString());
        assertEquals(200, Sdk.browse(update.getDataString(), null).getResponseCode());
    }

    /** A Spanish address the normalizer cannot place (empty codes) is neither created nor stored on update. */
    @Test
    public void normalizerRefusalIsAnInvalidAddress() {
        Store.Address home = seed("Mayor", "default");

        // Postal code "99999" is the one the normalizer cannot place, and both create and update
        // map that refusal to INVALID_ADDRESS.
        assertEquals(AddCustomerAddressErrors.INVALID_ADDRESS, create(spanish("Mayor", "5", "99999")));
        assertEquals(UpdateCustomerAddressErrors.INVALID_ADDRESS, update(spanishUpdate(home.id, "7", "99999")));

        // The refusal has to happen before any write. The store still holds one address with way
        // number "5", and the request log shows neither the POST nor the PUT.
        assertEquals(1, customer.addresses.size());
        assertEquals("5", customer.address(home.id).wayNumber);
        assertFalse(Sdk.store().requestLog().contains("POST /sdk/5/customers/addresses"));
        assertFalse(Sdk.store().requestLog().contains("PUT /sdk/5/customers/addresses/" + home.id));
    }

    // ------------------------------------------------------------------------------------------

    private Store.Address seed(String wayName, String tag) {
        // Builds a minimal Madrid address with way number "5" and no region code. The way name
        // doubles as the alias, and "shipping" is always added beside the given tag.
        Store.Address address = new Store.Address();
        address.alias = wayName;
        address.region = "MADRID";
        address.locality = "Madrid";
        address.postalCode = "28013";
        address.wayType = "CL";
        address.wayName = wayName;
        address.wayNumber = "5";
        address.tags.add(tag);
        address.tags.add("shipping");
        // addAddress returns the stored address, and the tests use its id.
        return customer.addAddress(address);
    }

    private static ProfileAddressContact contact() {
        // The given name is "Ana" and the first surname is "Pardo", which
        // createReadAndUpdateAnAddress reads back as getSurName1.
        return new ProfileAddressContact("Ana", "Pardo", "", null, new ProfileAddressPhone("600123123", "+34"));
    }

    /**
     * Only the way name, way number and postal code vary. The alias "Casa" is what the first test
     * expects to find stored.
     */
    private static CreateAddressRequest spanish(String wayName, String wayNumber, String postalCode) {
        return new CreateAddressRequest("Casa", "ES", "Madrid", "Madrid", postalCode, "CL", wayName, wayNumber,
                null, null, null, null, null, true, false, contact(), null);
    }

    /**
     * The way name stays fixed at "Mayor", so an update built here changes only the way number or
     * the postal code of the address with this id.
     */
    private static UpdateAddressRequest spanishUpdate(String id, String wayNumber, String postalCode) {
        return new UpdateAddressRequest(id, "Casa", "ES", "Madrid", "Madrid", postalCode, "CL", "Mayor", wayNumber,
                null, null, null, null, null, true, false, false, contact(), null);
    }

    // Each call's callback result: the value on success (DONE when there is none), else the error.

    private static Object create(CreateAddressRequest request) {
        // The callback writes into this reference and Sdk.awaitValue waits until it holds a value.
        // The same pattern repeats in every helper below.
        AtomicReference<Object> result = new AtomicReference<>();
        ECISDK.profile.createAddress(request, new IAddCustomerAddressCallback() {
            @Override
            public void onSuccess(AddressResponse addressResponse) {
                result.set(addressResponse);
            }

            @Override
            public void onFailure(AddCustomerAddressErrors error) {
                result.set(error);
            }
        });
        return Sdk.awaitValue(result);
    }

    private static Object get(String id) {
        AtomicReference<Object> result = new AtomicReference<>();
        ECISDK.profile.getAddress(id, new IGetCustomerAddressCallback() {
            @Override
            public void onSuccess(AddressResponse addressResponse) {
                result.set(addressResponse);
            }

            @Override
            public void onFailure(GetCustomerAddressesErrors error) {
                // Single-address reads report failure with the same error type as the list call.
                result.set(error);
            }
        });
        return Sdk.awaitValue(result);
    }

    private static Object getAll() {
        AtomicReference<Object> result = new AtomicReference<>();
        ECISDK.profile.getAddresses(new IGetCustomerAddressesCallback() {
            @Override
            public void onSuccess(ArrayList<AddressResponse> addresses) {
                result.set(addresses);
            }

            @Override
            public void onFailure(GetCustomerAddressesErrors error) {
                result.set(error);
            }
        });
        return Sdk.awaitValue(result);
    }

    private static Object update(UpdateAddressRequest request) {
        AtomicReference<Object> result = new AtomicReference<>();
        ECISDK.profile.updateAddress(request, new IUpdateCustomerAddressResponseCallback() {
            @Override
            public void onSuccess(AddressResponse addressResponse) {
                result.set(addressResponse);
            }

            @Override
            public void onFailure(UpdateCustomerAddressErrors error) {
                result.set(error);
            }
        });
        return Sdk.awaitValue(result);
    }

    private static Object resend(ResendAddressActivationEmailRequest request) {
        AtomicReference<Object> result = new AtomicReference<>();
        ECISDK.profile.resendAddressActivationEmail(request, new IResendAddressActivationEmailCallback() {
            @Override
            public void onSuccess() {
                result.set(DONE);
            }

            @Override
            public void onFailure(UpdateCustomerAddressErrors error) {
                // A failed resend is reported with the update-address error type.
                result.set(error);
            }
        });
        return Sdk.awaitValue(result);
    }

    private static Object delete(DeleteAddressRequest request) {
        AtomicReference<Object> result = new AtomicReference<>();
        ECISDK.profile.deleteAddress(request, new IDeleteCustomerAddressResponseCallback() {
            @Override
            public void onSuccess() {
                result.set(DONE);
            }

            @Override
            public void onFailure(DeleteCustomerAddressErrors error) {
                result.set(error);
            }
        });
        return Sdk.awaitValue(result);
    }
}
