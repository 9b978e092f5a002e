package com.jalmenia.ecisdk.core.models;

import com.google.gson.annotations.SerializedName;

/**
 * Session of the native login, kept by AuthStateManagerNative as Gson JSON. The keys below are
 * only read back by that manager, so they just have to round-trip.
 */
public class AuthStateNative {

    @SerializedName("accessToken")
    private String accessToken;
    /**
     * Absolute expiry time in epoch milliseconds. Callers hand in the token lifetime in
     * milliseconds (expires_in * 1000) and it is added to the current time when it is set, so
     * getExpiresIn() can be compared with System.currentTimeMillis(). Gson writes and reads the
     * field directly, so a stored state keeps its original expiry.
     */
    @SerializedName("expiresIn")
    private long expiresIn;
    @SerializedName("tokenType")
    private String tokenType;
    @SerializedName("idToken")
    private String idToken;
    @SerializedName("scope")
    private String scope;
    @SerializedName("refreshToken")
    private String refreshToken;
    /**
     * Subject id of the user, taken from the id token at login. A refresh does not change it.
     */
    @SerializedName("sub")
    private String sub;

    public AuthStateNative(String accessToken, long expiresIn, String tokenType, String idToken, String scope, String refreshToken, String sub) {
        this.accessToken = accessToken;
        setExpiresIn(expiresIn);
        this.tokenType = tokenType;
        this.idToken = idToken;
        this.scope = scope;
        this.refreshToken = refreshToken;
        this.sub = sub;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Returns the absolute expiry time in epoch milliseconds.
     */
    public long getExpiresIn() {
        return expiresIn;
    }

    /**
     * Takes the lifetime in milliseconds from now and stores the time it ends.
     */
    public void setExpiresIn(long expiresIn) {
        this.expiresIn = System.currentTimeMillis() + expiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getIdToken() {
        return idToken;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getSub() {
        return sub;
    }
}
