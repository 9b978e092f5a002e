/*
 * Request for adding a payment method, checked once in the constructor. A bankCard request must
 * carry a params map, and an eciCard request must carry an eciNumber. After the checks pass, the
 * values are copied as given and exposed only through getters, so no setter can undo the checks
 * later.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.jalmenia.ecisdk.core.exceptions.InvalidParameterException;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class CreatePaymentMethodRequest {

    @SerializedName("paymentMethodType")
    private PaymentMethodType paymentMethodType;

    @SerializedName("main")
    private boolean main;

    @SerializedName("alias")
    private String alias;

    @SerializedName("eciNumber")
    private String eciNumber;

    @SerializedName("params")
    private Map<String, String> params;

    public CreatePaymentMethodRequest(PaymentMethodType paymentMethodType,
                                      boolean main, String alias, String eciNumber,
                                      Map<String, String> params) throws InvalidParameterException {

        // Each type has at most one rule. bankCard needs a non-null params map, and an empty map
        // passes. eciCard needs a non-null, non-empty eciNumber. Any other type, or a null type,
        // passes with whatever values are given, because equals on the constant returns false for
        // null.
        if (PaymentMethodType.bankCard.equals(paymentMethodType) && params == null) {
            throw new InvalidParameterException("Trying to create bankCard request without params");
        } else if (PaymentMethodType.eciCard.equals(paymentMethodType) && (eciNumber == null || eciNumber.isEmpty())) {
            throw new InvalidParameterException("Trying to create eciCard request without eciNumber");
        }

        // These assignments run only when no exception was thrown above, so a rejected request
        // never yields an instance.
        this.paymentMethodType = paymentMethodType;
        this.main = main;
        this.alias = alias;
        this.eciNumber = eciNumber;
        this.params = params;
    }

    public PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }

    public boolean isMain() {
        return main;
    }

    public String getAlias() {
        return alias;
    }

    public String getEciNumber() {
        return eciNumber;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
