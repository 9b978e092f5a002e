/*
 * Tests the one-click payment screen end to end. From the payment list, the test opens the
 * one-click screen and picks a method and an address through list screens opened for a result. It
 * then saves and disables one-click, checking the "oneClick" tags in the stub store after each
 * step. Robolectric does not really start the chooser activities, so choose builds each one from
 * the recorded intent and feeds its result back by hand.
 */
package com.jalmenia.ecisdk.profile.payment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.profile.layout.address.addresslist.EciAddressListFragment;
import com.jalmenia.ecisdk.profile.layout.payment.list.EciPaymentListFragment;
import com.jalmenia.ecisdk.profile.layout.payment.oneclick.PaymentOneClickFragment;
import com.jalmenia.ecisdk.stubserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** P9: setting one-click payment on a method and an address, and unsetting it. */
@RunWith(RobolectricTestRunner.class)
public class OneClickTest {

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
    public void setAndUnsetOneClick() {
        // The card starts with the "default" tag, so the test can later check that unsetting
        // one-click removes only "oneClick".
        Store.PaymentMethod card = PaymentUi.storeCard(customer, "60000012345678", "Tienda", "default");
        Store.Address address = customer.addAddress(address());
        SdkFormFocusActivity activity = PaymentUi.openPaymentMethods();
        EciPaymentListFragment list = PaymentUi.awaitScreen(activity, EciPaymentListFragment.class);
        View oneClickRow = list.getView().findViewById(R.id.one_click_layout);
        // The row is clicked only once it is shown, so the click reaches a visible, laid-out view.
        Sdk.await(oneClickRow::isShown);
        oneClickRow.performClick();

        PaymentOneClickFragment oneClick = PaymentUi.awaitScreen(activity, PaymentOneClickFragment.class);
        oneClick.getView().findViewById(R.id.payment_method_layout).performClick();
        choose(activity, EciPaymentListFragment.class);
        oneClick.getView().findViewById(R.id.address_layout).performClick();
        choose(activity, EciAddressListFragment.class);
        // Save runs only after both choices have been delivered back to the one-click screen.
        PaymentUi.clickLoadingButton(oneClick.getView().findViewById(R.id.save_button));

        PaymentUi.awaitShown(activity, R.string.sdk_payments_one_click_save_success);
        assertTrue(card.hasTag("oneClick"));
        assertTrue(customer.address(address.id).tags.contains("oneClick"));

        View disable = oneClick.getView().findViewById(R.id.disable_one_click_payment);
        // The disable control is expected only once one-click is set.
        assertTrue(disable.isShown());
        disable.performClick();

        PaymentUi.awaitShown(activity, R.string.sdk_payments_one_click_clean_success);
        assertFalse(card.hasTag("oneClick"));
        assertTrue(card.hasTag("default"));
        assertFalse(customer.address(address.id).tags.contains("oneClick"));
    }

    /** The list screen the one-click row opened for a result: its first row is picked and returned. */
    private static void choose(SdkFormFocusActivity oneClickActivity, Class<? extends androidx.fragment.app.Fragment> listType) {
        // Takes the intent the one-click screen started for a result and builds the chooser
        // activity from it.
        ShadowActivity.IntentForResult started = shadowOf(oneClickActivity).getNextStartedActivityForResult();
        SdkFormFocusActivity chooser = Robolectric.buildActivity(SdkFormFocusActivity.class, started.intent).setup().get();
        RecyclerView rows = PaymentUi.awaitScreen(chooser, listType).getView().findViewById(R.id.recycler_view);
        // Clicking the first row must finish the chooser with a result, which is then delivered to
        // the one-click screen as if the system had returned it.
        PaymentUi.row(rows, 0).performClick();
        assertTrue(chooser.isFinishing());
        shadowOf(oneClickActivity).receiveResult(started.intent, shadowOf(chooser).getResultCode(),
                shadowOf(chooser).getResultIntent());
        assertTrue(shadowOf(chooser).getResultCode() == Activity.RESULT_OK);
        // Lets the one-click screen process the result before the next click.
        PaymentUi.settle();
    }

    /**
     * Unlike a bare seeded address, this one is fully coded and carries a shipping contact as
     * store JSON. The contact's name fields hold semicolon-joined parts.
     */
    private static Store.Address address() {
        Store.Address address = new Store.Address();
        address.alias = "Casa";
        address.tags.add("default");
        address.region = "MADRID";
        address.regionCode = "28";
        address.municipality = "Madrid";
        address.municipalityCode = "28079";
        address.locality = "Madrid";
        address.localityCode = "28079000100";
        address.postalCode = "28013";
        address.wayType = "CL";
        address.wayName = "Mayor";
        address.wayNumber = "5";
        address.streetCode = "00001";
        JsonObject phone = new JsonObject();
        phone.addProperty("type", "CELL_PHONE");
        phone.addProperty("number", "600111222");
        phone.addProperty("country_prefix", "+34");
        JsonObject contact = new JsonObject();
        contact.addProperty("given_name", "Ana");
        contact.addProperty("name", "Ana;Pardo;Gil");
        contact.addProperty("family_name", "Pardo;Gil");
        contact.add("cell_phone", phone);
        address.shippingContact = contact;
        return address;
    }
}
