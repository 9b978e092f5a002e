/*
 * Callbacks reporting when access screens are shown and access buttons are clicked.
 */
package com.jalmenia.ecisdk.access.layout.access;

public interface IEciAccessAnalyticsListener {

    void onShowLoginPage();
    void onShowRegisterPage();
    void onShowRecoverPasswordPage();

    void onLoginButtonClick();
    void onRegisterButtonClick();
    void onRecoverPasswordButtonClick();

}
