/*
 * Maps the SDK locale to the consents location used for resource names: es gives spa and pt gives
 * por. Any other locale value leaves null.
 */
package com.jalmenia.ecisdk.core.tools;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.access.models.ConsentsLocation;

public class LocaleTools {

    public static ConsentsLocation getConsentsLocationFromLocaleEci() {
        ConsentsLocation local = null;

        switch (ECISDK.locale) {
            case es:
                local = ConsentsLocation.spa;
                break;
            case pt:
                local = ConsentsLocation.por;
                break;
        }
        return local;
    }
}
