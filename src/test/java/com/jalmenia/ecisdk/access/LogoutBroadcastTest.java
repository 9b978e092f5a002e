/*
 * Registers a local receiver for the invalid-token action and calls ECISDK.sendLogoutBroadcast.
 * After idling the main looper it checks that exactly one intent arrived, with the expected action
 * and a true boolean extra.
 */
package com.jalmenia.ecisdk.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.Sdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A14 ECISDK.sendLogoutBroadcast: a host's local receiver learns that the token is invalid. */
@RunWith(RobolectricTestRunner.class)
public class LogoutBroadcastTest {

    @Test
    public void hostReceiverGetsTheInvalidTokenBroadcast() {
        final List<Intent> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(Sdk.app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(ECISDK.SDK_INVALID_TOKEN_BROADCAST_KEY));

        ECISDK.sendLogoutBroadcast(Sdk.app());
        // LocalBroadcastManager.sendBroadcast delivers later on the main looper, so the looper is
        // idled before the received intents are counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        // The action is also checked as a literal, so changing the constant's value fails here.
        assertEquals("com.jalmenia.ecisdk.TOKEN_INVALID", received.get(0).getAction());
        // The false default means this passes only when the extra is present and set to true.
        assertTrue(received.get(0).getBooleanExtra(ECISDK.SDK_INVALID_TOKEN_BROADCAST_INTENT_KEY, false));
    }
}
