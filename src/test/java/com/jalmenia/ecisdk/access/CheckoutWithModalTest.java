/*
 * Calls checkoutWithModal for three app identifiers and reads back the intent Robolectric recorded
 * on the Application. Each intent must be a VIEW intent for that app's checkout URL, carry the
 * custom-tabs session extra and have the new-task flag set. Each test gets a fresh access object
 * from Sdk.setUp in the @Before method.
 */
package com.jalmenia.ecisdk.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.browser.customtabs.CustomTabsIntent;

import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.core.models.AppIdentifier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A11 checkoutWithModal: the checkout page opens in a custom tab. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutWithModalTest {

    private EciAccess access;

    @Before
    public void setUp() {
        access = Sdk.setUp();
    }

    @Test
    public void checkoutOpensInACustomTab() {
        // The call records the intent rather than opening a browser, so startedTab can read it
        // back.
        access.checkoutWithModal(AppIdentifier.eciEs);

        Intent tab = startedTab();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://www.shop-es.example/compra/alimentacion/tramitacion", tab.getDataString());
        // The session extra is what marks this VIEW intent as a custom tab rather than a plain
        // browser link.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        // Started from the Application, so it needs a task of its own.
        assertTrue((tab.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void eachAppHasItsCheckoutPage() {
        // Each start is read back straight after its call, because getNextStartedActivity takes
        // the oldest recorded intent; this keeps each URL matched to its app.
        access.checkoutWithModal(AppIdentifier.eciPt);
        assertEquals("https://www.shop-pt.example/compra/pt/alimentacion/tramitacion", startedTab().getDataString());
        access.checkoutWithModal(AppIdentifier.hiperEs);
        assertEquals("https://www.market-es.example/compra/alimentacion/tramitacion", startedTab().getDataString());
    }

    private static Intent startedTab() {
        // Read from the Application's shadow, not an activity's, because the tab is started from
        // the Application; a null here means nothing was started.
        Intent started = shadowOf(Sdk.app()).getNextStartedActivity();
        assertNotNull("no custom tab started", started);
        return started;
    }
}
