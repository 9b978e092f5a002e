/*
 * Tests EciAccess.register against the stub server. The register helper waits for the callback and
 * returns either the RegisterNet or the RegisterErrors value. Each test then inspects the stored
 * customer and, for a person, the activation mail. A fresh account is refused with
 * EMAIL_NOT_VALIDATED until confirmToken accepts that mail's token, after which login succeeds.
 * Registering the same request twice yields ALREADY_REGISTERED.
 */
package com.jalmenia.ecisdk.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.access.callbacks.IRegisterCallback;
import com.jalmenia.ecisdk.access.errors.LoginErrors;
import com.jalmenia.ecisdk.access.errors.RegisterErrors;
import com.jalmenia.ecisdk.access.models.Document;
import com.jalmenia.ecisdk.access.models.Treatment;
import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.access.requests.RegisterRequest;
import com.jalmenia.ecisdk.access.responses.LoginResponse;
import com.jalmenia.ecisdk.access.responses.RegisterNet;
import com.jalmenia.ecisdk.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

/** A5: EciAccess.register; the new account logs in only once its activation link is followed. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void registeredCustomerLogsInAfterActivation() throws Exception {
        EciAccess access = Sdk.setUp();
        RegisterRequest request = new RegisterRequest.RegisterRequestBuilder()
                .setGivenName("Marta").setFirstLastName("Garcia").setSecondLastName("Lopez")
                .setEmail("marta@example.com").setPassword("secret123")
                .setAcceptGDPR(true).setAcceptAdvertising(true).build();

        // The backTo URL passed here reappears as the back_to value in the activation mail's
        // template parameters.
        RegisterNet registered = (RegisterNet) register(access, request, new URL("https://host.example/volver"));

        Store.Customer marta = Sdk.store().customer("marta@example.com");
        // The sub returned to the app matches the one the store assigned.
        assertEquals(marta.sub, registered.getCustomerData().getSub());
        assertEquals("Marta", marta.givenName);
        assertEquals("Garcia;Lopez", marta.familyName);
        // With setAcceptGDPR(true), the store records consent 0085 as TRUE.
        // setAcceptAdvertising(true) sets acceptAdvertising.
        assertEquals(Boolean.TRUE, marta.consents.get("0085"));
        assertTrue(marta.acceptAdvertising);
        Store.Mail mail = Sdk.store().lastMail("marta@example.com", "ACTIVATE_USER");
        assertEquals("locale=es&back_to=https://host.example/volver", mail.templateParams);

        // Before activation the correct password is still refused, with EMAIL_NOT_VALIDATED.
        assertEquals(LoginErrors.EMAIL_NOT_VALIDATED, Sdk.login(access, "marta@example.com", "secret123"));
        // Confirming the mail's token stands in for following the activation link.
        assertTrue(Sdk.store().confirmToken(mail.token));
        assertTrue(Sdk.login(access, "marta@example.com", "secret123") instanceof LoginResponse);
    }

    @Test
    public void companyIsRegisteredWithItsDocumentAndAKnownEmailIsRefused() throws Exception {
        EciAccess access = Sdk.setUp();
        Document cif = new Document();
        // The document number alone sets its type. The store later records it as CIF.
        cif.setDocument("B12345678");
        RegisterRequest request = new RegisterRequest.RegisterRequestBuilder()
                .setGivenName("Marta").setFirstLastName("Garcia").setEmail("obras@example.com").setPassword("secret123")
                .setDocument(cif).setTreatment(Treatment.LEGAL.getTreatment()).setLegalName("Obras Garcia SL")
                .setAcceptGDPR(true).build();

        // backTo may be null for a company registration.
        assertTrue(register(access, request, null) instanceof RegisterNet);
        Store.Customer company = Sdk.store().customer("obras@example.com");
        assertEquals("CIF", company.documentType);
        assertEquals("B12345678", company.documentNumber);
        assertEquals("Obras Garcia SL", company.legalName);
        assertEquals("LEGAL", company.treatment);

        // The identical request sent again is refused because the e-mail is already stored.
        assertEquals(RegisterErrors.ALREADY_REGISTERED, register(access, request, null));
    }

    /**
     * Returns whatever the callback stored: the RegisterNet on success or the RegisterErrors value
     * on failure.
     */
    private static Object register(EciAccess access, RegisterRequest request, URL backTo) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        access.register(request, new IRegisterCallback() {
            @Override
            public void onSuccess(RegisterNet user) {
                result.set(user);
            }

            @Override
            public void onFailure(RegisterErrors errors) {
                result.set(errors);
            }
        }, backTo);
        return Sdk.awaitValue(result);
    }
}
