/*
 * Tests EciAccess.sendEmailActivation for two purposes against the stub server. The send helper
 * converts the callback into "sent" or the ResendEmailValidationErrors value. Customers added with
 * a fifth argument of false start unvalidated, and those added without it behave as already
 * validated, which the status table relies on. Successful sends are checked through the newest
 * stored mail of the matching purpose: either its token is confirmed and login then succeeds, or
 * its link and template parameters are compared.
 */
package com.jalmenia.ecisdk.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.access.callbacks.IResendEmailActivationCallback;
import com.jalmenia.ecisdk.access.errors.ResendEmailValidationErrors;
import com.jalmenia.ecisdk.access.models.Purposes;
import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.access.responses.LoginResponse;
import com.jalmenia.ecisdk.stubserver.Store;
import com.jalmenia.ecisdk.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** A9: EciAccess.sendEmailActivation, and its status table (ResendEmailActivationErrorCodes). */
@RunWith(RobolectricTestRunner.class)
public class SendEmailActivationTest {

    @Test
    public void activationMailSentAgainActivatesTheAccount() {
        EciAccess access = Sdk.setUp();
        // The false argument leaves the account unvalidated, so an ACTIVATE_USER mail can be sent.
        Sdk.store().addCustomer("luis@example.com", "secret123", "Luis", "Gil", false);

        assertEquals("sent", send(access, "luis@example.com", Purposes.ACTIVATE_USER));

        Store.Mail mail = Sdk.store().lastMail("luis@example.com", "ACTIVATE_USER");
        // Confirming the resent mail's token activates the account, and only then does login
        // succeed.
        assertTrue(Sdk.store().confirmToken(mail.token));
        assertTrue(Sdk.login(access, "luis@example.com", "secret123") instanceof LoginResponse);
    }

    @Test
    public void addressChangeMailLinksToItsPage() {
        EciAccess access = Sdk.setUp();
        Sdk.store().addCustomer("ana@example.com", "secret123", "Ana", "Pardo");

        // A validated customer can still get an ACTIVATE_CHANGE_ADDRESS mail. Its link points at
        // the address-activation page.
        assertEquals("sent", send(access, "ana@example.com", Purposes.ACTIVATE_CHANGE_ADDRESS));

        Store.Mail mail = Sdk.store().lastMail("ana@example.com", "ACTIVATE_CHANGE_ADDRESS");
        assertTrue(mail.link.startsWith(StubServer.WEB_URL_ES + "/activar-direccion?"));
        assertEquals("locale=es&back_to=/", mail.templateParams);
    }

    @Test
    public void resendActivationStatusTable() {
        EciAccess access = Sdk.setUp();
        Sdk.store().addCustomer("ana@example.com", "secret123", "Ana", "Pardo");
        // The blocked flags are set on unvalidated accounts, so the table shows the block errors
        // rather than EMAIL_ALREADY_VALIDATED.
        Sdk.store().addCustomer("luis@example.com", "secret123", "Luis", "Gil", false).blocked = true;
        Sdk.store().addCustomer("eva@example.com", "secret123", "Eva", "Ruiz", false).legalBlocked = true;

        assertEquals(ResendEmailValidationErrors.EMAIL_ALREADY_VALIDATED, send(access, "ana@example.com", Purposes.ACTIVATE_USER));
        assertEquals(ResendEmailValidationErrors.EMAIL_NOT_EXIST, send(access, "nadie@example.com", Purposes.ACTIVATE_USER));
        assertEquals(ResendEmailValidationErrors.EMAIL_BLOCKED, send(access, "luis@example.com", Purposes.ACTIVATE_USER));
        assertEquals(ResendEmailValidationErrors.EMAIL_LEGAL_BLOCK, send(access, "eva@example.com", Purposes.ACTIVATE_USER));
    }

    /**
     * Returns "sent" from onSuccess or the error from onFailure, whichever the callback stores
     * before Sdk.awaitValue hands it back.
     */
    private static Object send(EciAccess access, String email, Purposes purpose) {
        AtomicReference<Object> result = new AtomicReference<>();
        access.sendEmailActivation(email, purpose, new IResendEmailActivationCallback() {
            @Override
            public void onSuccess() {
                result.set("sent");
            }

            @Override
            public void onFailure(ResendEmailValidationErrors errors) {
                result.set(errors);
            }
        });
        return Sdk.awaitValue(result);
    }
}
