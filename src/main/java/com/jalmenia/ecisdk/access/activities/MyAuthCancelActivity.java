package com.jalmenia.ecisdk.access.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.jalmenia.ecisdk.access.managers.IOpenIdManager;
import com.jalmenia.ecisdk.access.managers.OpenIdManagerImpl;

import net.openid.appauth.AuthorizationResponse;

public class MyAuthCancelActivity extends Activity {

    private final String TAG = MyAuthCancelActivity.class.getName();

    /**
     * Both branches open the same error redirect, and the response only changes the log message.
     * The activity is never finished, so it stays in the back stack.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AuthorizationResponse resp = AuthorizationResponse.fromIntent(getIntent());
        IOpenIdManager mOpenIdManager = OpenIdManagerImpl.getInstance();

        if (resp != null) {
            Log.i(TAG, "authorization completed Error Activity");
            startActivity(mOpenIdManager.getErrorIntentRedirect());
        } else {
            Log.i(TAG, "authorization failed, check ex for more details");
            startActivity(mOpenIdManager.getErrorIntentRedirect());
        }
    }

}
