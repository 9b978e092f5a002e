/*
 * Covers two access-data changes for a logged-in customer: the password change driven through its
 * screen, and the e-mail change requested through ECISDK.profile.updateEmail. Both end with the
 * stub server holding a mail for the customer. The tests check that mail's link prefix and locale,
 * not only the SDK's answer. setUp logs in before each test, so both requests carry that
 * customer's session.
 */
package com.jalmenia.ecisdk.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.jalmenia.ecisdk.profile.callbacks.IUpdateEmailCallback;
import com.jalmenia.ecisdk.profile.errors.UpdateEmailErrors;
import com.jalmenia.ecisdk.profile.layout.accessDataFlow.SdkAccessDataFlowUpdateConfirmActivity;
import com.jalmenia.ecisdk.profile.layout.accessDataFlow.SdkAccessDataFlowUpdatePasswordActivity;
import com.jalmenia.ecisdk.stubserver.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** P11 (change password through its screen) and P12 (updateEmail). */
@RunWith(RobolectricTestRunner.class)
public class AccessDataChangeTest {

    private static final String EMAIL = "ana@example.com";
    private static final String PASSWORD = "secret123";

    @Before
    public void setUp() {
        Sdk.loggedIn(Sdk.setUp(), EMAIL, PASSWORD);
    }

    @Test
    public void passwordChangeIsRequestedAndConfirmed() {
        Activity screen = Robolectric.buildActivity(SdkAccessDataFlowUpdatePasswordActivity.class,
                new Intent(Sdk.app(), SdkAccessDataFlowUpdatePasswordActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.profile_input_password_old)).setText(PASSWORD);
        // The click goes to the inner R.id.button inside the update button's layout, not to the
        // outer view.
        screen.findViewById(R.id.access_data_update_password_button).findViewById(R.id.button).performClick();
        // Waiting until the screen is finishing makes sure the click's work is done before the
        // started intent is read.
        Sdk.await(screen::isFinishing);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SdkAccessDataFlowUpdateConfirmActivity.class.getName(), next.getComponent().getClassName());
        // The confirm screen is built from the intent the password screen started, so the title
        // and description checked below are the ones that intent leads to.
        Activity confirm = Robolectric.buildActivity(SdkAccessDataFlowUpdateConfirmActivity.class, next).setup().get();
        assertEquals(confirm.getString(R.string.sdk_profile_change_password),
                ((TextView) confirm.findViewById(R.id.access_data_flow_top_title)).getText().toString());
        assertEquals(confirm.getString(R.string.sdk_profile_change_password_requested_description),
                ((TextView) confirm.findViewById(R.id.access_data_flow_confirm_description)).getText().toString());

        // The mail is looked up by address and by kind, so a mail of the other kind cannot satisfy
        // this check.
        Store.Mail mail = Sdk.store().lastMail(EMAIL, "CHANGE_PASSWORD");
        assertTrue(mail.link, mail.link.startsWith("https://account-es.example/es/pass-change/"));
        assertEquals("es", mail.locale);
    }

    @Test
    public void emailChangeIsRequested() {
        AtomicReference<Object> result = new AtomicReference<>();
        ECISDK.profile.updateEmail(new IUpdateEmailCallback() {
            @Override
            public void onSuccess(GenericResponse genericResponse) {
                result.set(genericResponse);
            }

            @Override
            public void onFailure(UpdateEmailErrors errorResponse) {
                result.set(errorResponse);
            }
        });
        // A failure also sets result, so the instanceof check, with the answer as its message,
        // shows which error came back.
        Object answer = Sdk.awaitValue(result);
        assertTrue(String.valueOf(answer), answer instanceof GenericResponse);

        Store.Mail mail = Sdk.store().lastMail(EMAIL, "CHANGE_USERNAME");
        assertTrue(mail.link, mail.link.startsWith("https://account-es.example/es/user-change/"));
        assertEquals("es", mail.locale);
    }
}
