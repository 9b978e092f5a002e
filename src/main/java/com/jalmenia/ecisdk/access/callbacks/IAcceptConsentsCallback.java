package com.jalmenia.ecisdk.access.callbacks;

/**
 * Consent acceptance result: onSuccess carries no data, and onError receives the exception.
 */
public interface IAcceptConsentsCallback {
    void onSuccess();
    void onError(Exception ex);
}
