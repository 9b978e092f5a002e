/*
 * Drives the address book and its address form on screen, with the customer logged in and
 * addresses put into the store by seed. openBook starts the book through ECISDK.profile as a host
 * does and waits for the expected row count. openForm taps a book button and builds the form from
 * the intent the book started. Every activity built goes through start, which records its
 * controller in screens so tearDown can destroy them newest first; tearDown also restores the
 * spinner property set in setUp. Tests check the rows, the intents and results the book produces,
 * and what the form's saves leave in the store.
 */
package com.jalmenia.ecisdk.profile.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.core.models.Country;
import com.jalmenia.ecisdk.core.models.WayType;
import com.jalmenia.ecisdk.core.tools.LoadingOverlayManager;
import com.jalmenia.ecisdk.profile.layout.address.addresslist.EciAddressListFragment;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.stubserver.Store;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** P4 and P5 on screen: the address book in edit and select mode, and the address form it opens. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    private static final String EMAIL = "ana@example.com";
    private static final String REAL_SPINNERS = "robolectric.useRealSpinnerSelection";

    /** Every screen a test opens, closed after it so no receiver outlives its test. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private Store.Customer customer;
    private Activity host;
    /**
     * The property's value before setUp, or null if it was unset; System.setProperty returns it,
     * and tearDown puts it back so the setting does not reach other test classes.
     */
    private String realSpinners;

    @Before
    public void setUp() {
        // Spinners tell their listener of a new selection on the next layout, as on a device,
        // instead of at once and again on layout (Robolectric's default).
        realSpinners = System.setProperty(REAL_SPINNERS, "true");
        Sdk.loggedIn(Sdk.setUp(), EMAIL, "secret123");
        customer = Sdk.store().customer(EMAIL);
        // The host is built through start too, so tearDown destroys it last.
        host = start(Robolectric.buildActivity(Activity.class));
    }

    @After
    public void tearDown() {
        if (realSpinners == null) {
            System.clearProperty(REAL_SPINNERS);
        } else {
            System.setProperty(REAL_SPINNERS, realSpinners);
        }
        // Hides the loading overlay through a static call, so an overlay still shown when a test
        // ends does not carry into the next test.
        LoadingOverlayManager.hideLoadingOverlay();
        // Destroys from the newest controller back, so forms close before the book that opened
        // them and the host closes last.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
    }

    @Test
    public void editModeListsDeletesAndOpensTheForms() {
        // Only the first address is tagged default, so its row shows the main-address marker.
        seed("Casa", "Mayor", "default");
        Store.Address office = seed("Oficina", "Alcalá");
        SdkFormFocusActivity list = openBook(EciAddressListFragment.EDITABLE_MODE, 2);

        View home = row(list, 0);
        assertEquals("Casa", text(home, R.id.address_name));
        // The line joins the way type, the way name and the number 5 that seed gives every
        // address: CL, Mayor, 5.
        assertEquals("CL Mayor 5", text(home, R.id.address_line_1));
        assertEquals(View.VISIBLE, home.findViewById(R.id.address_main).getVisibility());

        home.findViewById(R.id.address_edit_button).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(SdkFormFocusActivity.FormFocusFragments.AddNewAddressFragment,
                edit.getSerializableExtra(SdkFormFocusActivity.FORM_FOCUS_FRAGMENT));
        // The edit intent carries the tapped address under the key "address" in FRAGMENT_BUNDLE;
        // the add intent below carries no bundle at all.
        AddressResponse edited = (AddressResponse) edit.getBundleExtra(SdkFormFocusActivity.FRAGMENT_BUNDLE).getSerializable("address");
        assertEquals(customer.addresses.get(0).id, edited.getId());

        list.findViewById(R.id.add_address_button).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(SdkFormFocusActivity.FormFocusFragments.AddNewAddressFragment,
                add.getSerializableExtra(SdkFormFocusActivity.FORM_FOCUS_FRAGMENT));
        assertNull(add.getBundleExtra(SdkFormFocusActivity.FRAGMENT_BUNDLE));

        // Deleting row 1 asks for confirmation in a MaterialDialog. After the positive button the
        // book shows a snackbar, which the test dismisses before waiting for the office address to
        // leave the store.
        row(list, 1).findViewById(R.id.address_delete_button).performClick();
        idle();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        tapSnackbar(list);
        Sdk.await(() -> customer.address(office.id) == null);
        assertEquals(1, customer.addresses.size());
        // The list drops the row as well, leaving one.
        assertEquals(1, recycler(list).getAdapter().getItemCount());
    }

    @Test
    public void selectModeReturnsTheTappedAddress() {
        seed("Casa", "Mayor", "default");
        Store.Address office = seed("Oficina", "Alcalá");
        SdkFormFocusActivity list = openBook(EciAddressListFragment.SELECTABLE_MODE, 2);
        // In select mode the edit button is hidden, and tapping the whole row chooses the address.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.address_edit_button).getVisibility());

        row(list, 1).performClick();

        // The tap finishes the book at once, with the chosen address in the result under
        // ADDRESS_PARAM.
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        AddressResponse chosen = (AddressResponse) shadowOf(list).getResultIntent()
                .getSerializableExtra(EciAddressListFragment.ADDRESS_PARAM);
        assertEquals(office.id, chosen.getId());
        assertEquals("Alcalá", chosen.getWayName());
        assertFalse(chosen.isMainAddress());
    }

    @Test
    public void formCreatesASpanishAddressThroughTheNormalizer() {
        seed("Oficina", "Alcalá");
        SdkFormFocusActivity list = openBook(EciAddressListFragment.EDITABLE_MODE, 1);
        SdkFormFocusActivity form = openForm(list, list.findViewById(R.id.add_address_button));

        fill(form, "Casa", WayType.CL, "Mayor", "5", "28013", "Madrid");
        // The province is picked from the Spanish spinner by its label; the save stores it as
        // Madrid with region code 28.
        choose(form, R.id.province_spinner_layout, "Madrid");
        save(form);

        Sdk.await(() -> customer.addresses.size() == 2);
        Store.Address created = customer.addresses.get(1);
        assertEquals("Casa", created.alias);
        assertEquals("Madrid", created.region);
        assertEquals("28", created.regionCode);
        // The street code is typed nowhere, so a non-null value shows that the save went through
        // the normalizer.
        assertNotNull(created.streetCode);
        // The contact name typed in the form is stored in the address's shipping contact JSON.
        assertEquals("Ana", created.shippingContact.get("given_name").getAsString());
        Sdk.await(form::isFinishing);
        // Once the form has closed, the book has refreshed to two rows.
        assertEquals(2, recycler(list).getAdapter().getItemCount());
    }

    @Test
    public void formEditsAnAddress() {
        Store.Address home = seed("Casa", "Mayor", "default");
        SdkFormFocusActivity list = openBook(EciAddressListFragment.EDITABLE_MODE, 1);
        SdkFormFocusActivity form = openForm(list, row(list, 0).findViewById(R.id.address_edit_button));
        // The edit form opens filled with the address's fields.
        assertEquals("Mayor", text(form.findViewById(R.id.way_name_edittext)));

        type(form, R.id.way_number_edittext, "7");
        save(form);

        // Only the way number changes; the edited address keeps its id and gets a street code.
        Sdk.await(() -> "7".equals(customer.address(home.id).wayNumber));
        assertNotNull(customer.address(home.id).streetCode);
        Sdk.await(form::isFinishing);
        // The book's row shows the new number after the form closes.
        assertEquals("CL Mayor 7", text(row(list, 0), R.id.address_line_1));
    }

    /** The form is recreated (a turned device) while it saves: the book still hears of the new address. */
    @Test
    public void bookHearsOfAnAddressSavedByARecreatedForm() {
        seed("Oficina", "Alcalá");
        SdkFormFocusActivity list = openBook(EciAddressListFragment.EDITABLE_MODE, 1);
        list.findViewById(R.id.add_address_button).performClick();
        ActivityController<SdkFormFocusActivity> controller =
                Robolectric.buildActivity(SdkFormFocusActivity.class, shadowOf(list).getNextStartedActivity());
        screens.add(controller);
        SdkFormFocusActivity form = controller.setup().get();
        idle();

        fill(form, "Casa", WayType.CL, "Mayor", "5", "28013", "Madrid");
        choose(form, R.id.province_spinner_layout, "Madrid");
        save(form);
        // Recreated right after the save tap, while the request may still be pending; the book
        // must still get the new address and refresh to two rows.
        controller.recreate();

        Sdk.await(() -> customer.addresses.size() == 2);
        Sdk.await(() -> recycler(list).getAdapter().getItemCount() == 2);
    }

    /** Outside Spain the province is typed, and a change to it alone is saved. */
    @Test
    public void formSavesAChangedProvinceOutsideSpain() {
        // seed makes a Madrid address, and its fields are then overwritten in the store so that
        // the book loads a French address.
        Store.Address paris = seed("Casa", "Rivoli");
        paris.country = "FR";
        paris.region = "Ile-de-France";
        paris.postalCode = "75001";
        paris.locality = "Paris";
        SdkFormFocusActivity list = openBook(EciAddressListFragment.EDITABLE_MODE, 1);
        SdkFormFocusActivity form = openForm(list, row(list, 0).findViewById(R.id.address_edit_button));
        // Outside Spain the province is shown in a text field instead of the spinner.
        assertEquals("Ile-de-France", text(form.findViewById(R.id.province_edit_text)));

        type(form, R.id.province_edit_text, "Normandie");
        save(form);

        // Only the province changed, and the store's region must follow it.
        Sdk.await(() -> "Normandie".equals(customer.address(paris.id).region));
        Sdk.await(form::isFinishing);
    }

    @Test
    public void formCreatesAPortugueseAddressWithTheDistrictOfItsPostalCode() {
        seed("Oficina", "Alcalá");
        SdkFormFocusActivity list = openBook(EciAddressListFragment.EDITABLE_MODE, 1);
        SdkFormFocusActivity form = openForm(list, list.findViewById(R.id.add_address_button));

        // Choosing Portugal hides the whole province block, so the form has no province to fill
        // in.
        choose(form, R.id.country_spinner_layout, Country.PT);
        assertEquals(View.GONE, form.findViewById(R.id.province_relative_layout).getVisibility());
        fill(form, "Lisboa", WayType.AV, "da Liberdade", "10", "1250-096", "Lisboa");
        save(form);

        Sdk.await(() -> customer.addresses.size() == 2);
        Store.Address created = customer.addresses.get(1);
        assertEquals("PT", created.country);
        // No province was entered, yet the stored region is Lisboa, next to the typed postal code.
        assertEquals("Lisboa", created.region);
        assertEquals("1250-096", created.postalCode);
        // The Portuguese save never calls the normalizer.
        assertFalse(Sdk.store().requestLog().contains("POST /normalizer/normalizeAddress"));
    }

    @Test
    public void formOfAnInactiveAddressResendsTheActivationEmail() {
        // The extra tag marks the address as awaiting activation, which shows a not-activated
        // marker on its row and turns the form's save button into the resend-email button.
        Store.Address pending = seed("Casa", "Mayor", "default", "pendingActivationChange");
        SdkFormFocusActivity list = openBook(EciAddressListFragment.EDITABLE_MODE, 1);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.address_not_activated).getVisibility());
        SdkFormFocusActivity form = openForm(list, row(list, 0).findViewById(R.id.address_edit_button));
        assertEquals(form.getString(R.string.sdk_confirm_email_resend_email), text(form.findViewById(R.id.save_button), R.id.button));

        // Saving the unchanged form only resends the activation mail.
        save(form);

        Sdk.await(() -> Sdk.store().lastMail(EMAIL, "ACTIVATE_CHANGE_ADDRESS") != null);
        assertTrue(Sdk.store().lastMail(EMAIL, "ACTIVATE_CHANGE_ADDRESS").link.contains("/validar-direccion?"));
        Sdk.await(() -> Sdk.snackbarText(form) != null);
        assertEquals(form.getString(R.string.sdk_common_email_sent), Sdk.snackbarText(form));
        // The address stays tagged as pending; resending does not activate it.
        assertTrue(customer.address(pending.id).tags.contains("pendingActivationChange"));
    }

    /** The form's checks: an empty way name and a four-digit Spanish postal code stop the save. */
    @Test
    public void formRejectsAnEmptyAndABadField() {
        seed("Oficina", "Alcalá");
        SdkFormFocusActivity list = openBook(EciAddressListFragment.EDITABLE_MODE, 1);
        SdkFormFocusActivity form = openForm(list, list.findViewById(R.id.add_address_button));

        // An empty way name and a four-digit postal code, while the alias and the other fields are
        // valid.
        fill(form, "Casa", WayType.CL, "", "5", "2801", "Madrid");
        choose(form, R.id.province_spinner_layout, "Madrid");
        save(form);
        idle();

        assertEquals(form.getString(R.string.sdk_address_error_way_name), Sdk.inputError(form, R.id.way_name_textinput));
        assertEquals(form.getString(R.string.sdk_address_error_cp), Sdk.inputError(form, R.id.postal_code_textinput));
        assertEquals("", Sdk.inputError(form, R.id.address_name_textinput));
        // The postal code error is also shown in a snackbar.
        assertEquals(form.getString(R.string.sdk_address_error_cp), Sdk.snackbarText(form));
        assertFalse(form.isFinishing());
        // Nothing was sent, and the store still has only the seeded address.
        assertFalse(Sdk.store().requestLog().contains("POST /normalizer/normalizeAddress"));
        assertEquals(1, customer.addresses.size());
    }

    // ------------------------------------------------------------------------------------------

    private Store.Address seed(String alias, String wayName, String... tags) {
        // Every seeded address is in Madrid with region code 28, postal code 28013, way type CL
        // and number 5, so tests vary only the alias and way name and change other fields
        // afterwards if needed.
        Store.Address address = new Store.Address();
        address.alias = alias;
        address.region = "MADRID";
        address.regionCode = "28";
        address.locality = "Madrid";
        address.postalCode = "28013";
        address.wayType = "CL";
        address.wayName = wayName;
        address.wayNumber = "5";
        for (String tag : tags) {
            address.tags.add(tag);
        }
        // The caller's tags come first and shipping is always added after them, so an address
        // tagged "default" ends up with both.
        address.tags.add("shipping");
        // The contact is in its stored form: name joins the given name and surnames with
        // semicolons, and family_name ends with one.
        address.shippingContact = JsonParser.parseString("{\"given_name\":\"Ana\",\"name\":\"Ana;Pardo;\","
                + "\"family_name\":\"Pardo;\",\"cell_phone\":{\"type\":\"CELL_PHONE\",\"number\":\"600123123\","
                + "\"country_prefix\":\"+34\"}}").getAsJsonObject();
        // The returned address is the one the store holds; tests use its id to find it later and
        // can change its fields before the book loads.
        return customer.addAddress(address);
    }

    private <T extends Activity> T start(ActivityController<T> controller) {
        screens.add(controller);
        // Recorded before setup, so tearDown closes the screen even when the test fails later.
        return controller.setup().get();
    }

    /** Starts the book as a host does and waits until it shows the expected number of rows. */
    private SdkFormFocusActivity openBook(int mode, int rows) {
        ECISDK.profile.startEciAddressListActivity(host, mode);
        Intent intent = shadowOf(host).getNextStartedActivity();
        SdkFormFocusActivity list = start(Robolectric.buildActivity(SdkFormFocusActivity.class, intent));
        // The adapter is set only after loading, so it starts null and is checked for null before
        // its rows are counted.
        Sdk.await(() -> recycler(list).getAdapter() != null && recycler(list).getAdapter().getItemCount() == rows);
        return list;
    }

    /** Taps a button of the book that opens the form, and starts the form it asks for. */
    private SdkFormFocusActivity openForm(SdkFormFocusActivity list, View button) {
        button.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        SdkFormFocusActivity form = start(Robolectric.buildActivity(SdkFormFocusActivity.class, intent));
        // Drains the main looper for 500 ms so the form has settled before the test types into it.
        idle();
        return form;
    }

    /** Fills the address and contact fields of a new address, as a user types them. */
    private static void fill(Activity form, String alias, WayType wayType, String wayName, String wayNumber,
                             String postalCode, String city) {
        type(form, R.id.address_input_name, alias);
        // The way type is picked by its WayType value, which has to equal an adapter item exactly.
        choose(form, R.id.way_type_spinner_layout, wayType);
        type(form, R.id.way_name_edittext, wayName);
        type(form, R.id.way_number_edittext, wayNumber);
        type(form, R.id.postal_code_edittext, postalCode);
        type(form, R.id.city_edittext, city);
        type(form, R.id.address_contact_input_name, "Ana");
        type(form, R.id.address_contact_input_surname_1, "Pardo");
        // The contact's given name, first surname and phone are the same for every form; only the
        // alias and address vary.
        type(form, R.id.address_contact_input_phone_number, "600123123");
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Picks the item in the spinner of a spinner-line include. */
    private static void choose(Activity activity, int spinnerLayout, Object item) {
        // The spinner is found through the include's R.id.spinner.
        Spinner spinner = activity.findViewById(spinnerLayout).findViewById(R.id.spinner);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are matched with equals, so the argument must be of the type the adapter
            // holds: a WayType, a Country or a province label string.
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                // With real spinner selection the listener is told on the next layout, which idle
                // lets happen before the caller goes on.
                idle();
                return;
            }
        }
        // A missing item fails the test with its value instead of saving a wrong choice.
        throw new AssertionError(item + " is not offered");
    }

    private static void save(Activity form) {
        // No idle here: tests wait on the store or on the form afterwards.
        form.findViewById(R.id.save_button).findViewById(R.id.button).performClick();
    }

    private static RecyclerView recycler(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /** Lays the list out so that its rows are bound, and returns the row at the position. */
    private static View row(Activity activity, int position) {
        RecyclerView recycler = recycler(activity);
        // A RecyclerView binds rows only during layout. Measuring and laying it out at an exact
        // 1080 by 1920 makes the rows exist; without this, findViewHolderForAdapterPosition
        // returns null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void idle() {
        // Advances the main looper's clock by 500 ms and runs everything due in that time, so
        // delayed posts such as dialogs and spinner callbacks run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Taps the shown snackbar, which dismisses it (the undo action is not used). */
    private static void tapSnackbar(Activity activity) {
        // The snackbar is found through the window's decor view by the material library's
        // snackbar_text id; the assertion fails the test if none is shown.
        View text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull("no snackbar shown", text);
        View bar = text;
        // Climbs from the text up to the enclosing view whose class name contains SnackbarLayout,
        // which is the view the click goes to.
        while (!(bar.getClass().getName().contains("SnackbarLayout"))) {
            bar = (View) bar.getParent();
        }
        bar.performClick();
        idle();
    }
}
