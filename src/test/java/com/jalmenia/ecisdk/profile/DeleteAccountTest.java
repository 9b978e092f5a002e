/*
 * Checks account deletion in two ways, against the store that Sdk.setUp provides, with the
 * customer logged in before each test. One test drives the deletion screen as a host would. It
 * catches the intent the SDK starts for a result, builds that activity itself, steps through it
 * with taps, and checks the result code and the store afterwards. The other test calls
 * deleteAccount directly and checks the callback, the store's record of the deletion, and that no
 * auth state remains.
 */
package com.jalmenia.ecisdk.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.access.managers.AuthStateManagerNative;
import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.jalmenia.ecisdk.profile.callbacks.IGenericServiceCallback;
import com.jalmenia.ecisdk.profile.data_sources.deleteAccountDataSource.DeleteAccountReason;
import com.jalmenia.ecisdk.profile.errors.EciHashErrors;
import com.jalmenia.ecisdk.profile.layout.deleteAccountFlow.SDKDeleteAccountFlowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** P13: deleting the account through the 3-step screen and through deleteAccount. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {

    private static final String EMAIL = "ana@example.com";

    @Before
    public void setUp() {
        Sdk.loggedIn(Sdk.setUp(), EMAIL, "secret123");
    }

    /**
     * Looks the view up only inside fl_container, so the button found is the one in the step now
     * shown. It fails if the view is disabled instead of clicking it anyway, then drains the main
     * looper so the click's posted work, such as a step change, is done before the next check.
     */
    private static void tap(Activity screen, int id) {
        View view = screen.findViewById(R.id.fl_container).findViewById(id);
        assertTrue(view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void threeStepScreenDeletesTheAccount() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Request code 9 only has to be some value; the intent is taken back with
        // getNextStartedActivityForResult, which proves it was started for a result.
        ECISDK.profile.startDeleteAccountFlowActivityForResult(host, 9);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        ActivityController<SDKDeleteAccountFlowActivity> controller = Robolectric.buildActivity(SDKDeleteAccountFlowActivity.class, started).setup();
        Activity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Ana", ((TextView) screen.findViewById(R.id.txt_title_name)).getText().toString());
        // Two continues move through the first two steps; on the third step continue starts
        // disabled until a reason is chosen, which the next assertion checks.
        tap(screen, R.id.btn_continue);
        tap(screen, R.id.btn_continue);
        assertFalse(screen.findViewById(R.id.btn_continue).isEnabled());
        tap(screen, R.id.rbtn_third);
        // The app goes to the background and back: the picked reason still lets the user go on.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        tap(screen, R.id.btn_continue);
        Sdk.await(screen::isFinishing);

        // The store no longer holds the customer and records the deletion against the email, with
        // the value the third option sends.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNull(Sdk.store().customer(EMAIL));
        assertEquals(Collections.singletonMap(EMAIL, "51"), Sdk.store().deletedAccounts());
    }

    @Test
    public void deleteAccountCallDeletesAndLogsOut() {
        AtomicReference<Object> result = new AtomicReference<>();
        ECISDK.profile.deleteAccount(DeleteAccountReason.REASON6, new IGenericServiceCallback() {
            @Override
            public void onSuccess(GenericResponse genericResponse) {
                result.set(genericResponse);
            }

            @Override
            public void onFailure(EciHashErrors errorResponse) {
                result.set(errorResponse);
            }
        });
        Object answer = Sdk.awaitValue(result);
        // The answer is the assertion message, so an EciHashErrors value shows in the output when
        // the call fails.
        assertTrue(String.valueOf(answer), answer instanceof GenericResponse);

        assertEquals(Collections.singletonMap(EMAIL, "99"), Sdk.store().deletedAccounts());
        // Deletion also drops the saved auth state, which is the logout in the test's name.
        assertNull(AuthStateManagerNative.getInstance(Sdk.app()).getCurrentAuthState());
    }
}
