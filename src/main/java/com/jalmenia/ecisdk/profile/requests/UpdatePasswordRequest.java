package com.jalmenia.ecisdk.profile.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the change-password request: the customer's current password and the email settings
 * for the link the service sends. The new password is not part of it.
 */
public class UpdatePasswordRequest {

    @SerializedName("password")
    private String password;

    @SerializedName("email_config")
    private EmailConfigRequest emailConfig;

    public UpdatePasswordRequest(String password, EmailConfigRequest emailConfig) {
        this.password = password;
        this.emailConfig = emailConfig;
    }

    public String getPassword() {
        return password;
    }

    public EmailConfigRequest getEmailConfig() {
        return emailConfig;
    }
}
