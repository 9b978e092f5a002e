/*
 * Two payment method kinds with their wire codes. toString() yields the code, and fromString maps
 * a code back to a constant.
 */
package com.jalmenia.ecisdk.profile.models.enums;

import android.content.Context;
import android.content.res.Resources;

public enum PaymentMethodType {
    bankCard("BANK_CARD"),
    eciCard("ECI_CARD");

    public String value;

    PaymentMethodType(String s) {
        value = s;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * Same resource lookup as BankCardType, using bankcard_string or ecicard_string; returns "" if
     * the resource is missing and null on other errors.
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
     * Only an exact "BANK_CARD" gives bankCard; every other value, null included, gives eciCard.
     */
    public static PaymentMethodType fromString(String paymentMethodString) {
        if (bankCard.value.equals(paymentMethodString))
            return bankCard;
        else
            return eciCard;
    }
}
