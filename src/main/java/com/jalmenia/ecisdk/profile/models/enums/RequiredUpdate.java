/*
 * Five plain constants naming profile items: personal data, both phones, user name and password.
 */
package com.jalmenia.ecisdk.profile.models.enums;

public enum RequiredUpdate {
    PERSONAL_DATA,
    LANDLINE_PHONE,
    CELL_PHONE,
    USER_NAME,
    PASSWORD
}
