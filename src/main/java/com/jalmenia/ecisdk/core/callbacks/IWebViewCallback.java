/*
 * Callbacks for a web view's load completion, its exit with cart data, and load progress.
 */
package com.jalmenia.ecisdk.core.callbacks;

public interface IWebViewCallback {
    void onFinishLoading(String urlExit);

    void onExit(String urlCart, String localStorageCart);

    void onProgresChanged(int newProgress);
}
