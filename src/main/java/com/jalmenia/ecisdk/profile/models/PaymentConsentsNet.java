/*
 * Wraps the list of consent entries that Gson reads from the consents_list key. The list passed to
 * the constructor is stored and returned as the same reference, not a copy.
 */
package com.jalmenia.ecisdk.profile.models;

import com.jalmenia.ecisdk.core.responses.GenericResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentConsentsNet {

    @SerializedName("consents_list")
    private List<GenericResponse> consentsList;

    public PaymentConsentsNet(List<GenericResponse> consentsList) {
        this.consentsList = consentsList;
    }

    public List<GenericResponse> getConsentsList() {
        return consentsList;
    }
}
