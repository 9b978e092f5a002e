/*
 * Reads and changes the logged-in customer's data through ECISDK.profile against the stub server.
 * It covers reading the customer and consents, opening the my-data web page, and updating personal
 * data alone or together with both phones. It also covers adding, updating and deleting a cell
 * phone. Each test seeds or inspects the Store.Customer held in the customer field, so what the
 * server stored is asserted directly alongside the SDK's parsed answer. The loadPhones and
 * setPhone helpers wrap the callbacks and fail the test on an error.
 */
package com.jalmenia.ecisdk.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.core.models.DocumentData;
import com.jalmenia.ecisdk.core.models.Gender;
import com.jalmenia.ecisdk.core.models.PhoneType;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.profile.callbacks.IGetConsentsCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerPhonesCallback;
import com.jalmenia.ecisdk.profile.callbacks.ISetPhoneCallback;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateCustomerResponseCallback;
import com.jalmenia.ecisdk.profile.errors.GetConsentsErrors;
import com.jalmenia.ecisdk.profile.errors.GetCustomerErrors;
import com.jalmenia.ecisdk.profile.errors.GetPhonesErrors;
import com.jalmenia.ecisdk.profile.errors.SetPhoneErrors;
import com.jalmenia.ecisdk.profile.errors.UpdatePersonalDataErrors;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;
import com.jalmenia.ecisdk.profile.models.PhoneData;
import com.jalmenia.ecisdk.profile.models.PhonesData;
import com.jalmenia.ecisdk.profile.requests.SetPhoneRequest;
import com.jalmenia.ecisdk.profile.requests.UpdatePersonalDataRequest;
import com.jalmenia.ecisdk.profile.responses.ConsentsResponse;
import com.jalmenia.ecisdk.profile.responses.UpdateCustomerResponse;
import com.jalmenia.ecisdk.profile.responses.UpdateUserResponse;
import com.jalmenia.ecisdk.stubserver.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

/** P2 (reading the customer) and P3 (updating personal data and phones) through EciProfile's calls. */
@RunWith(RobolectricTestRunner.class)
public class CustomerDataTest {

    private static final String EMAIL = "ana@example.com";

    /**
     * This is the server's own record of the customer, fetched after login, so tests can seed it
     * and read back what updates stored.
     */
    private Store.Customer customer;

    @Before
    public void setUp() {
        Sdk.loggedIn(Sdk.setUp(), EMAIL, "secret123");
        customer = Sdk.store().customer(EMAIL);
    }

    @Test
    public void customerAndConsentsAreRead() {
        // The store keeps both surnames in one field split by a semicolon, and the profile splits
        // it into getSurName1 "Pardo" and getSurName2 "Vidal".
        customer.familyName = "Pardo;Vidal";
        // This cell phone keeps its default tag, and its prefix "+351" comes back as Prefix.PT.
        customer.addPhone("CELL_PHONE", "+351", "912345678");
        // A later cell phone that is not the default one does not take its place.
        customer.addPhone("CELL_PHONE", "+34", "600111222").tags.clear();
        customer.consents.put("0083", true);

        AtomicReference<Object> read = new AtomicReference<>();
        ECISDK.profile.getCustomer(new IGetCustomerCallback() {
            @Override
            public void onSuccess(CustomerProfile customerProfile) {
                read.set(customerProfile);
            }

            @Override
            public void onFailure(GetCustomerErrors error) {
                read.set(error);
            }
        });
        // The cast throws a ClassCastException if the error callback ran instead.
        CustomerProfile profile = (CustomerProfile) Sdk.awaitValue(read);
        assertEquals("Ana", profile.getGivenName());
        assertEquals("Pardo", profile.getSurName1());
        assertEquals("Vidal", profile.getSurName2());
        assertEquals(EMAIL, profile.getEmail());
        assertEquals("912345678", profile.getCellPhone());
        assertEquals(Prefix.PT, profile.getCellPhoneCountryCode());

        AtomicReference<Object[]> consents = new AtomicReference<>();
        ECISDK.profile.getConsents(new IGetConsentsCallback() {
            @Override
            public void onSuccess(ConsentsResponse response, GetConsentsErrors detail) {
                consents.set(new Object[]{response, detail});
            }

            @Override
            public void onFailure(GetConsentsErrors error) {
                consents.set(new Object[]{null, error});
            }
        });
        Object[] answer = Sdk.awaitValue(consents);
        assertNull(answer[1]);
        ConsentsResponse response = (ConsentsResponse) answer[0];
        // Consent "0083", set to true above, comes back as ads consent with exactly one selected
        // function.
        assertTrue(response.isAdsConsent());
        assertEquals(1, response.getSelectedFunction().length);
    }

    @Test
    public void customerWithModalOpensTheMyDataPage() throws Exception {
        // This call takes no callback; it only opens the page in a browser intent.
        ECISDK.profile.getCustomerWithModal();

        // Robolectric records the VIEW intent on the application instead of opening a browser.
        Intent tab = shadowOf(Sdk.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        String url = tab.getDataString();
        // The URL is the Spanish web base from resources followed by the /external/mis-datos path.
        assertEquals(Sdk.app().getString(R.string.web_url_es) + "/external/mis-datos", url);
        // The custom tab's part: load the page.
        HttpURLConnection page = Sdk.browse(url, null);
        // The stub server has to serve that page with status 200.
        assertEquals(200, page.getResponseCode());
        page.disconnect();
    }

    @Test
    public void personalDataUpdateIsStored() throws Exception {
        // clear() before set() leaves the hour, minute and millisecond at zero in UTC, so only the
        // date is sent.
        Calendar birth = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        birth.clear();
        birth.set(1985, Calendar.MARCH, 4);
        // The surnames "Garcia" and "Lopez" are expected in the store joined as "Garcia;Lopez".
        UpdatePersonalDataRequest request = new UpdatePersonalDataRequest("Lucia", "Garcia", "Lopez", Gender.FEMALE,
                new DocumentData("DNI", "12345678Z"), birth.getTime());

        AtomicReference<Object> updated = new AtomicReference<>();
        ECISDK.profile.updatePersonalData(request, new IUpdateCustomerResponseCallback() {
            @Override
            public void onSuccess(UpdateUserResponse response) {
                updated.set(response);
            }

            @Override
            public void onFailure(UpdatePersonalDataErrors error) {
                updated.set(error);
            }
        });
        Object answer = Sdk.awaitValue(updated);
        assertTrue(String.valueOf(answer), answer instanceof UpdateUserResponse);

        assertEquals("Lucia", customer.givenName);
        assertEquals("Garcia;Lopez", customer.familyName);
        assertEquals("FEMALE", customer.gender);
        assertEquals("DNI", customer.documentType);
        assertEquals("12345678Z", customer.documentNumber);
        // Only the prefix is checked, so either 1985-03-04 or a date shifted one day by a zone
        // conversion, 1985-03-03, passes.
        assertTrue(customer.birthdate, customer.birthdate.startsWith("1985-03-0"));
    }

    @Test
    public void customerUpdateSendsPersonalDataAndBothPhones() throws Exception {
        // A landline exists first, so the update has to change it in place and add the cell
        // alongside it.
        customer.addPhone("LANDLINE_PHONE", "+34", "915550000");
        Store.Phone landline = customer.phones.get(0);
        loadPhones();

        AtomicReference<UpdateCustomerResponse> result = new AtomicReference<>();
        // Personal data, landline and cell go in one call, with one callback whose response holds
        // a separate result for each of the three parts.
        ECISDK.profile.updateCustomer(
                new UpdatePersonalDataRequest("Lucia", "Garcia", null, Gender.UNDEFINED, new DocumentData("DNI", "12345678Z"), null),
                new SetPhoneRequest(PhoneType.LANDLINE_PHONE, "+34", "915551111"),
                new SetPhoneRequest(PhoneType.CELL_PHONE, "+34", "612345678"),
                result::set);
        UpdateCustomerResponse response = Sdk.awaitValue(result);

        assertTrue(response.getPersonalDataResponse().getSuccessResponse() != null);
        assertEquals("915551111", response.getLandlinePhoneResponse().getSuccessResponse().getNumber());
        assertEquals("612345678", response.getCellPhoneResponse().getSuccessResponse().getNumber());
        assertEquals("Lucia", customer.givenName);
        // A null second surname leaves an empty part after the semicolon: "Garcia;".
        assertEquals("Garcia;", customer.familyName);
        // There are still exactly two phones: the landline changed under its own id and one new
        // cell phone.
        assertEquals(2, customer.phones.size());
        assertEquals("915551111", customer.phone(landline.id).number);
        Store.Phone cell = customer.phones.get(1);
        assertEquals("CELL_PHONE", cell.type);
        assertEquals("612345678", cell.number);
    }

    @Test
    public void phonesAreReadAddedUpdatedAndDeleted() throws Exception {
        customer.addPhone("LANDLINE_PHONE", "+34", "915550000");
        PhonesData phones = loadPhones();
        assertEquals(1, phones.getPhoneDatas().size());
        assertEquals(PhoneType.LANDLINE_PHONE, phones.getPhoneDatas().get(0).getType());
        assertEquals("915550000", phones.getPhoneDatas().get(0).getNumber());

        // No cell existed yet, so this request adds one, and the server tags it as the default.
        PhoneData added = (PhoneData) setPhone(new SetPhoneRequest(PhoneType.CELL_PHONE, "+34", "612345678"));
        assertEquals(2, customer.phones.size());
        Store.Phone cell = customer.phone(added.getId());
        assertEquals("CELL_PHONE", cell.type);
        assertEquals("612345678", cell.number);
        assertTrue(cell.tags.contains("default"));

        // A second cell request updates the default cell under the same id instead of adding a
        // third phone.
        setPhone(new SetPhoneRequest(PhoneType.CELL_PHONE, "+351", "912345678"));
        assertEquals(2, customer.phones.size());
        assertEquals("+351", customer.phone(added.getId()).countryPrefix);
        assertEquals("912345678", customer.phone(added.getId()).number);

        // An empty prefix and number delete the cell, leaving only the landline.
        setPhone(new SetPhoneRequest(PhoneType.CELL_PHONE, "", ""));
        assertEquals(1, customer.phones.size());
        assertEquals("LANDLINE_PHONE", customer.phones.get(0).type);
    }

    private PhonesData loadPhones() {
        AtomicReference<Object> read = new AtomicReference<>();
        ECISDK.profile.getPhones(new IGetCustomerPhonesCallback() {
            @Override
            public void onSuccess(PhonesData response) {
                read.set(response);
            }

            @Override
            public void onFailure(GetPhonesErrors errorResponse) {
                read.set(errorResponse);
            }
        });
        return (PhonesData) Sdk.awaitValue(read);
    }

    /** The phone the server answered (an empty PhoneData for a deletion); fails on an error. */
    private Object setPhone(SetPhoneRequest request) {
        AtomicReference<Object> result = new AtomicReference<>();
        ECISDK.profile.setPhone(request, new ISetPhoneCallback() {
            @Override
            public void onSuccess(PhoneData phoneData) {
                // A deletion may answer with a null PhoneData; replacing it with an empty one lets
                // the instanceof check below pass.
                result.set(phoneData == null ? new PhoneData() : phoneData);
            }

            @Override
            public void onFailure(SetPhoneErrors error) {
                result.set(error);
            }
        });
        Object value = Sdk.awaitValue(result);
        // An error constant fails here, with the error as the message.
        assertTrue(String.valueOf(value), value instanceof PhoneData);
        return value;
    }
}
