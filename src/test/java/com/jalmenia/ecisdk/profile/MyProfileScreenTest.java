/*
 * Drives the my-profile screen from the host's side: each test asks EciProfile to start it, takes
 * the intent recorded on the host and builds the SdkFormFocusActivity it names. Before that, setUp
 * logs the customer in and gives the store's customer a document, so the form has every field to
 * show. One test edits the name and mobile and checks both the result handed back to the host and
 * what reached the store. The other checks that the access-data buttons open their own screens and
 * that changing the email first sends a mail.
 */
package com.jalmenia.ecisdk.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.core.layout.SdkFormFocusActivity;
import com.jalmenia.ecisdk.profile.layout.accessDataFlow.SdkAccessDataFlowUpdateConfirmActivity;
import com.jalmenia.ecisdk.profile.layout.accessDataFlow.SdkAccessDataFlowUpdatePasswordActivity;
import com.jalmenia.ecisdk.profile.layout.myprofile.EciMyProfileFragment;
import com.jalmenia.ecisdk.stubserver.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P1: the my-profile screen, started by the host through EciProfile.startMyProfileActivity. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileScreenTest {

    private static final String EMAIL = "ana@example.com";
    private static final int REQUEST = 7;

    private Activity host;

    @Before
    public void setUp() {
        Sdk.loggedIn(Sdk.setUp(), EMAIL, "secret123");
        // The document is set on the store's customer before any screen opens, so the profile the
        // screen loads already carries it.
        Store.Customer customer = Sdk.store().customer(EMAIL);
        customer.documentType = "DNI";
        customer.documentNumber = "12345678Z";
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens the screen as the host does and waits until the customer is shown. */
    private Activity openMyProfile() {
        ECISDK.profile.startMyProfileActivity(host, REQUEST);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(SdkFormFocusActivity.class.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(SdkFormFocusActivity.class, started).setup().get();
        EditText name = screen.findViewById(R.id.profile_input_name);
        // The profile is loaded after setup returns, so the name field starts empty; seeing "Ana"
        // in it is how the test knows the load has finished.
        Sdk.await(() -> "Ana".equals(name.getText().toString()));
        return screen;
    }

    private static void click(Activity screen, int loadingButtonId) {
        // The ids passed are those of loading-button includes, and the clickable view is the
        // R.id.button inside each. Unlike the helper in ProfileRulesTest this one does not drain
        // the looper, so callers wait on a condition instead.
        screen.findViewById(loadingButtonId).findViewById(R.id.button).performClick();
    }

    @Test
    public void changedNameAndMobileAreSavedAndReturnedAsResult() {
        Activity screen = openMyProfile();
        assertEquals("Pardo", ((TextView) screen.findViewById(R.id.profile_input_surname_1)).getText().toString());
        assertEquals("12345678Z", ((TextView) screen.findViewById(R.id.profile_input_doc_number)).getText().toString());

        ((EditText) screen.findViewById(R.id.profile_input_name)).setText("Lucia");
        ((EditText) screen.findViewById(R.id.profile_input_mobile_number)).setText("612345678");
        click(screen, R.id.save_button);
        Sdk.await(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(screen.getString(R.string.sdk_profile_personal_info_successful),
                result.getStringExtra(EciMyProfileFragment.EXTRA_MESSAGE_RESULT));
        // The default passed is true, so a missing extra fails just as a true one would.
        assertFalse(result.getBooleanExtra(EciMyProfileFragment.LOGOUT_REQUEST, true));

        Store.Customer customer = Sdk.store().customer(EMAIL);
        assertEquals("Lucia", customer.givenName);
        assertEquals(1, customer.phones.size());
        Store.Phone phone = customer.phones.get(0);
        assertEquals("CELL_PHONE", phone.type);
        // Only the number was typed; the CELL_PHONE type and the +34 prefix are filled in by the
        // screen.
        assertEquals("+34", phone.countryPrefix);
        assertEquals("612345678", phone.number);
    }

    @Test
    public void accessDataButtonsOpenTheirFlows() {
        Activity screen = openMyProfile();
        assertEquals(EMAIL, ((TextView) screen.findViewById(R.id.profile_input_update_access_account_email)).getText().toString());

        click(screen, R.id.profile_input_update_password_button);
        // The password screen opens straight away with no request first, so its intent can be read
        // at once.
        Intent password = shadowOf(screen).getNextStartedActivity();
        assertEquals(SdkAccessDataFlowUpdatePasswordActivity.class.getName(), password.getComponent().getClassName());

        click(screen, R.id.profile_input_update_access_account_button);
        // The email change first makes a mail in the store and only then opens the confirm screen,
        // so the wait covers both before either is read.
        Sdk.await(() -> Sdk.store().lastMail(EMAIL, "CHANGE_USERNAME") != null
                && shadowOf(screen).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(screen).getNextStartedActivity();
        assertEquals(SdkAccessDataFlowUpdateConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(SdkAccessDataFlowUpdateConfirmActivity.AccessDataFlowUpdateConfirmType.ConfirmEmail,
                confirm.getSerializableExtra(SdkAccessDataFlowUpdateConfirmActivity.CONFIRM_TYPE));
        Store.Mail mail = Sdk.store().lastMail(EMAIL, "CHANGE_USERNAME");
        assertNotNull(mail.link);
        assertTrue(mail.link, mail.link.startsWith("https://account-es.example/es/user-change/"));
    }
}
