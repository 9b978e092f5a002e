/*
 * Keeps the AppAuth AuthState for the OpenID flow as JSON in a private SharedPreferences file,
 * behind a process-wide singleton. initialize must run first, because mPrefs is set only there;
 * OpenIdManagerImpl.initializeAuthorizationService calls it. Each getCurrent rereads the stored
 * JSON. The update methods load the state, apply a response through AuthState.update, then persist
 * it with replace. The stored copy is therefore what counts, and mCurrentAuthState only mirrors
 * the last value read or written.
 */
package com.jalmenia.ecisdk.access.managers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.TokenResponse;

import org.json.JSONException;

public class AuthStateManagerImpl implements IAuthStateManager {

    private static IAuthStateManager instance;

    public static synchronized IAuthStateManager getInstance() {
        if (instance == null)
            instance = new AuthStateManagerImpl();
        return instance;
    }

    private static final String STORE_NAME = "AuthState";
    private static final String KEY_STATE = "state";

    private AuthState  mCurrentAuthState;
    private SharedPreferences mPrefs;
    private final ReentrantLock mPrefsLock;

    private AuthStateManagerImpl() {
        mPrefsLock = new ReentrantLock();
    }

    /**
     * Builds a fresh state from the OpenID manager's service configuration in memory only; it is
     * not written, so the next getCurrent replaces it with whatever is stored.
     */
    public void setCurrentAuthState() {
        mCurrentAuthState = new AuthState(OpenIdManagerImpl.getInstance().getAuthorizationServiceConfiguration());
    }

    @Override
    public void initialize(Context context) {
        mPrefs = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public AuthState getCurrent() {
        mCurrentAuthState = readState();

        return mCurrentAuthState;
    }

    @Override
    public AuthState replace(AuthState state) {
        mCurrentAuthState = state;
        writeState(state);

        return state;
    }

    @Override
    public AuthState updateAfterAuthorization(AuthorizationResponse response, AuthorizationException ex) {
        AuthState current = getCurrent();
        current.update(response, ex);
        return replace(current);
    }

    @Override
    public AuthState updateAfterTokenResponse(TokenResponse response, AuthorizationException ex) {
        AuthState current = getCurrent();
        current.update(response, ex);
        return replace(current);
    }

    @Override
    public void cleanState() {
        SharedPreferences.Editor prefs = mPrefs.edit();
        prefs.remove(KEY_STATE);
        prefs.apply();
    }

    /**
     * Never returns null: a missing key and JSON that AuthState cannot parse both yield a new
     * empty AuthState.
     */
    private AuthState readState() {
        mPrefsLock.lock();

        try {
            String currentState = mPrefs.getString(KEY_STATE, null);

            AuthState stateFinal;

            if (currentState == null)
            {
                stateFinal = new AuthState();
            }
            else
            {
                try {
                    stateFinal = AuthState.jsonDeserialize(currentState);
                } catch (JSONException ex) {
                    stateFinal = new AuthState();
                }
            }

            return stateFinal;
        } finally {
            mPrefsLock.unlock();
        }
    }

    private void writeState(AuthState state) {
        mPrefsLock.lock();

        try {
            SharedPreferences.Editor prefs = mPrefs.edit();
            if (state == null)
            {
                prefs.remove(KEY_STATE);
            }
            else
            {
                prefs.putString(KEY_STATE, state.jsonSerializeString());
            }

            if (!prefs.commit())
            {
                throw new IllegalStateException("Failed to write state to shared prefs");
            }
        } finally {
            mPrefsLock.unlock();
        }
    }
}
