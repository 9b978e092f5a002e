/*
 * Tests the checks RegisterRequest.RegisterRequestBuilder.build() makes, and the Document type
 * check, without a network. builder() returns a valid base request, and each case changes one
 * field from it. refused expects build() to throw InvalidParameterException. The locale is set
 * through the static ECISDK.setLocale and decides which rules apply, so the @After method restores
 * Spanish for whatever runs next.
 */
package com.jalmenia.ecisdk.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.access.models.ConsentsLocation;
import com.jalmenia.ecisdk.access.models.Document;
import com.jalmenia.ecisdk.access.requests.RegisterRequest;
import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.core.models.IdType;
import com.jalmenia.ecisdk.core.models.LocaleECI;

import org.junit.After;
import org.junit.Test;

/** The checks RegisterRequest.RegisterRequestBuilder.build() makes before a registration goes out (A5, A6). */
public class RegisterRequestBuilderTest {

    @After
    public void spanish() {
        // The locale set by a test outlives it, so Spanish is restored after every test.
        ECISDK.setLocale(LocaleECI.es);
    }

    @Test
    public void validRequestJoinsTheSurnamesAndTakesTheLocation() throws Exception {
        ECISDK.setLocale(LocaleECI.es);
        // The two surnames are joined with a semicolon, giving "Garcia;Lopez". An empty second
        // surname still leaves the separator, as in "Garcia;".
        RegisterRequest request = builder().setSecondLastName("Lopez").build();
        assertEquals("Garcia;Lopez", request.getFamilyName());
        assertEquals(ConsentsLocation.spa, request.getLocation());
        assertEquals("Garcia;", builder().setSecondLastName("").build().getFamilyName());
        assertNull(builder().setLegalName("Obras Garcia SL").build().getLegalName());
    }

    @Test
    public void eachFieldIsCheckedAndEmptyOnesAreRefused() {
        ECISDK.setLocale(LocaleECI.es);
        refused(builder().setGivenName("M"));
        refused(builder().setGivenName("Marta2"));
        refused(builder().setGivenName("Marta Maria Dolores Ana"));
        refused(builder().setGivenName(""));
        refused(builder().setFirstLastName(""));
        // A one-letter second surname is refused, while an empty one was accepted above.
        refused(builder().setSecondLastName("L"));
        refused(builder().setEmail("marta@example"));
        refused(builder().setEmail(""));
        // Passwords of five and of twenty-one characters are both refused, while the
        // nine-character base password builds.
        refused(builder().setPassword("12345"));
        refused(builder().setPassword("123456789012345678901"));
        refused(builder().setTreatment("LEGAL").setLegalName("O"));
    }

    @Test
    public void portugueseFirstSurnameMayBeEmpty() throws Exception {
        // Under Portuguese the first surname may be empty, giving ";Silva". The location becomes
        // por instead of spa.
        ECISDK.setLocale(LocaleECI.pt);
        RegisterRequest request = builder().setFirstLastName("").setSecondLastName("Silva").build();
        assertEquals(";Silva", request.getFamilyName());
        assertEquals(ConsentsLocation.por, request.getLocation());
    }

    @Test
    public void foreignResidentNumberLetterCountsItsPrefix() throws Exception {
        ECISDK.setLocale(LocaleECI.es);
        Document document = new Document();
        // Document works out its own type from the number. An NIE with the right control letter is
        // accepted and typed NIE, and the same digits with another letter throw.
        document.setDocument("Y1234567X");
        assertEquals(IdType.NIE, document.getType());
        try {
            document.setDocument("Y1234567L");
            fail("a wrong letter was accepted");
        } catch (InvalidParameterException expected) {
        }
    }

    /**
     * A request that builds under either locale. Every refused case starts from it, so only the
     * changed field can be the cause.
     */
    private static RegisterRequest.RegisterRequestBuilder builder() {
        return new RegisterRequest.RegisterRequestBuilder().setGivenName("Marta").setFirstLastName("Garcia")
                .setEmail("marta@example.com").setPassword("secret123");
    }

    /**
     * Passes only if build() throws InvalidParameterException. Any other exception escapes and
     * fails the test.
     */
    private static void refused(RegisterRequest.RegisterRequestBuilder builder) {
        try {
            builder.build();
            fail("built");
        } catch (InvalidParameterException expected) {
            // refused
        }
    }
}
