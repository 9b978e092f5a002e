/*
 * Pins down BaseValidator.validateEmail: it needs a user part, a dotted domain and a short
 * top-level part, it accepts trailing spaces, and it returns false for null instead of throwing.
 */
package com.jalmenia.ecisdk.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalmenia.ecisdk.core.tools.validator.BaseValidator;

import org.junit.Test;

/** The e-mail rule that the register and recover-password forms rest on. */
public class BaseValidatorTest {

    @Test
    public void emailNeedsUserDomainAndShortTopLevel() {
        assertTrue(BaseValidator.validateEmail("ana.pardo@example.com"));
        assertTrue(BaseValidator.validateEmail("ana@example.com   "));
        assertFalse(BaseValidator.validateEmail("ana@example"));
        assertFalse(BaseValidator.validateEmail("ana@example.museum"));
        assertFalse(BaseValidator.validateEmail("@example.com"));
        assertFalse(BaseValidator.validateEmail(null));
    }
}
