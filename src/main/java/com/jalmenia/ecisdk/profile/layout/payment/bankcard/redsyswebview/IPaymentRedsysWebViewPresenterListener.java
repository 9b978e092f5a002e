/*
 * Callbacks a presenter uses to hand its host a Redsys WebView, report whether it loaded, and
 * report the payment result: Ok carries a key-value map, and Ko comes with or without an int
 * message.
 */
package com.jalmenia.ecisdk.profile.layout.payment.bankcard.redsyswebview;

import android.webkit.WebView;

import java.util.Map;

public interface IPaymentRedsysWebViewPresenterListener {
    void onGetRedsysWebView(final WebView webView);
    void onGetRedsysWebViewLoaded();
    void onGetRedsysWebViewError();
    void onRedsysOk(final Map<String, String> request);
    void onRedsysKo();
    void onRedsysKo(final int message);
}
