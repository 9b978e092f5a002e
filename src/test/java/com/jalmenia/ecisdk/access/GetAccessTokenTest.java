/*
 * Tests getAccessToken against the stub store. It counts POST /gw/oauth/token entries in the
 * request log to tell a refresh from a stored answer. Logging in with a zero-second token lifetime
 * leaves an expired session, so the next getAccessToken must refresh. The lifetime is raised
 * before that refresh, so the new token stays live for the profile call that follows. With no
 * session, or with the store cleared so the refresh is refused, the callback gets INVALID_REFRESH,
 * and the refused refresh also sends the no-token broadcast.
 */
package com.jalmenia.ecisdk.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.access.callbacks.IGetAccessTokenCallback;
import com.jalmenia.ecisdk.access.errors.RefreshErrors;
import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.core.tools.BroadcastManagerHelper;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerCallback;
import com.jalmenia.ecisdk.profile.errors.GetCustomerErrors;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A4: getAccessToken refreshing an expired session, then serving the live token without a refresh (the
 * expiry decision), and its refusals (RefreshErrorCodes).
 */
@RunWith(RobolectricTestRunner.class)
public class GetAccessTokenTest {

    @Test
    public void expiredSessionIsRefreshedAndTheNewTokenServesTheNextCall() {
        EciAccess access = Sdk.setUp();
        // Zero makes the token the login is about to issue expired at once.
        Sdk.store().accessTokenLifetimeSeconds = 0;
        Sdk.loggedIn(access, "ana@example.com", "secret123");
        // Raised only after the login, so the token the refresh issues lasts an hour and the
        // profile call below has no reason to refresh again.
        Sdk.store().accessTokenLifetimeSeconds = 3600;

        assertTrue(token(access) instanceof String);
        // Two token posts: the login's and this refresh's.
        assertEquals(2, tokenRequests());

        AtomicReference<Object> customer = new AtomicReference<>();
        ECISDK.profile.getCustomer(new IGetCustomerCallback() {
            @Override
            public void onSuccess(CustomerProfile customerProfile) {
                customer.set(customerProfile);
            }

            @Override
            public void onFailure(GetCustomerErrors errorResponse) {
                customer.set(errorResponse);
            }
        });
        assertEquals("ana@example.com", ((CustomerProfile) Sdk.awaitValue(customer)).getEmail());
        // Still two after getCustomer, so the profile call used the refreshed token without asking
        // for another.
        assertEquals(2, tokenRequests());
    }

    @Test
    public void noSessionOrARefusedRefreshIsInvalidRefresh() {
        EciAccess access = Sdk.setUp();
        assertEquals(RefreshErrors.INVALID_REFRESH, token(access));
        // With no session there is nothing to refresh, so the refusal comes without a single token
        // request.
        assertEquals(0, tokenRequests());

        Sdk.store().accessTokenLifetimeSeconds = 0;
        Sdk.loggedIn(access, "ana@example.com", "secret123");
        AtomicBoolean invalidToken = new AtomicBoolean();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                invalidToken.set(true);
            }
        };
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(Sdk.app());
        broadcasts.registerReceiver(receiver, new IntentFilter(BroadcastManagerHelper.NO_TOKEN_INTENT_ACTION));
        // Clearing the store makes the server forget the session, so the refresh of the expired
        // token is refused.
        Sdk.store().clear();

        assertEquals(RefreshErrors.INVALID_REFRESH, token(access));
        // The refusal also sent the no-token action through LocalBroadcastManager, which the
        // receiver above recorded.
        assertTrue(invalidToken.get());
        // Unregistered so the receiver does not stay attached beyond this test.
        broadcasts.unregisterReceiver(receiver);
    }

    private static long tokenRequests() {
        // Matches whole log entries exactly, so only token posts are counted, whether from a login
        // or a refresh.
        return Sdk.store().requestLog().stream().filter("POST /gw/oauth/token"::equals).count();
    }

    /**
     * Routes both outcomes into one reference, a String on success and a RefreshErrors on failure,
     * and returns whichever arrives through awaitValue.
     */
    private static Object token(EciAccess access) {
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
        return Sdk.awaitValue(result);
    }
}
