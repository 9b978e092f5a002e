/*
 * Sends intents through the app-local broadcast manager and builds the intent whose action marks a
 * missing or invalid token.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BroadcastManagerHelper {

    /**
     * Receivers must register for this exact action string to get the intent built by
     * createInvalidTokenBroadcast.
     */
    public static final String NO_TOKEN_INTENT_ACTION = "no token action";

    /**
     * The broadcast reaches only receivers registered with LocalBroadcastManager in this process.
     */
    public static void launchLocalBroadcast(Context context, Intent intent){
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static Intent createInvalidTokenBroadcast() {
        return new Intent(BroadcastManagerHelper.NO_TOKEN_INTENT_ACTION);
    }
}
