package com.jalmenia.ecisdk.access.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the password login on oauth/token. Gson writes it as JSON, like the refresh body that
 * shares the endpoint.
 */
public class LoginRequest {
    @SerializedName("grant_type")
    private String grantType;
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;

    public LoginRequest(String username, String password) {
        // The grant type is fixed to password, the OAuth 2.0 resource owner password grant, so
        // callers supply only the credentials.
        grantType = "password";
        this.username = username;
        this.password = password;
    }

    public String getGrantType() {
        return grantType;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
