/*
 * Gson alone fills this reply: with no constructor or setters, each field comes from its JSON key,
 * and a key the reply lacks leaves null, or 0 for expires_in.
 */
package com.jalmenia.ecisdk.access.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Token reply of the refresh on oauth/token, with the same keys as the login reply (LoginNet).
 */
public class RefreshResponse {

    @SerializedName("access_token")
    private String accessToken;

    /**
     * Seconds, as in LoginNet; AuthStateNative needs it times 1000, e.g. 3600 becomes 3600000.
     */
    @SerializedName("expires_in")
    private int expiresIn;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("id_token")
    private String idToken;

    @SerializedName("scope")
    private String scope;

    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getScope() {
        return scope;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
