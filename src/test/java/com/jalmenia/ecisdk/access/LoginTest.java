package com.jalmenia.ecisdk.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.access.responses.LoginResponse;
import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.access.requests.LoginRequest;
import com.jalmenia.ecisdk.access.callbacks.ILoginCallback;
import com.jalmenia.ecisdk.access.errors.LoginErrors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginWithRegisteredCustomer() {
        EciAccess access = Sdk.setUp();
        Sdk.store().addCustomer("ana@example.com", "secret123", "Ana", "Pardo");
        AtomicReference<Object> result = new AtomicReference<>();
        access.login(new LoginRequest("ana@example.com", "secret123"), new ILoginCallback() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                result.set(loginResponse);
            }

            @Override
            public void onFailure(LoginErrors errors) {
                result.set(errors);
            }
        }, null);
        Object value = Sdk.awaitValue(result);
        assertEquals(LoginResponse.class, value.getClass());
    }
}
