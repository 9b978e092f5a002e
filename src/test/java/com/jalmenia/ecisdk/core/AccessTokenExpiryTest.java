package com.jalmenia.ecisdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.access.callbacks.IGetAccessTokenCallback;
import com.jalmenia.ecisdk.access.errors.RefreshErrors;
import com.jalmenia.ecisdk.access.managers.AuthStateManagerNative;
import com.jalmenia.ecisdk.access.presenter.EciAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The expiry decision of getAccessToken: the stored session keeps expires_in as an absolute deadline, so
 * a live token comes back without asking the gateway and an expired one is refreshed first.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessTokenExpiryTest {

    @Test
    public void liveTokenIsReturnedAsStoredAndExpiredOneIsRefreshed() {
        EciAccess access = Sdk.setUp();
        Sdk.loggedIn(access, "ana@example.com", "secret123");
        String loginToken = storedToken();

        assertEquals(loginToken, token(access));
        assertEquals(1, tokenRequests());

        Sdk.store().accessTokenLifetimeSeconds = 0;
        Sdk.loggedIn(access, "ana@example.com", "secret123");
        String expired = storedToken();
        String refreshed = token(access);
        assertEquals(3, tokenRequests());
        assertNotEquals(expired, refreshed);
    }

    private static String storedToken() {
        return AuthStateManagerNative.getInstance(Sdk.app()).getCurrentAuthState().getAccessToken();
    }

    private static long tokenRequests() {
        return Sdk.store().requestLog().stream().filter("POST /gw/oauth/token"::equals).count();
    }

    private static String token(EciAccess access) {
        AtomicReference<Object> result = new AtomicReference<>();
        access.getAccessToken(new IGetAccessTokenCallback() {
            @Override
            public void onSuccess(String accessToken) {
                result.set(accessToken);
            }

            @Override
            public void onError(RefreshErrors errors) {
                result.set(errors);
            }
        });
        return (String) Sdk.awaitValue(result);
    }
}
