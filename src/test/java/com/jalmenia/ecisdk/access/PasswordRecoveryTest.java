/*
 * Tests password recovery in two ways: through the rememberPassword callback API, and by driving
 * EciRecoverPasswordActivity under Robolectric. Each test starts from Sdk.setUp, which hands back
 * an EciAccess, and reads its results from Sdk.store(), whose customers, mails and request log the
 * test checks. The screen tests share controller and screen. open() must run before either field
 * is used. recreateBeforeTheAnswer swaps screen for a new instance, so later lookups go through
 * the recreated activity. Waits on asynchronous answers go through Sdk.await, or through
 * Sdk.awaitValue for callback results.
 */
package com.jalmenia.ecisdk.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.access.callbacks.IRememberPasswordResponseCallback;
import com.jalmenia.ecisdk.access.errors.RememberPasswordErrors;
import com.jalmenia.ecisdk.access.layout.confirm_email.EciConfirmEmailFragment;
import com.jalmenia.ecisdk.access.layout.recover_password.EciRecoverPasswordActivity;
import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.access.responses.LoginResponse;
import com.jalmenia.ecisdk.stubserver.Store;
import com.jalmenia.ecisdk.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

/** A8: password recovery, by rememberPassword and through EciRecoverPasswordActivity; its status table. */
@RunWith(RobolectricTestRunner.class)
public class PasswordRecoveryTest {

    /**
     * Kept so recreateBeforeTheAnswer can recreate the same activity. screen is reassigned after
     * each recreation, so views must be looked up again afterwards.
     */
    private ActivityController<EciRecoverPasswordActivity> controller;
    private EciRecoverPasswordActivity screen;

    @Test
    public void resetMailLinkSetsANewPassword() {
        EciAccess access = Sdk.setUp();
        Sdk.store().addCustomer("ana@example.com", "secret123", "Ana", "Pardo");

        // remember returns the string "sent" when onSuccess fires, and otherwise the
        // RememberPasswordErrors value passed to onFailure.
        assertEquals("sent", remember(access, "ana@example.com"));

        // Picks the newest mail of purpose SET_PASSWORD for that address. The following lines
        // check its link and its template parameters.
        Store.Mail mail = Sdk.store().lastMail("ana@example.com", "SET_PASSWORD");
        assertTrue(mail.link.startsWith(StubServer.WEB_URL_ES + "/reiniciar-contrasena?"));
        assertEquals("locale=es&back_to=/", mail.templateParams);
        // Using the mail's token to set a password stands in for the customer following the link.
        // The successful login with the new password afterwards proves the reset took effect.
        assertTrue(Sdk.store().setPassword(mail.token, "nueva1234"));
        assertTrue(Sdk.login(access, "ana@example.com", "nueva1234") instanceof LoginResponse);
    }

    @Test
    public void recoverScreenSendsTheMailAndConfirmsIt() {
        // The customer is added only after open(), whose own Sdk.setUp call prepares the store
        // that the screen and this test both use.
        open();
        Sdk.store().addCustomer("ana@example.com", "secret123", "Ana", "Pardo");

        ((EditText) screen.findViewById(R.id.register_input_email)).setText("ana@example.com");
        // The continue control is a container. The click goes to the inner view with id
        // R.id.button inside it.
        screen.findViewById(R.id.continue_button).findViewById(R.id.button).performClick();
        // The request is answered asynchronously. The test waits until the fragment container
        // holds the confirm-email fragment instead of the form.
        Sdk.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof EciConfirmEmailFragment);

        // Exactly one mail, so the single click produced a single recovery request.
        assertEquals(1, Sdk.store().mails("ana@example.com").size());
        assertEquals(screen.getString(R.string.sdk_confirm_email_recover_password_title), text(R.id.confirm_email_title));
        assertEquals("ana@example.com", text(R.id.confirm_email_email_direction));
        // The return button closes the whole activity, not just the confirm fragment.
        screen.findViewById(R.id.return_button).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void recoverScreenChecksTheAddressAndTellsAnUnknownOne() {
        open();

        // Continue is clicked with the address field left empty.
        screen.findViewById(R.id.continue_button).findViewById(R.id.button).performClick();
        // Idles the main looper so any work the click posted runs before the error is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.sdk_recover_password_invalid_email),
                ((TextInputLayout) screen.findViewById(R.id.register_layout_email)).getError().toString());
        // The empty address is stopped on the device: the stub's request log stays empty.
        assertTrue(Sdk.store().requestLog().isEmpty());

        ((EditText) screen.findViewById(R.id.register_input_email)).setText("nadie@example.com");
        screen.findViewById(R.id.continue_button).findViewById(R.id.button).performClick();
        // An unknown address gets its answer as a snackbar. The test polls until one appears.
        Sdk.await(() -> Sdk.snackbarText(screen) != null);
        assertEquals(screen.getString(R.string.sdk_recover_password_error_email_not_exists), Sdk.snackbarText(screen));
    }

    /** Answers that arrive after the screen was recreated (a turned device) are dropped, not shown on the gone one. */
    @Test
    public void answersForARecreatedScreenAreDropped() {
        open();
        Sdk.store().addCustomer("ana@example.com", "secret123", "Ana", "Pardo");

        ((EditText) screen.findViewById(R.id.register_input_email)).setText("nadie@example.com");
        // This first request, for an unknown address, is still in flight when the screen is
        // recreated. Its answer must not reach the new screen.
        screen.findViewById(R.id.continue_button).findViewById(R.id.button).performClick();
        recreateBeforeTheAnswer();

        ((EditText) screen.findViewById(R.id.register_input_email)).setText("ana@example.com");
        screen.findViewById(R.id.continue_button).findViewById(R.id.button).performClick();
        Sdk.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof EciConfirmEmailFragment);
        // Resend on the confirm fragment sends a second request, and the screen is recreated again
        // while that request is out.
        screen.findViewById(R.id.resend_button).findViewById(R.id.button).performClick();
        recreateBeforeTheAnswer();

        // Two mails: the first send and the resend both reached the store, even though their
        // screens were recreated.
        assertEquals(2, Sdk.store().mails("ana@example.com").size());
        // The recreated screen still shows the confirm fragment, so a late answer did not replace
        // it.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof EciConfirmEmailFragment);
    }

    @Test
    public void rememberPasswordStatusTable() {
        EciAccess access = Sdk.setUp();
        Sdk.store().addCustomer("luis@example.com", "secret123", "Luis", "Gil").blocked = true;
        Sdk.store().addCustomer("eva@example.com", "secret123", "Eva", "Ruiz").legalBlocked = true;

        assertEquals(RememberPasswordErrors.EMAIL_NOT_EXIST, remember(access, "nadie@example.com"));
        assertEquals(RememberPasswordErrors.EMAIL_BLOCKED, remember(access, "luis@example.com"));
        assertEquals(RememberPasswordErrors.EMAIL_LEGAL_BLOCK, remember(access, "eva@example.com"));
        // An empty address reaches the server and comes back as WRONG_PARAMETERS. No local check
        // catches it here.
        assertEquals(RememberPasswordErrors.WRONG_PARAMETERS, remember(access, ""));
    }

    /** As the login screen's recover button starts it. */
    private void open() {
        Sdk.setUp();
        controller = Robolectric.buildActivity(EciRecoverPasswordActivity.class,
                new Intent(Sdk.app(), EciRecoverPasswordActivity.class)).setup();
        screen = controller.get();
    }

    /** Recreates the screen while the request it just sent is out, then lets the answer arrive. */
    private void recreateBeforeTheAnswer() {
        // Counts the requests served so far. The await below can then tell when the request just
        // sent has reached the stub.
        int served = Sdk.store().requestLog().size();
        screen = controller.recreate().get();
        Sdk.await(() -> Sdk.store().requestLog().size() > served);
        // After the request is seen, 500 ms of wall-clock time is allowed for its answer to come
        // back to the recreated screen.
        long answered = System.currentTimeMillis() + 500;
        Sdk.await(() -> System.currentTimeMillis() > answered);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Turns the callback API into a return value: "sent" on success, or the error enum, whichever
     * the callback stores before Sdk.awaitValue returns it.
     */
    private static Object remember(EciAccess access, String email) {
        AtomicReference<Object> result = new AtomicReference<>();
        access.rememberPassword(email, new IRememberPasswordResponseCallback() {
            @Override
            public void onSuccess() {
                result.set("sent");
            }

            @Override
            public void onFailure(RememberPasswordErrors errors) {
                result.set(errors);
            }
        });
        return Sdk.awaitValue(result);
    }
}
