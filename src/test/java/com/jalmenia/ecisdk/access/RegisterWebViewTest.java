/*
 * Tests the WebView returned by registerWebView. Its WebViewClient and WebChromeClient forward
 * page events to an IWebViewCallback, which here records each event as one string in events. The
 * order of events is then compared with a list. The first test posts the registration form through
 * Sdk.browse, takes the 302 redirect target, and hands it to shouldOverrideUrlLoading the way a
 * navigating WebView would. Other tests check that other pages are not intercepted and that URLs
 * follow the locale set before the call. The locale is reset to Spanish after each test.
 */
package com.jalmenia.ecisdk.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.Sdk;
import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.core.callbacks.IWebViewCallback;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A10 registerWebView. Robolectric's WebView loads no page, so the test does the web page's part:
 * it posts the registration form the page shows, and hands the page's next navigation to the
 * WebView's client as the WebView would.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterWebViewTest {

    private EciAccess access;
    /**
     * A new test instance is made for each test, so the list starts empty every time and holds
     * only that test's events, in arrival order.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Each method writes a prefix and its arguments, so a single list records both which callback
     * fired and with what.
     */
    private final IWebViewCallback callback = new IWebViewCallback() {
        @Override
        public void onFinishLoading(String urlExit) {
            events.add("finished " + urlExit);
        }

        @Override
        public void onExit(String urlCart, String localStorageCart) {
            events.add("exit " + urlCart + " " + localStorageCart);
        }

        @Override
        public void onProgresChanged(int newProgress) {
            events.add("progress " + newProgress);
        }
    };

    @Before
    public void setUp() {
        access = Sdk.setUp();
    }

    @After
    public void resetLocale() {
        ECISDK.setLocale(LocaleECI.es);
    }

    @Test
    public void registrationInTheWebViewEndsAtTheCallback() throws Exception {
        WebView webView = access.registerWebView(callback);
        // The Robolectric shadow records the URL the WebView was asked to load, though no page is
        // fetched.
        String formUrl = shadowOf(webView).getLastLoadedUrl();
        assertEquals(StubServer.WEB_URL_ES + StubServer.REGISTER_ENDPOINT, formUrl);

        // The user fills in the page's form; the page answers with a redirect to the callback URL.
        HttpURLConnection answer = Sdk.browse(formUrl,
                "given_name=Eva&family_name=Sanz&email=eva%40example.com&password=secret123");
        // The form post is answered with a redirect. Its Location header is the callback URL the
        // page would navigate to.
        assertEquals(302, answer.getResponseCode());
        String callbackUrl = answer.getHeaderField("Location");

        // true means the client takes over the navigation instead of loading it. It reports onExit
        // with the redirect URL and the locale's callback URL.
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, navigation(callbackUrl)));
        String interceptUrl = StubServer.WEB_URL_ES + String.format(StubServer.REGISTER_CALLBACK, "es");
        assertEquals(Collections.singletonList("exit " + callbackUrl + " " + interceptUrl), events);
        // The customer exists because the form post registered it. Intercepting the callback does
        // not create it.
        assertNotNull(Sdk.store().customer("eva@example.com"));
    }

    @Test
    public void otherPagesLoadAndPageEventsReachTheCallback() {
        WebView webView = access.registerWebView(callback);
        String otherPage = StubServer.WEB_URL_ES + "/politica-de-privacidad/?modal=1";

        // A page that is not the callback is left for the WebView to load, and no exit event is
        // raised.
        assertFalse(webView.getWebViewClient().shouldOverrideUrlLoading(webView, navigation(otherPage)));
        webView.getWebViewClient().onPageFinished(webView, otherPage);
        // Progress comes from the chrome client, not the WebViewClient, so it is fed through the
        // shadow's recorded chrome client.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);

        assertEquals(Arrays.asList("finished " + otherPage, "progress 40"), events);
    }

    @Test
    public void urlsFollowTheLocaleSetBeforeTheCall() {
        // The locale is read when registerWebView is called, so it must be set first.
        ECISDK.setLocale(LocaleECI.pt);
        WebView webView = access.registerWebView(callback);

        assertEquals(StubServer.WEB_URL_PT + StubServer.REGISTER_ENDPOINT, shadowOf(webView).getLastLoadedUrl());
        String esCallback = StubServer.WEB_URL_ES + String.format(StubServer.REGISTER_CALLBACK, "es");
        String ptCallback = StubServer.WEB_URL_PT + String.format(StubServer.REGISTER_CALLBACK, "pt");
        // Under Portuguese the Spanish callback is an ordinary page and is not intercepted.
        assertFalse(webView.getWebViewClient().shouldOverrideUrlLoading(webView, navigation(esCallback)));
        // The Portuguese callback is still intercepted with a query string appended. onExit gets
        // the full URL first and the bare callback URL second.
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, navigation(ptCallback + "?status=registered")));
        assertEquals(Collections.singletonList("exit " + ptCallback + "?status=registered " + ptCallback), events);
    }

    /** The request a WebView hands its client when the page navigates (Android 7 and later). */
    private static WebResourceRequest navigation(final String url) {
        // Describes a main-frame GET redirect with no user gesture and no headers, matching a
        // navigation that follows a 302.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return true;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
