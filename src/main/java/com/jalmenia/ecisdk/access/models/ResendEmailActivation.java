/*
 * Request body pairing email parameters under _email with a token purpose.
 */
package com.jalmenia.ecisdk.access.models;

import com.google.gson.annotations.SerializedName;

public class ResendEmailActivation {

    @SerializedName("_email")
    public EmailParameter email;

    @SerializedName("token")
    public Token token;
}
