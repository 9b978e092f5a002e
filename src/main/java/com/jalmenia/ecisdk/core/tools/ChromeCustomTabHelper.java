package com.jalmenia.ecisdk.core.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;

public class ChromeCustomTabHelper {

    private static final String TAG = "ChromeCustomTabHelper";

    /**
     * Opens the url in a custom tab, or in the default browser when no browser supports custom
     * tabs. A context that is not an Activity (e.g. the Application) starts it in a new task.
     * Nothing is opened when no app can show it; no result comes back either way.
     */
    public static void tryChromeCustomTab(Context context, String url) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        if (!(context instanceof Activity)) {
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try {
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No app can open " + url, e);
        }
    }
}
