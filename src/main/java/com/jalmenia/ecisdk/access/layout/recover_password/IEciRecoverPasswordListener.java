/*
 * Callbacks the recovery fragments use to leave the flow or advance.
 */
package com.jalmenia.ecisdk.access.layout.recover_password;

public interface IEciRecoverPasswordListener {
    void onReturnClick();

    void onRecoverPasswordSent(String email);
}
