/*
 * Email tag strings; an email carrying both values supplies the profile's user name.
 */
package com.jalmenia.ecisdk.profile.models.enums;

public enum UserNameTags {
    DEFAULT("default"),
    USER_NAME("username");

    private final String value;

    UserNameTags(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
