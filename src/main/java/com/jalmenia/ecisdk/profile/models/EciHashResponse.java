/*
 * Carries the single hash string of a response, mapped by Gson from the key hash and set only by
 * the constructor.
 */
package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

/**
 * Response for hash request
 */
public class EciHashResponse {

    @SerializedName("hash")
    private String hash;

    public EciHashResponse(String hash) {
        this.hash = hash;
    }

    public String getHash() {
        return hash;
    }
}
