/*
 * Holds one advertising-consent flag, set only in the constructor and serialized by Gson under the
 * key acceptAdvertisement.
 */
package com.jalmenia.ecisdk.access.requests;

import com.google.gson.annotations.SerializedName;

public class ConsentsRequest {
    @SerializedName("acceptAdvertisement")
    private boolean acceptAdvertisement;

    public ConsentsRequest(boolean acceptAdvertisement) {
        this.acceptAdvertisement = acceptAdvertisement;
    }

    public boolean isAcceptAdvertisement() {
        return acceptAdvertisement;
    }
}
