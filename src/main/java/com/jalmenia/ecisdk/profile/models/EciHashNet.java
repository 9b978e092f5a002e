package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

/**
 * Response for hash getter call
 */
public class EciHashNet {

    /**
     * Maps the single "hash" key, the same shape as EciHashResponse.
     */
    @SerializedName("hash")
    private String hash;

    public EciHashNet(String hash) {
        this.hash = hash;
    }

    /**
     * @return hash login string
     */
    public String getHash() {
        return hash;
    }
}
