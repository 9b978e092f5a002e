/*
 * Builds the token-refresh body that Gson writes as grant_type and refresh_token; the constructor
 * always fixes grant_type to refresh_token, so callers supply only the token.
 */
package com.jalmenia.ecisdk.access.requests;

import com.google.gson.annotations.SerializedName;

public class RefreshRequest {
    @SerializedName("grant_type")
    private String grantType;
    @SerializedName("refresh_token")
    private String refreshToken;

    public RefreshRequest(String refreshToken) {
        grantType = "refresh_token";
        this.refreshToken = refreshToken;
    }

    public String getGrantType() {
        return grantType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
