/*
 * Lists the four failure outcomes reported when adding a payment method.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum AddPaymentMethodErrors {
    RESPONSE_PROBLEM, NOT_AUTHORIZED, CLIENT_BLOCKED, INVALID_TOKEN;
}
