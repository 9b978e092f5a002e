package com.jalmenia.ecisdk.access.models;

/**
 *  Clase que modela el login
 *
 */
public enum LoginStatus {
    GDPR_PENDING,
    PASSWORD_UPDATE_NEEDED,
    /**
     * Means GDPR_PENDING and PASSWORD_UPDATE_NEEDED at the same time.
     */
    GDRP_PENDING_AND_PASSWORD_UPDATE_NEEDED,
    SUCCESS,
}
