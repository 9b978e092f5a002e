package com.jalmenia.ecisdk.core.layout;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

/**
 * WebViewClient for the GDPR page: tells the listener when a page has finished loading.
 */
public class GDPRWebViewClient extends WebViewClient {

    public interface OnPageLoadedListener {
        void onPageLoaded();
    }

    private final FragmentActivity activity;
    private final OnPageLoadedListener onPageLoadedListener;

    public GDPRWebViewClient(FragmentActivity activity, OnPageLoadedListener onPageLoadedListener) {
        this.activity = activity;
        this.onPageLoadedListener = onPageLoadedListener;
    }

    /**
     * The listener is not called once the activity is finishing, since it updates that
     * activity's views.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (onPageLoadedListener != null && activity != null && !activity.isFinishing()) {
            onPageLoadedListener.onPageLoaded();
        }
    }
}
