package com.jalmenia.ecisdk.user.presenter;

/**
 * User module. The host app creates it and hands it to ECISDK.setUser; the SDK itself calls
 * nothing on it.
 */
public class EciUser {

    public EciUser() {
    }
}
