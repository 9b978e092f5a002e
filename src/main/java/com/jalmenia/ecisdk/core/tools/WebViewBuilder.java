/*
 * Configures and builds a JavaScript-enabled WebView that loads a URL by GET, or by POST once form
 * data is set. Loading progress and each finished page are reported to the optional callback. Any
 * navigation whose URL contains one of the registered fragments is stopped and reported through
 * onExit instead of being loaded. Setters must run before build, which starts the load
 * immediately.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalmenia.ecisdk.core.callbacks.IWebViewCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WebViewBuilder {

    public enum WebViewMode {
        GET,
        POST
    }

    private Context context;
    private String url;
    private IWebViewCallback webViewCallback;
    private WebViewMode webViewMode = WebViewMode.GET;
    private Map<String, String> formData;
    private List<String> interceptUrls = new ArrayList<>();

    public WebViewBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * Replaces any earlier form data and switches the request to POST.
     */
    public WebViewBuilder setFormData(Map<String, String> formData) {
        this.formData = formData;
        webViewMode = WebViewMode.POST;
        return this;
    }

    /**
     * Fragments accumulate across calls; they are matched as substrings, not as whole URLs.
     */
    public WebViewBuilder setInterceptUrl(String url) {
        interceptUrls.add(url);
        return this;
    }

    public WebViewBuilder setWebViewCallback(IWebViewCallback webViewCallback) {
        this.webViewCallback = webViewCallback;
        return this;
    }

    public WebView build() {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (webViewCallback != null) {
                    webViewCallback.onProgresChanged(newProgress);
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (webViewCallback != null) {
                    webViewCallback.onFinishLoading(url);
                }
                super.onPageFinished(view, url);
            }

            // Both overloads route to interceptUrl so that older and newer WebView versions apply
            // the same interception.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return interceptUrl(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return interceptUrl(request.getUrl().toString());
            }
        });

        switch (webViewMode) {
            case GET:
                webView.loadUrl(url);
                break;
            // Builds an application/x-www-form-urlencoded body: keys are inserted as given, values
            // are URL-encoded as UTF-8, and pairs are joined with "&". For example, {a="x y",
            // b="1"} gives "a=x+y&b=1".
            case POST:
                try {
                    int i = 0;
                    String postData = "";
                    for (Map.Entry<String, String> entry : formData.entrySet()) {
                        postData += entry.getKey() + "=" + URLEncoder.encode(entry.getValue(), "UTF-8");
                        i++;
                        // The counter adds a separator after every pair except the last.
                        if (i < formData.size()) postData += "&";
                    }
                    webView.postUrl(url, postData.getBytes());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
        }

        return webView;
    }

    /**
     * The first matching fragment wins; returning true stops the WebView from loading the URL and
     * passes both the full URL and the fragment to onExit.
     */
    private boolean interceptUrl(String newUrl) {
        for (String interceptUrl : interceptUrls) {
            if (newUrl.contains(interceptUrl)) {
                webViewCallback.onExit(newUrl, interceptUrl);
                return true;
            }
        }
        return false;
    }
}
