/*
 * Callbacks a host activity implements for consent screen actions.
 */
package com.jalmenia.ecisdk.access.layout.gdpr;

public interface IEciGDPRListener {
    void onCancelGDPRClick();
    void onAcceptGDPRClick();
    void onGDPRDetailsClick(String html);
}
