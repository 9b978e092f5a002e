/*
 * Calls EciAccess.login through Sdk.login against customers in the stub store. For a good login it
 * checks the LoginResponse fields and the native session that was stored. For a wrong password, an
 * unknown user and an unactivated account it checks the LoginErrors value returned.
 */
package com.jalmenia.ecisdk.access;

import static org.junit.Assert.assertEquals;

import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.access.errors.LoginErrors;
import com.jalmenia.ecisdk.access.managers.AuthStateManagerNative;
import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.access.responses.LoginResponse;
import com.jalmenia.ecisdk.core.models.AuthStateNative;
import com.jalmenia.ecisdk.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A2: EciAccess.login, and the answers of the login status table (LoginErrorCodes). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginWithRegisteredCustomer() {
        EciAccess access = Sdk.setUp();
        Store.Customer ana = Sdk.store().addCustomer("ana@example.com", "secret123", "Ana", "Pardo");

        // Sdk.login returns either a LoginResponse or an error value, so the result is cast.
        LoginResponse response = (LoginResponse) Sdk.login(access, "ana@example.com", "secret123");

        assertEquals("Ana", response.getGivenName());
        assertEquals("ana@example.com", response.getEmail());
        assertEquals(ana.sub, response.getSub());
        // The session kept by AuthStateManagerNative must carry the same access token and sub as
        // the response.
        AuthStateNative session = AuthStateManagerNative.getInstance(Sdk.app()).getCurrentAuthState();
        assertEquals(response.getAccesToken(), session.getAccessToken());
        assertEquals(ana.sub, session.getSub());
    }

    @Test
    public void wrongPasswordUnknownUserAndNotActivatedAccountAreRefused() {
        EciAccess access = Sdk.setUp();
        Sdk.store().addCustomer("ana@example.com", "secret123", "Ana", "Pardo");
        Sdk.store().addCustomer("luis@example.com", "secret123", "Luis", "Gil", false);

        assertEquals(LoginErrors.INCORRECT_LOGIN, Sdk.login(access, "ana@example.com", "wrong-pass"));
        // An unknown email gets the same INCORRECT_LOGIN as a wrong password, so the two cases
        // look alike to the caller.
        assertEquals(LoginErrors.INCORRECT_LOGIN, Sdk.login(access, "nadie@example.com", "secret123"));
        // Only the unactivated account with the right password gets EMAIL_NOT_VALIDATED.
        assertEquals(LoginErrors.EMAIL_NOT_VALIDATED, Sdk.login(access, "luis@example.com", "secret123"));
    }
}
