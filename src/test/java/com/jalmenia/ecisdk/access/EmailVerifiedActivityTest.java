/*
 * Builds EmailVerifiedActivity with no intent and checks that, during its own setup, it starts
 * EciAccessActivity for a result with request code 11. It then builds that login screen from the
 * recorded intent and checks that the login button is on screen.
 */
package com.jalmenia.ecisdk.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.access.activities.EmailVerifiedActivity;
import com.jalmenia.ecisdk.access.layout.access.EciAccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A15 EmailVerifiedActivity: once the e-mail is verified, the SDK's login screen opens. */
@RunWith(RobolectricTestRunner.class)
public class EmailVerifiedActivityTest {

    @Test
    public void verifiedEmailOpensTheLoginScreen() {
        Sdk.setUp();
        // No extras are passed; the start of the login screen comes from the activity's setup
        // alone.
        EmailVerifiedActivity verified = Robolectric.buildActivity(EmailVerifiedActivity.class).setup().get();

        ShadowActivity.IntentForResult started = shadowOf(verified).getNextStartedActivityForResult();
        assertEquals(EciAccessActivity.class.getName(), started.intent.getComponent().getClassName());
        // The request code is pinned as a literal, so changing the value the activity uses fails
        // here.
        assertEquals(11, started.requestCode);

        EciAccessActivity login = Robolectric.buildActivity(EciAccessActivity.class, started.intent).setup().get();
        // isShown is true only when the view and all its ancestors are visible and attached, so
        // the login form is the page showing.
        assertTrue(login.findViewById(R.id.login_button).isShown());
    }
}
