/*
 * Covers the profile module's smaller entry points: phone prefixes and way types, the mapping of
 * shipping contacts to their stored form and back, the countries with their cities, the analytics
 * listener, and the clearing of ProfileCache on logout. setUp logs the customer in before each
 * test. The analytics test opens the address book as a host does and records every listener call
 * through a dynamic proxy. The logout test fills the cache through getCustomer before clearing it.
 */
package com.jalmenia.ecisdk.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.core.models.Country;
import com.jalmenia.ecisdk.core.models.Prefix;
import com.jalmenia.ecisdk.core.models.WayType;
import com.jalmenia.ecisdk.profile.cache.ProfileCache;
import com.jalmenia.ecisdk.profile.callbacks.IGetCountriesAndCitiesCallback;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerCallback;
import com.jalmenia.ecisdk.profile.errors.GetCountriesAndCitiesErrors;
import com.jalmenia.ecisdk.profile.errors.GetCustomerErrors;
import com.jalmenia.ecisdk.profile.layout.IEciProfileAnalyticsListener;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;
import com.jalmenia.ecisdk.profile.models.Location;
import com.jalmenia.ecisdk.profile.models.ShippingContact;
import com.jalmenia.ecisdk.profile.models.mappers.ShippingContactDataMapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** P14: the profile module's helpers, analytics hooks and logout. */
@RunWith(RobolectricTestRunner.class)
public class ProfileHelpersTest {

    private static final String EMAIL = "ana@example.com";

    @Before
    public void setUp() {
        Sdk.loggedIn(Sdk.setUp(), EMAIL, "secret123");
    }

    @Test
    public void prefixesAndWayTypes() {
        Application app = Sdk.app();
        List<Prefix> prefixes = ECISDK.profile.getPrefixes();
        // Only the first four prefixes and their order are fixed here; the list may hold more
        // after them.
        assertEquals(Arrays.asList(Prefix.ES, Prefix.PT, Prefix.GB, Prefix.FR), prefixes.subList(0, 4));
        assertEquals("+34", prefixes.get(0).toString(app));
        assertEquals("+351", prefixes.get(1).toString(app));
        // A phone's prefix read back from the server names its own country, or none.
        assertEquals("+233", Prefix.GH.toString(app));
        assertEquals("+358", Prefix.AX.toString(app));
        assertEquals(Prefix.ML, Prefix.fromPrefix("+223"));
        // A prefix that matches no entry gives null rather than an exception.
        assertNull(Prefix.fromPrefix("+999"));

        List<WayType> spanish = ECISDK.profile.getWayTypesBy(app, Prefix.ES);
        assertTrue(spanish.contains(WayType.CL));
        // The label of WayType.CL follows the prefix last passed to getWayTypesBy: read after the
        // Spanish list it is "Calle", after the Portuguese one "Rua". Each of these checks
        // therefore has to stay right after its own getWayTypesBy call.
        assertEquals("Calle", WayType.CL.toString(app));
        List<WayType> portuguese = ECISDK.profile.getWayTypesBy(app, Prefix.PT);
        assertTrue(portuguese.contains(WayType.CL));
        assertEquals("Rua", WayType.CL.toString(app));
        // A prefix with no way types gives an empty list, not null.
        assertTrue(ECISDK.profile.getWayTypesBy(app, Prefix.GB).isEmpty());
    }

    /** A contact's two surnames, stored as one family name, are read back apart. */
    @Test
    public void shippingContactKeepsBothSurnames() {
        ShippingContact contact = new ShippingContact();
        contact.setGivenName("Ana");
        contact.setSurName1("Pardo");
        contact.setSurName2("Gil");

        // A round trip from domain to data and straight back, so a loss in either direction shows
        // in the two surnames.
        ShippingContact stored = ShippingContactDataMapper.shippingContactDataToDomain(
                ShippingContactDataMapper.shippingContactDomainToData(contact));

        assertEquals("Pardo", stored.getSurName1());
        assertEquals("Gil", stored.getSurName2());
    }

    @Test
    public void countriesAndCities() {
        Application app = Sdk.app();
        AtomicReference<Object> result = new AtomicReference<>();
        ECISDK.profile.getCountriesAndCities(new IGetCountriesAndCitiesCallback() {
            @Override
            public void onSuccess(ArrayList<Location> locations) {
                result.set(locations);
            }

            @Override
            public void onFailure(GetCountriesAndCitiesErrors errorResponse) {
                result.set(errorResponse);
            }
        });
        @SuppressWarnings("unchecked")
        List<Location> locations = (List<Location>) result.get();

        Location spain = null;
        Location portugal = null;
        for (Location location : locations) {
            // Every country must have a non-empty label, not only Spain and Portugal.
            assertFalse(location.getCountry().toString(app).isEmpty());
            if (location.getCountry() == Country.ES) {
                spain = location;
            } else if (location.getCountry() == Country.PT) {
                portugal = location;
            }
        }
        // Spain's list has 53 entries and starts with the placeholder string; Portugal is listed
        // as a country but has no cities.
        assertEquals(53, spain.getCities().size());
        assertEquals(app.getString(R.string.spain_provinces_placeholder), spain.getCities().get(0));
        assertTrue(spain.getCities().contains(app.getString(R.string.m_28)));
        assertTrue(portugal.getCities().isEmpty());
    }

    @Test
    public void analyticsListenerHearsTheProfileScreens() {
        List<String> events = new ArrayList<>();
        // The proxy answers every listener method by adding the method's name to events, so the
        // list records each hook called, in order, including unexpected ones.
        ECISDK.profile.setEciProfileAnalyticsListener((IEciProfileAnalyticsListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{IEciProfileAnalyticsListener.class},
                (proxy, method, args) -> events.add(method.getName())));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ECISDK.profile.startEciAddressListActivity(host, 0);
        Intent started = shadowOf(host).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(SdkFormFocusActivity.class, started).setup().get();
        // The customer has no addresses, so the book ends in its empty state; waiting for that
        // means loading is done and the screen's hooks have fired.
        Sdk.await(() -> screen.findViewById(R.id.empty_state_layout).getVisibility() == View.VISIBLE);

        // Exactly one call: opening the address book reports onShowAddressPage and nothing else.
        assertEquals(Arrays.asList("onShowAddressPage"), events);
    }

    @Test
    public void logoutClearsTheProfileCache() {
        // A phone is added first so the cache's phone list is non-empty, and the later isEmpty
        // check shows that logout cleared it.
        Sdk.store().customer(EMAIL).addPhone("CELL_PHONE", "+34", "612345678");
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
        // getCustomer is what fills ProfileCache here; the value it returns is not checked.
        Sdk.awaitValue(read);
        assertNotNull(ProfileCache.getInstance().getCustomerProfileData());
        assertEquals(1, ProfileCache.getInstance().getPhoneDatas().size());

        ECISDK.profile.logout();

        assertNull(ProfileCache.getInstance().getCustomerProfileData());
        assertTrue(ProfileCache.getInstance().getPhoneDatas().isEmpty());
        assertTrue(ProfileCache.getInstance().getAddressCache().isEmpty());
    }
}
