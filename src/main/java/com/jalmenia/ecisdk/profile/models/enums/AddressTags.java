/*
 * Pairs each address tag constant with the exact string used in address tag lists;
 * AddressesDataMapper compares tags against getValue() by exact, case-sensitive equality.
 */
package com.jalmenia.ecisdk.profile.models.enums;

public enum AddressTags {
    DEFAULT("default"),
    BILLING("billing"),
    SHIPPING("shipping"),
    ONE_CLICK("oneClick"),
    COMMERCIAL("commercial"),
    PENDING_VALIDATION("pendingActivationChange");

    private final String value;

    AddressTags(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
