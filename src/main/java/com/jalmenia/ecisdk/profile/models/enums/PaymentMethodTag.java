/*
 * Tag strings marking a payment method as main ("default") or one-click.
 */
package com.jalmenia.ecisdk.profile.models.enums;

public enum PaymentMethodTag {
    main("default"),
    oneClick("oneClick");

    public String value;

    PaymentMethodTag(String s) {
        value = s;
    }
}
