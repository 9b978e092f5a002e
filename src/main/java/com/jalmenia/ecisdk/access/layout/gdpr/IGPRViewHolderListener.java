/*
 * Lets consent rows report taps with their HTML content.
 */
package com.jalmenia.ecisdk.access.layout.gdpr;

public interface IGPRViewHolderListener {
    void onViewHolderClick(String html);
}
