/*
 * Wraps a single address identifier for a delete call. It is fixed at construction, read-only, and
 * serialized as "identifier".
 */
package com.jalmenia.ecisdk.profile.requests;

import com.google.gson.annotations.SerializedName;

public class DeleteAddressRequest {

    @SerializedName("identifier")
    private String identifier;

    public DeleteAddressRequest(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

}
