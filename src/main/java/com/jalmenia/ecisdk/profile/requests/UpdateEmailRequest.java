/*
 * Wraps an EmailConfigRequest so that Gson writes it nested under the "email_config" key; the
 * object holds no other state.
 */
package com.jalmenia.ecisdk.profile.requests;

import com.google.gson.annotations.SerializedName;

public class UpdateEmailRequest {

    @SerializedName("email_config")
    private EmailConfigRequest emailConfig;

    public UpdateEmailRequest(EmailConfigRequest emailConfig) {
        this.emailConfig = emailConfig;
    }

    public EmailConfigRequest getEmailConfig() {
        return emailConfig;
    }

    public void setEmailConfig(EmailConfigRequest emailConfig) {
        this.emailConfig = emailConfig;
    }
}
