/*
 * Holds the token fields that Gson reads from the login reply under the keys below, and gives them
 * out through getters only; the constructor builds the same reply in code.
 */
package com.jalmenia.ecisdk.access.models;

import com.google.gson.annotations.SerializedName;

/**
 * Token reply of the password login on oauth/token. expires_in is a duration in seconds.
 */
public class LoginNet {

    @SerializedName("access_token")
    private String accessToken;

    /**
     * AuthStateNative takes a lifetime in milliseconds, so a value of 3600 here must become
     * 3600000 before it goes there.
     */
    @SerializedName("expires_in")
    private int expiresIn;

    @SerializedName("token_type")
    private String tokenType;

    /**
     * The user's sub kept in AuthStateNative is read from this token at login.
     */
    @SerializedName("id_token")
    private String idToken;

    @SerializedName("scope")
    private String scope;

    @SerializedName("refresh_token")
    private String refreshToken;

    public LoginNet(String accessToken, int expiresIn, String tokenType, String idToken, String scope, String refreshToken) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
        this.idToken = idToken;
        this.scope = scope;
        this.refreshToken = refreshToken;
    }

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
