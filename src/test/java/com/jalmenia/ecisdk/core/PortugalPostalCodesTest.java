/*
 * Loads the table through PortugalPostalCodes.getInstance and checks that listed codes resolve to
 * a district name, while an unlisted code and a code in another format both give null.
 */
package com.jalmenia.ecisdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.user.models.PortugalPostalCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The district of a Portuguese postal code, from the shipped table (raw/portugal_postal_codes). */
@RunWith(RobolectricTestRunner.class)
public class PortugalPostalCodesTest {

    @Test
    public void districtOfAPostalCodeAndNoneForAnUnknownOne() {
        PortugalPostalCodes codes = PortugalPostalCodes.getInstance(Sdk.app());

        assertEquals("Porto", codes.getPostalCodeFromZipCode("4050-123").districtToString(Sdk.app()));
        assertEquals("Ilha da Madeira", codes.getPostalCodeFromZipCode("9000-018").districtToString(Sdk.app()));
        // A code absent from the table yields null, so a caller must check before calling
        // districtToString.
        assertNull(codes.getPostalCodeFromZipCode("0999-000"));
        assertNull(codes.getPostalCodeFromZipCode("28013"));
    }
}
