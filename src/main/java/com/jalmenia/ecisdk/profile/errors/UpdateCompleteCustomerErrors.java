/*
 * Values naming which part of a full customer update failed: personal data, cell phone, landline,
 * password or user name.
 */
package com.jalmenia.ecisdk.profile.errors;

public enum UpdateCompleteCustomerErrors {
    ERROR_UPDATE_PERSONAL_DATA,
    ERROR_UPDATE_CELL_PHONE,
    ERROR_UPDATE_LANDLINE_PHONE,
    ERROR_UPDATE_PASSWORD,
    ERROR_UPDATE_USER_NAME
}
