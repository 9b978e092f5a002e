/*
 * Builds the SDK the way a host application does and then uses it only through the static modules
 * on ECISDK. It starts the stub server and seeds one customer, then sets the locale and source.
 * One EciAccess is wired into the profile and orders interactors and registered on ECISDK with the
 * other modules. The test logs in through ECISDK.access and reads the customer through
 * ECISDK.profile, so it passes only if the profile call can use the session that login opened.
 */
package com.jalmenia.ecisdk.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.access.responses.LoginResponse;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.core.models.SourceECI;
import com.jalmenia.ecisdk.orders.interactor.EciOrdersInteractor;
import com.jalmenia.ecisdk.orders.presenter.EciOrders;
import com.jalmenia.ecisdk.profile.callbacks.IGetCustomerCallback;
import com.jalmenia.ecisdk.profile.errors.GetCustomerErrors;
import com.jalmenia.ecisdk.profile.interactor.EciProfileInteractor;
import com.jalmenia.ecisdk.profile.models.CustomerProfile;
import com.jalmenia.ecisdk.profile.presenter.EciProfile;
import com.jalmenia.ecisdk.stubserver.StubServer;
import com.jalmenia.ecisdk.user.presenter.EciUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** A1: the SDK set up as a host app does it, then used through the modules set on ECISDK. */
@RunWith(RobolectricTestRunner.class)
public class SetUpTest {

    @Test
    public void modulesSetOnEcisdkServeAHostsCalls() {
        StubServer.start();
        // The store is emptied before seeding, so data left by other tests cannot change what
        // login and getCustomer see here.
        Sdk.store().clear();
        Sdk.store().addCustomer("ana@example.com", "secret123", "Ana", "Pardo");
        Application app = Sdk.app();

        ECISDK.setLocale(LocaleECI.pt);
        ECISDK.setSourceValue(SourceECI.APP_HIPERCOR);
        // This one access instance is handed to both interactors and to ECISDK, so the login below
        // and the later profile call share it.
        EciAccess access = new EciAccess(app, new EciAccessParams(null, Sdk.CLIENT_ID, "test-secret",
                new Intent("test.OPENID_OK"), new Intent("test.OPENID_KO"), null));
        ECISDK.setAccess(access);
        ECISDK.setProfile(new EciProfile(new EciProfileInteractor(access, app)));
        ECISDK.setOrders(new EciOrders(new EciOrdersInteractor(access, app)));
        ECISDK.setUser(new EciUser());

        // Login has to succeed before getCustomer is called; its result is only checked to be a
        // LoginResponse.
        assertTrue(Sdk.login(ECISDK.access, "ana@example.com", "secret123") instanceof LoginResponse);
        AtomicReference<Object> result = new AtomicReference<>();
        // Either callback stores its argument in result, so a failure shows up as a
        // ClassCastException on the cast below rather than as a wrong e-mail.
        ECISDK.profile.getCustomer(new IGetCustomerCallback() {
            @Override
            public void onSuccess(CustomerProfile customerProfile) {
                result.set(customerProfile);
            }

            @Override
            public void onFailure(GetCustomerErrors errorResponse) {
                result.set(errorResponse);
            }
        });
        assertEquals("ana@example.com", ((CustomerProfile) Sdk.awaitValue(result)).getEmail());
    }
}
