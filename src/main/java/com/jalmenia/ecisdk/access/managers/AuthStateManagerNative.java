/*
 * Persists an AuthStateNative as Gson JSON in the "AuthStateNative" preferences file, through a
 * singleton built with the first Context passed to getInstance; later Contexts are ignored.
 * setCurrentAuthState writes synchronously. getCurrentAuthState rereads storage on every call and
 * returns null when nothing valid is stored. getUsername and getUserGivenName rebuild a LoginNet
 * from the stored token fields and read their values from the LoginResponse that LoginNetMapper
 * derives from it.
 */
package com.jalmenia.ecisdk.access.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalmenia.ecisdk.access.models.LoginNet;
import com.jalmenia.ecisdk.access.models.mappers.LoginNetMapper;
import com.jalmenia.ecisdk.access.responses.LoginResponse;
import com.jalmenia.ecisdk.core.models.AuthStateNative;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.concurrent.locks.ReentrantLock;

public class AuthStateManagerNative
{
    private static AuthStateManagerNative instance;
    private AuthStateNative currentAuthState;
    private SharedPreferences sharedPreferences;
    /**
     * Static, but created in the private constructor, which getInstance runs only once.
     */
    private static ReentrantLock sharedPreferencesLock;
    private static final String SHARED_PREFERENCES_NAME = "AuthStateNative";
    private static final String KEY_STATE = "state";
    public static final int MAX_EXPIRATION_TIME = 60000;

    public static synchronized AuthStateManagerNative getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new AuthStateManagerNative(context);
        }

        return instance;
    }

    private AuthStateManagerNative(Context context)
    {
        sharedPreferencesLock = new ReentrantLock();
        sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Passing null deletes the stored state; throws IllegalStateException when the commit fails.
     */
    public void setCurrentAuthState(AuthStateNative authStateNative)
    {
        this.currentAuthState = authStateNative;
        writeState(authStateNative);
    }

    public AuthStateNative getCurrentAuthState()
    {
        currentAuthState = readState();
        return currentAuthState;
    }

    /**
     * Returns null both for a missing key and for malformed JSON, so callers cannot tell the two
     * apart.
     */
    private AuthStateNative readState()
    {
        sharedPreferencesLock.lock();

        try
        {
            String currentState = sharedPreferences.getString(KEY_STATE, null);

            if (currentState == null)
            {
                return null;
            }

            return new Gson().fromJson(currentState, AuthStateNative.class);

        }
        catch (JsonSyntaxException ex)
        {
            return null;
        }
        finally
        {
            sharedPreferencesLock.unlock();
        }
    }

    private void writeState(AuthStateNative authStateNative)
    {
        sharedPreferencesLock.lock();

        try
        {
            SharedPreferences.Editor editor = sharedPreferences.edit();

            if (authStateNative == null)
            {
                editor.remove(KEY_STATE);
            }
            else
            {
                // Gson maps the fields of AuthStateNative by name, the same mapping readState uses
                // to rebuild it.
                editor.putString(KEY_STATE, new Gson().toJson(authStateNative));
            }

            // commit blocks until the write finishes and reports success, unlike apply.
            if (!editor.commit())
            {
                throw new IllegalStateException("Failed to write AuthState");
            }
        }
        finally
        {
            sharedPreferencesLock.unlock();
        }
    }

    public String getUsername()
    {
        return getLoginResponse().getEmail();
    }

    public String getUserGivenName()
    {
        return getLoginResponse().getGivenName();
    }

    /**
     * Requires a stored state: each getter call rereads preferences, and with nothing stored
     * getCurrentAuthState returns null and the first access throws NullPointerException.
     */
    private LoginResponse getLoginResponse()
    {
        LoginNet accessTokenNet = new LoginNet
                (
                        getCurrentAuthState().getAccessToken(),
                        10000,
                        getCurrentAuthState().getTokenType(),
                        getCurrentAuthState().getIdToken(),
                        getCurrentAuthState().getScope(),
                        getCurrentAuthState().getRefreshToken()
                );

        return LoginNetMapper.loginNetToDomain(accessTokenNet);
    }
}
