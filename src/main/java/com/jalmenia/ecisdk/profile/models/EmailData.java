package com.jalmenia.ecisdk.profile.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One element of the customer's "emails" array. The tags mark the email's role, e.g. "default"
 * and "username" (see UserNameTags).
 */
public class EmailData {

    @SerializedName("email")
    private String email;

    /**
     * A missing "tags" key leaves the list null.
     */
    @SerializedName("tags")
    private List<String> tags;

    public EmailData() {
    }

    /**
     * @return the email address
     */
    public String getEmail() {
        return email;
    }

    /**
     * @return the tags of this email, or null when the service sent none
     */
    public List<String> getTags() {
        return tags;
    }
}
