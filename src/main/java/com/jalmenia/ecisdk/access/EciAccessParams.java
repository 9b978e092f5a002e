package com.jalmenia.ecisdk.access;

import android.content.Intent;

import com.jalmenia.ecisdk.access.managers.ILogoutCallback;

/**
 * Holds configuration for the access module. Fields are set only in the constructor and have no
 * setters.
 */
public class EciAccessParams {
    private String redirectUri,
            clientID,
            clientSecret;

    private Intent loginOpenIdSuccess,
            loginOpenIdError;

    private ILogoutCallback logoutCallback;


    /**
     * Nothing is validated here, so null arguments are stored as given.
     */
    public EciAccessParams(String redirectUri, String clientID, String clientSecret,
                           Intent loginOpenIdSuccess, Intent loginOpenIdError, ILogoutCallback logoutCallback) {
        this.redirectUri = redirectUri;
        this.clientID = clientID;
        this.clientSecret = clientSecret;
        this.loginOpenIdSuccess = loginOpenIdSuccess;
        this.loginOpenIdError = loginOpenIdError;
        this.logoutCallback = logoutCallback;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public String getClientID() {
        return clientID;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public Intent getLoginOpenIdSuccess() {
        return loginOpenIdSuccess;
    }

    public Intent getLoginOpenIdError() {
        return loginOpenIdError;
    }

    public ILogoutCallback getLogoutCallback() {
        return logoutCallback;
    }
}
