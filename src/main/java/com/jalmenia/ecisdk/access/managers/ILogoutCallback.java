/*
 * Single-method listener that OpenIdManagerImpl stores in initialize and returns from
 * getLogoutCallback.
 */
package com.jalmenia.ecisdk.access.managers;

public interface ILogoutCallback
{
    void onLogout();
}
