/*
 * Drives the login screen through the register screen, the recover-password screen and a
 * successful login, while one analytics listener records each callback as a string. The whole
 * order is checked at once at the end. The listener is set on the access object before the login
 * activity is built, so the first "show login" comes from that activity's setup. The register and
 * recover screens are built from the intents the login screen recorded, which is what fires their
 * show events. The canceled register result brings the login page back and logs a second "show
 * login".
 */
package com.jalmenia.ecisdk.access;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.access.layout.access.EciAccessActivity;
import com.jalmenia.ecisdk.access.layout.access.IEciAccessAnalyticsListener;
import com.jalmenia.ecisdk.access.layout.recover_password.EciRecoverPasswordActivity;
import com.jalmenia.ecisdk.access.layout.register.EciRegisterActivity;
import com.jalmenia.ecisdk.access.presenter.EciAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A16 analytics hooks: the access screens report what they show and which buttons are pressed. */
@RunWith(RobolectricTestRunner.class)
public class AccessAnalyticsTest {

    /**
     * Filled in call order by the anonymous listener; the final assertion compares the full list,
     * so any extra, missing or reordered callback fails the test.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void screensReportToTheAnalyticsListener() {
        EciAccess access = Sdk.setUp();
        // The login at the end only finishes the screen if this customer exists with this exact
        // password.
        Sdk.store().addCustomer("ana@example.com", "secret123", "Ana", "Pardo");
        access.setEciAccessAnalyticsListener(new IEciAccessAnalyticsListener() {
            @Override
            public void onShowLoginPage() {
                events.add("show login");
            }

            @Override
            public void onShowRegisterPage() {
                events.add("show register");
            }

            @Override
            public void onShowRecoverPasswordPage() {
                events.add("show recover");
            }

            @Override
            public void onLoginButtonClick() {
                events.add("login click");
            }

            @Override
            public void onRegisterButtonClick() {
                events.add("register click");
            }

            @Override
            public void onRecoverPasswordButtonClick() {
                events.add("recover click");
            }
        });
        // setup() takes the activity through create, start and resume, which raises the first
        // "show login" event.
        EciAccessActivity login = Robolectric.buildActivity(EciAccessActivity.class).setup().get();

        login.findViewById(R.id.register_button).performClick();
        // Robolectric records started activities instead of launching them; the recorded intent
        // builds the register screen so that screen's own show event fires.
        Intent register = shadowOf(login).getNextStartedActivityForResult().intent;
        Robolectric.buildActivity(EciRegisterActivity.class, register).setup();
        // Handing back RESULT_CANCELED returns to the login page, which the expected list shows as
        // the second "show login" between "show register" and "recover click".
        shadowOf(login).receiveResult(register, Activity.RESULT_CANCELED, null);

        login.findViewById(R.id.recover_password).performClick();
        Intent recover = shadowOf(login).getNextStartedActivityForResult().intent;
        Robolectric.buildActivity(EciRecoverPasswordActivity.class, recover).setup();

        ((EditText) login.findViewById(R.id.login_input_username)).setText("ana@example.com");
        ((EditText) login.findViewById(R.id.login_input_password)).setText("secret123");
        // The click goes to the view with id button inside the login_button container.
        login.findViewById(R.id.login_button).findViewById(R.id.button).performClick();
        // Waits until the login has gone through and the screen is finishing, so the event list is
        // complete before it is compared.
        Sdk.await(login::isFinishing);

        // In each pair the button click comes before the page it opens, and the canceled register
        // screen adds the second "show login".
        assertEquals(Arrays.asList("show login", "register click", "show register", "show login",
                "recover click", "show recover", "login click"), events);
    }
}
