/*
 * Lazily created single shared instance that holds the ConnectivityManager obtained from the first
 * Context passed in. Later calls to getInstance ignore their Context.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkConnectivityTools {
    private static NetworkConnectivityTools instance;

    private ConnectivityManager connectivityManager;

    private NetworkConnectivityTools(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static NetworkConnectivityTools getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkConnectivityTools(context);
        }
        return instance;
    }

    /**
     * False when there is no active network, otherwise true for a network that is connected or
     * still connecting.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
