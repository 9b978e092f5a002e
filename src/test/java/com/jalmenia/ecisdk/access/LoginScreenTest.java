/*
 * Drives EciAccessActivity as a user would, started the way a host starts it. open() has a bare
 * Activity call startEciAccessActivityForResult, then builds the login screen from the recorded
 * intent and keeps the controller for recreation and lifecycle steps. Form input goes through
 * typeLogin, which fills both fields and clicks the inner button. Results are read from the
 * screen's shadow: the result code, the result intent and its LOGIN_RESPONSE_EXTRA parcelable. The
 * cases are a good login, guest exit, opening the register and recover screens, an unactivated
 * account, the cancel fragment after a declined registration, the local form checks and a wrong
 * password.
 */
package com.jalmenia.ecisdk.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.access.layout.access.EciAccessActivity;
import com.jalmenia.ecisdk.access.layout.access.EciAccessCancelFragment;
import com.jalmenia.ecisdk.access.layout.recover_password.EciRecoverPasswordActivity;
import com.jalmenia.ecisdk.access.layout.register.EciRegisterActivity;
import com.jalmenia.ecisdk.access.models.LoginStatus;
import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.access.responses.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


/** A3: the login screen a host starts with startEciAccessActivityForResult, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    /**
     * Any value works as long as open() finds the same code on the recorded start; it ties the
     * started intent to the host's request.
     */
    private static final int HOST_REQUEST = 7;

    /**
     * Kept so a test can recreate the screen or move it through pause, stop, restart and resume.
     */
    private ActivityController<EciAccessActivity> controller;
    /**
     * The current activity instance; it is reassigned after recreate because the earlier instance
     * is destroyed.
     */
    private EciAccessActivity screen;

    @Test
    public void loginThroughTheFormGivesTheLoginResponse() {
        open();
        // Added after open(), which calls Sdk.setUp; the customer only has to exist by the time
        // the form is submitted.
        Sdk.store().addCustomer("ana@example.com", "secret123", "Ana", "Pardo");

        typeLogin(screen, "ana@example.com", "secret123");

        // The login completes asynchronously, so the result is read only once the screen is
        // finishing.
        Sdk.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        LoginResponse response = shadowOf(screen).getResultIntent().getParcelableExtra(EciAccessActivity.LOGIN_RESPONSE_EXTRA);
        assertEquals("ana@example.com", response.getEmail());

        // The result reaches the host through a parcel, which must carry the status too.
        Parcel parcel = Parcel.obtain();
        response.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LoginResponse received = LoginResponse.CREATOR.createFromParcel(parcel);
        // Fails if writeToParcel or CREATOR drops the login status, even though the in-memory
        // response had it.
        assertEquals(LoginStatus.SUCCESS, received.getLoginStatus());
        assertEquals("ana@example.com", received.getEmail());
    }

    @Test
    public void loginStillWorksAfterTheScreenIsRecreated() {
        open();
        Sdk.store().addCustomer("ana@example.com", "secret123", "Ana", "Pardo");
        // recreate() destroys the activity and builds a new one, as a configuration change does;
        // typing into the new instance checks that the login wiring survives.
        screen = controller.recreate().get();

        typeLogin(screen, "ana@example.com", "secret123");

        Sdk.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void guestLeavesWithoutALoginResponse() {
        open();

        // Guest mode finishes at once, without any server call, so no wait is needed before the
        // checks.
        screen.findViewById(R.id.register_guest_mode_access).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // The extra key is present but its value is null, so a host must null-check the
        // LoginResponse instead of relying on RESULT_OK alone.
        assertTrue(result.hasExtra(EciAccessActivity.LOGIN_RESPONSE_EXTRA));
        assertNull(result.getParcelableExtra(EciAccessActivity.LOGIN_RESPONSE_EXTRA));
    }

    @Test
    public void registerAndRecoverButtonsOpenTheirScreens() {
        open();

        screen.findViewById(R.id.register_button).performClick();
        ShadowActivity.IntentForResult register = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(EciRegisterActivity.class.getName(), register.intent.getComponent().getClassName());
        // -1 is the fallback for a missing extra, so a register intent without MODE fails this
        // check.
        assertEquals(EciRegisterActivity.REGISTER_MODE, register.intent.getIntExtra(EciRegisterActivity.MODE, -1));

        screen.findViewById(R.id.recover_password).performClick();
        // getNextStartedActivityForResult takes recorded starts in order; the register start was
        // already taken, so this returns the recover intent.
        ShadowActivity.IntentForResult recover = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(EciRecoverPasswordActivity.class.getName(), recover.intent.getComponent().getClassName());
    }

    @Test
    public void notActivatedAccountIsOfferedTheActivationMailAgain() {
        open();
        // The trailing false adds the customer without activation.
        Sdk.store().addCustomer("luis@example.com", "secret123", "Luis", "Gil", false);

        typeLogin(screen, "luis@example.com", "secret123");
        // The dialog appears only after the server has answered, so the test waits for it.
        Sdk.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.sdk_access_login_error_account_validation), dialog.getContentView().getText().toString());
        // The positive action asks the server to send the activation mail again.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        // The snackbar appears once the resend has finished; by then the dialog is dismissed and
        // the store holds an ACTIVATE_USER mail for this address.
        Sdk.await(() -> Sdk.snackbarText(screen) != null);
        assertFalse(dialog.isShowing());
        assertNotNull(Sdk.store().lastMail("luis@example.com", "ACTIVATE_USER"));
        assertEquals(screen.getString(R.string.sdk_access_email_sent), Sdk.snackbarText(screen));
    }

    @Test
    public void declinedRegistrationLeavesTheCancelScreenWhichStillLogsIn() {
        open();
        Sdk.store().addCustomer("ana@example.com", "secret123", "Ana", "Pardo");
        screen.findViewById(R.id.register_button).performClick();
        Intent registerIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Pausing and stopping the login screen puts it in the background while the register
        // screen is on top, so the later restart and result delivery follow the order Android
        // uses.
        controller.pause().stop();

        EciRegisterActivity register = Robolectric.buildActivity(EciRegisterActivity.class, registerIntent).setup().get();
        fillRegisterForm(register);
        register.findViewById(R.id.continue_button).performClick();
        // Lets the work started by the continue click finish before the cancel button is pressed.
        Sdk.settle();
        register.findViewById(R.id.cancel_button).performClick();
        assertTrue(register.isFinishing());

        controller.restart();
        // The result is delivered after restart and before resume, the point at which a stopped
        // activity gets its result when it comes back.
        shadowOf(screen).receiveResult(registerIntent, shadowOf(register).getResultCode(), null);
        controller.resume();
        Sdk.settle();
        // After a declined registration the fragment container holds the cancel fragment, and the
        // entrance title is visible.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof EciAccessCancelFragment);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.entrance_title).getVisibility());

        // The login form must still work from this state, down to a RESULT_OK finish.
        typeLogin(screen, "ana@example.com", "secret123");
        Sdk.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void formChecksKeepEmptyAndMalformedInputFromTheServer() {
        open();
        String badEmail = screen.getString(R.string.sdk_recover_password_invalid_email);
        // The password message takes one format argument, passed here as "6"; the same text is
        // expected for empty, short and long passwords.
        String badPassword = screen.getString(R.string.sdk_register_invalid_password, "6");

        typeLogin(screen, "", "");
        // Sdk.inputError reads the error text shown on the given input layout.
        assertEquals(badEmail, Sdk.inputError(screen, R.id.login_username));
        assertEquals(badPassword, Sdk.inputError(screen, R.id.login_password));

        // An address without a dotted domain and a five-character password are both rejected.
        typeLogin(screen, "ana@example", "12345");
        assertEquals(badEmail, Sdk.inputError(screen, R.id.login_username));
        assertEquals(badPassword, Sdk.inputError(screen, R.id.login_password));

        // A valid address clears the username error, shown as "", while a 21-character password is
        // still rejected.
        typeLogin(screen, "ana@example.com", "123456789012345678901");
        assertEquals("", Sdk.inputError(screen, R.id.login_username));
        assertEquals(badPassword, Sdk.inputError(screen, R.id.login_password));

        // Runs any queued main-thread work, so a request started by one of the clicks would be in
        // the log before the emptiness check.
        shadowOf(Looper.getMainLooper()).idle();
        // None of the three submissions reached the server.
        assertTrue(Sdk.store().requestLog().isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void wrongPasswordIsToldOnTheScreen() {
        open();
        Sdk.store().addCustomer("ana@example.com", "secret123", "Ana", "Pardo");

        typeLogin(screen, "ana@example.com", "wrong-pass");

        // The wrong-password message comes back as a snackbar, and the screen stays open so the
        // user can retry.
        Sdk.await(() -> Sdk.snackbarText(screen) != null);
        assertEquals(screen.getString(R.string.sdk_access_login_incorrect), Sdk.snackbarText(screen));
        assertFalse(screen.isFinishing());
    }

    /** The host's part: an activity that starts the SDK's login screen for a result. */
    private void open() {
        // A fresh access object, set up before the host asks for the screen.
        EciAccess access = Sdk.setUp();
        // A bare Activity is the host that makes the call.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        access.startEciAccessActivityForResult(HOST_REQUEST, host);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(HOST_REQUEST, started.requestCode);
        // Built from the recorded intent so the screen receives the extras the SDK put on it.
        controller = Robolectric.buildActivity(EciAccessActivity.class, started.intent).setup();
        screen = controller.get();
    }

    /**
     * Sets both EditTexts and clicks the button view inside login_button; it submits at once and
     * does not wait, so callers wait for the outcome themselves.
     */
    private static void typeLogin(Activity activity, String email, String password) {
        ((EditText) activity.findViewById(R.id.login_input_username)).setText(email);
        ((EditText) activity.findViewById(R.id.login_input_password)).setText(password);
        activity.findViewById(R.id.login_button).findViewById(R.id.button).performClick();
    }

    /**
     * Sets the name, first surname, email and matching password and repeat-password fields; no
     * second surname is set.
     */
    private static void fillRegisterForm(Activity activity) {
        ((EditText) activity.findViewById(R.id.register_input_name)).setText("Marta");
        ((EditText) activity.findViewById(R.id.register_input_surname_1)).setText("Garcia");
        ((EditText) activity.findViewById(R.id.register_input_email)).setText("marta@example.com");
        ((EditText) activity.findViewById(R.id.register_input_password)).setText("secret123");
        ((EditText) activity.findViewById(R.id.register_input_repeat_password)).setText("secret123");
    }
}
