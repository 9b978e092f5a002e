package com.jalmenia.ecisdk.access.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jalmenia.ecisdk.access.managers.AuthStateManagerImpl;
import com.jalmenia.ecisdk.access.managers.IAuthStateManager;
import com.jalmenia.ecisdk.access.managers.IOpenIdManager;
import com.jalmenia.ecisdk.access.managers.OpenIdManagerImpl;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

public class MyAuthCompleteActivity extends Activity {

    private final String TAG = MyAuthCompleteActivity.class.getName();
    private IOpenIdManager mOpenIdManager;
    private IAuthStateManager authStateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mOpenIdManager = OpenIdManagerImpl.getInstance();
        authStateManager = AuthStateManagerImpl.getInstance();

        // Both values are read from the same intent and recorded before branching, so failed
        // authorizations also update the stored state.
        AuthorizationResponse resp = AuthorizationResponse.fromIntent(getIntent());
        AuthorizationException ex = AuthorizationException.fromIntent(getIntent());
        authStateManager.updateAfterAuthorization(resp, ex);

        if (resp != null) {
            Log.i(TAG, "authorization completed");

            //Realizem la cridada per obtenir el token
            mOpenIdManager.performTokenRequest(resp, new AuthorizationService.TokenResponseCallback() {
                @Override
                public void onTokenRequestCompleted(TokenResponse resp, AuthorizationException ex) {
                    if (resp != null) {
                        // exchange succeeded
                        authStateManager.updateAfterTokenResponse(resp, ex);
                        // NEW_TASK with CLEAR_TASK starts the success screen in a fresh task, so
                        // Back cannot return into the login flow. addFlags ORs the flags in, so
                        // repeating it is harmless.
                        mOpenIdManager.getSuccessIntentRedirect().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mOpenIdManager.getSuccessIntentRedirect());
                    } else {
                        // authorization failed, check ex for more details
                        authStateManager.updateAfterTokenResponse(null, ex);
                        startActivity(mOpenIdManager.getErrorIntentRedirect());
                    }
                }
            });
        } else {
            // authorization failed, check ex for more details
            Log.i(TAG, "authorization failed, check ex for more details");
            // Reached when the redirect intent carried no authorization response, for example on
            // error or cancellation.
            startActivity(mOpenIdManager.getErrorIntentRedirect());
        }
    }

}
