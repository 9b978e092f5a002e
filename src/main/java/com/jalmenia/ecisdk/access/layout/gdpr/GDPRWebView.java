package com.jalmenia.ecisdk.access.layout.gdpr;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebView for the legal page that must be read before accepting. It tells its listeners when the
 * user has scrolled to the end of the page and when the page has finished loading. The page-loaded
 * report comes from a WebChromeClient set here, so the WebViewClient stays free for the caller.
 */
public class GDPRWebView extends WebView {

    public interface OnBottomScrollReachedListener {
        void bottomScrollReachedListener();
    }

    public interface OnPageLoadedListener {
        void onPageLoaded();
    }

    private OnBottomScrollReachedListener onBottomScrollReachedListener;
    private OnPageLoadedListener onPageLoadedListener;

    public GDPRWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress 100 means the page has loaded; it may be reported more than once.
                if (newProgress == 100 && onPageLoadedListener != null) {
                    onPageLoadedListener.onPageLoaded();
                }
            }
        });
    }

    public void setOnBottomScrollReachedListener(OnBottomScrollReachedListener onBottomScrollReachedListener) {
        this.onBottomScrollReachedListener = onBottomScrollReachedListener;
    }

    public void setOnPageLoadedListener(OnPageLoadedListener onPageLoadedListener) {
        this.onPageLoadedListener = onPageLoadedListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The end is reached when the visible part touches the bottom of the scrollable content.
        if (onBottomScrollReachedListener != null && t + computeVerticalScrollExtent() >= computeVerticalScrollRange()) {
            onBottomScrollReachedListener.bottomScrollReachedListener();
        }
    }
}
