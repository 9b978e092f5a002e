/*
 * Maps card brands to three-digit method codes and back, and looks up a display label for each
 * brand in the app's string resources.
 */
package com.jalmenia.ecisdk.profile.models.enums;

import android.content.Context;
import android.content.res.Resources;

public enum BankCardType {
    visa("000"),
    mastercard("001"),
    amex("003"),
    generic("022");

    private String value;

    private BankCardType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Looks up a string resource named after the lower-cased constant plus "_string", e.g.
     * visa_string. It returns "" when no such resource exists and null on any other failure.
     */
    public String toString(Context context) {
        Resources resources = context.getResources();

        try {
            return resources.getString(resources.getIdentifier(name().toLowerCase() + "_string", "string",
                    context.getPackageName()));
        } catch (Resources.NotFoundException notFoundException) {
            return "";
        } catch (Throwable throwable) {
            return null;
        }
    }

    /**
     * Any code other than the three known ones, null included, yields generic; e.g. "001" gives
     * mastercard, while "999" gives generic.
     */
    public static BankCardType fromString(String value) {
        if (visa.value.equals(value))
            return visa;
        else if (mastercard.value.equals(value))
            return mastercard;
        else if (amex.value.equals(value))
            return amex;
        else
            return generic;
    }
}
