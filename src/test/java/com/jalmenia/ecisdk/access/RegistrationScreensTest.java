/*
 * Drives the registration flow in EciRegisterActivity under Robolectric. The form fragment leads
 * to the GDPR list, its detail pages and its accept page, then to the consents fragment and
 * finally the confirm-email fragment. Results are checked in the stub store. The helpers share
 * controller and screen, and open() must run first; after a recreation, screen is reassigned to
 * the new activity. Sdk.settle follows clicks that only change fragments. Sdk.await follows clicks
 * that wait on the stub server. current() reads whichever fragment is in the container at that
 * moment.
 */
package com.jalmenia.ecisdk.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.access.layout.confirm_email.EciConfirmEmailFragment;
import com.jalmenia.ecisdk.access.layout.consents.EciRegisterConsentsFragment;
import com.jalmenia.ecisdk.access.layout.gdpr.EciRegisterGDPRDetailFragment;
import com.jalmenia.ecisdk.access.layout.gdpr.EciRegisterGDPRFragment;
import com.jalmenia.ecisdk.access.layout.gdpr.GDPRWebView;
import com.jalmenia.ecisdk.access.layout.register.EciRegisterActivity;
import com.jalmenia.ecisdk.access.layout.register.EciRegisterFragment;
import com.jalmenia.ecisdk.core.tools.GDPRTools;
import com.jalmenia.ecisdk.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;


/** A6: the registration screens (form, GDPR page, consents, confirm e-mail) as the login screen opens them. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationScreensTest {

    /**
     * Kept so a test can recreate the activity. Only screen changes then.
     */
    private ActivityController<EciRegisterActivity> controller;
    private EciRegisterActivity screen;

    @Test
    public void formGdprAndConsentsRegisterTheCustomerAndConfirmTheEmail() {
        open();
        // No class name in the toolbar: each step shows its own heading.
        assertTrue(TextUtils.isEmpty(((Toolbar) screen.findViewById(R.id.eci_include_toolbar)).getTitle()));
        // Leaves the form valid and moves on to the GDPR step.
        fillForm();

        assertTrue(current() instanceof EciRegisterGDPRFragment);
        // The four legal documents are listed, and each opens on its own page.
        RecyclerView documents = screen.findViewById(R.id.recycler_view);
        // Robolectric does not lay out views on its own. The list is measured at exactly 1080 wide
        // and at most 1920 high, then laid out, so its rows are created and can be counted and
        // clicked.
        documents.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        documents.layout(0, 0, 1080, documents.getMeasuredHeight());
        // Four rows means all four documents fit in that height.
        assertEquals(4, documents.getChildCount());
        assertEquals(GDPRTools.getTermsOfUseTitle(screen),
                ((TextView) documents.getChildAt(1).findViewById(R.id.gdpr_title)).getText().toString());
        documents.getChildAt(1).performClick();
        Sdk.settle();
        // A row opens its detail fragment. Back then returns to the list before the GDPR page is
        // accepted.
        assertTrue(current() instanceof EciRegisterGDPRDetailFragment);
        screen.onBackPressed();
        Sdk.settle();

        acceptGdpr();
        // Ticking the advertising box is what later sets acceptAdvertising on the stored customer.
        screen.findViewById(R.id.ad_check).performClick();
        // Create sends the registration. The wait ends when the confirm-email fragment replaces
        // the consents.
        screen.findViewById(R.id.create_button).findViewById(R.id.button).performClick();
        Sdk.await(() -> current() instanceof EciConfirmEmailFragment);

        Store.Customer marta = Sdk.store().customer("marta@example.com");
        assertEquals("Garcia;Lopez", marta.familyName);
        assertEquals(Boolean.TRUE, marta.consents.get("0085"));
        assertTrue(marta.acceptAdvertising);
        // One mail right after registering, so the resend below is counted on its own.
        assertEquals(1, Sdk.store().mails("marta@example.com").size());

        // Resend is confirmed both in the store, as a second mail, and on screen, by the snackbar
        // text.
        screen.findViewById(R.id.resend_button).findViewById(R.id.button).performClick();
        Sdk.await(() -> Sdk.store().mails("marta@example.com").size() == 2);
        Sdk.await(() -> Sdk.snackbarText(screen) != null);
        assertEquals(screen.getString(R.string.sdk_confirm_email_sent), Sdk.snackbarText(screen));

        screen.findViewById(R.id.return_button).performClick();
        assertTrue(screen.isFinishing());
        // Return closes the activity with RESULT_OK for the screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void formChecksEveryFieldBeforeGoingOn() {
        open();
        // Continue on an empty form stays on the form and sets an error on each required field.
        screen.findViewById(R.id.continue_button).performClick();
        Sdk.settle();
        assertTrue(current() instanceof EciRegisterFragment);
        assertEquals(screen.getString(R.string.sdk_register_invalid_name), Sdk.inputError(screen, R.id.register_layout_name));
        assertEquals(screen.getString(R.string.sdk_error_invalid_surname_1), Sdk.inputError(screen, R.id.register_layout_surname_1));
        // The second surname is optional, so an empty one gets no error.
        assertEquals("", Sdk.inputError(screen, R.id.register_layout_surname_2));
        assertEquals(screen.getString(R.string.sdk_register_invalid_email), Sdk.inputError(screen, R.id.register_layout_email));
        // The password message is formatted with 6.
        assertEquals(screen.getString(R.string.sdk_register_invalid_password, "6"), Sdk.inputError(screen, R.id.register_layout_password));

        // Second pass: some fields are now valid and others broken differently. The assertions
        // show which errors are cleared and which are replaced.
        type(R.id.register_input_name, "Marta1");
        type(R.id.register_input_surname_1, "Garcia");
        type(R.id.register_input_surname_2, "L");
        type(R.id.register_input_email, "marta@example.com");
        type(R.id.register_input_password, "secret123");
        type(R.id.register_input_repeat_password, "secret124");
        // Ticking the company box brings the company name and the company id into the check. An
        // eight-character id is then refused.
        screen.findViewById(R.id.company_check).performClick();
        type(R.id.register_input_company_name, "Obras Garcia SL");
        type(R.id.register_input_company_id, "B1234567");
        screen.findViewById(R.id.continue_button).performClick();
        Sdk.settle();
        assertTrue(current() instanceof EciRegisterFragment);
        assertEquals(screen.getString(R.string.sdk_register_invalid_name), Sdk.inputError(screen, R.id.register_layout_name));
        // An error is cleared once its field is valid, since the surname set in the first pass no
        // longer shows one.
        assertEquals("", Sdk.inputError(screen, R.id.register_layout_surname_1));
        assertEquals(screen.getString(R.string.sdk_error_invalid_surname_2), Sdk.inputError(screen, R.id.register_layout_surname_2));
        assertEquals(screen.getString(R.string.sdk_register_invalid_repeat_password), Sdk.inputError(screen, R.id.register_layout_repeat_password));
        assertEquals("", Sdk.inputError(screen, R.id.register_layout_company_name));
        assertEquals(screen.getString(R.string.sdk_register_invalid_company_cif), Sdk.inputError(screen, R.id.register_layout_company_id));
    }

    /** The form filled in before the screen was recreated still registers once GDPR is accepted. */
    @Test
    public void gdprAcceptedOnARecreatedScreenRegistersTheFilledForm() {
        open();
        fillForm();
        // Recreation happens on the GDPR step, after the form was submitted. settle lets the
        // restored fragments attach.
        screen = controller.recreate().get();
        Sdk.settle();

        acceptGdpr();
        screen.findViewById(R.id.create_button).findViewById(R.id.button).performClick();
        Sdk.await(() -> current() instanceof EciConfirmEmailFragment);
        // The surnames typed before recreation still reach the store.
        assertEquals("Garcia;Lopez", Sdk.store().customer("marta@example.com").familyName);
    }

    /** As the login screen's register button starts it. */
    private void open() {
        Sdk.setUp();
        // The MODE extra set to REGISTER_MODE is how the register flow is chosen.
        Intent intent = new Intent(Sdk.app(), EciRegisterActivity.class).putExtra(EciRegisterActivity.MODE, EciRegisterActivity.REGISTER_MODE);
        controller = Robolectric.buildActivity(EciRegisterActivity.class, intent).setup();
        screen = controller.get();
    }

    /** Fills the form with a valid customer and goes on to the GDPR page. */
    private void fillForm() {
        type(R.id.register_input_name, "Marta");
        type(R.id.register_input_surname_1, "Garcia");
        type(R.id.register_input_surname_2, "Lopez");
        type(R.id.register_input_email, "marta@example.com");
        type(R.id.register_input_password, "secret123");
        type(R.id.register_input_repeat_password, "secret123");
        screen.findViewById(R.id.continue_button).performClick();
        Sdk.settle();
    }

    /** Reads the GDPR page to its end, which enables Accept, and accepts it. */
    private void acceptGdpr() {
        // Accept starts disabled. The page must first report loaded and then be scrolled.
        assertTrue(current() instanceof EciRegisterGDPRFragment);
        View accept = screen.findViewById(R.id.accept_button);
        assertFalse(accept.isEnabled());
        GDPRWebView page = screen.findViewById(R.id.web_view);
        ShadowWebView browser = shadowOf(page);
        // The WebView loads nothing in tests, so page-finished is called by hand with the URL it
        // was asked to load. After that the main container is visible.
        browser.getWebViewClient().onPageFinished(page, browser.getLastLoadedUrl());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.main_container).getVisibility());
        // A scroll of one pixel is enough here to enable Accept.
        page.scrollTo(0, 1);
        assertTrue(accept.isEnabled());
        accept.performClick();
        Sdk.settle();
        assertTrue(current() instanceof EciRegisterConsentsFragment);
    }

    private Fragment current() {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Sets the text directly, with no key events, then relies on the screen reading the field on
     * the next click.
     */
    private void type(int input, String text) {
        ((EditText) screen.findViewById(input)).setText(text);
    }
}
