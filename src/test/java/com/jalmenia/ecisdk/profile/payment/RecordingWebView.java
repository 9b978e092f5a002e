package com.jalmenia.ecisdk.profile.payment;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;

/**
 * Test shadow: Robolectric's WebView loads nothing and keeps no record of a POST. This one also
 * remembers the last WebView asked to load a page and what it was asked to post, so a test can
 * fetch that page itself and hand the WebView's client what a real WebView would.
 */
@Implements(WebView.class)
public class RecordingWebView extends ShadowWebView {
    static volatile WebView lastLoading;
    static volatile String postedUrl;
    static volatile String postedData;

    @RealObject
    private WebView real;

    static void forget() {
        lastLoading = null;
        postedUrl = null;
        postedData = null;
    }

    @Override
    @Implementation
    protected void loadUrl(String url) {
        super.loadUrl(url);
        lastLoading = real;
    }

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        postedUrl = url;
        postedData = new String(postData, StandardCharsets.UTF_8);
        lastLoading = real;
    }
}
