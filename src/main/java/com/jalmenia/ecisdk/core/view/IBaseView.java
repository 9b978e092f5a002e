/*
 * Contract for views that can show and hide a loading state.
 */
package com.jalmenia.ecisdk.core.view;

public interface IBaseView {

    void showLoading();

    void hideLoading();
}
