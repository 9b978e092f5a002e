/*
 * Logs in, calls logout and then asks for an access token, expecting INVALID_REFRESH because the
 * session that getAccessToken would refresh from is gone.
 */
package com.jalmenia.ecisdk.access;

import static org.junit.Assert.assertEquals;

import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.access.callbacks.IGetAccessTokenCallback;
import com.jalmenia.ecisdk.access.errors.RefreshErrors;
import com.jalmenia.ecisdk.access.presenter.EciAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** A13 logout: the session ends, so no access token can be had any more. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutEndsTheSession() {
        EciAccess access = Sdk.setUp();
        Sdk.loggedIn(access, "ana@example.com", "secret123");

        access.logout();

        AtomicReference<Object> result = new AtomicReference<>();
        access.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                // The prefix keeps a success string from matching an error value and shows in the
                // failure message which token came back.
                result.set("token " + accessToken);
            }

            @Override
            public void onError(RefreshErrors errors) {
                result.set(errors);
            }
        });
        assertEquals(RefreshErrors.INVALID_REFRESH, Sdk.awaitValue(result));
    }
}
