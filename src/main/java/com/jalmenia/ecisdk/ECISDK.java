package com.jalmenia.ecisdk;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalmenia.ecisdk.access.presenter.EciAccess;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.core.models.SourceECI;
import com.jalmenia.ecisdk.orders.presenter.EciOrders;
import com.jalmenia.ecisdk.profile.presenter.EciProfile;
import com.jalmenia.ecisdk.user.presenter.EciUser;

/**
 * Clase principal del SDK
 * Contiene las referencias a los módulos correspondientes
 */
public class ECISDK {
    /**
     * Defaults to Spanish until setLocale is called.
     */
    public static LocaleECI locale = LocaleECI.es;
    // Modulos
    public static EciAccess access;
    /**
     * Module references stay null until their setters run, so callers must check before use.
     */
    public static EciProfile profile;
    public static EciOrders orders;
    public static EciUser user;
    //SOURCE
    public static SourceECI source;

    //Broadcast KEY
    public static String SDK_INVALID_TOKEN_BROADCAST_KEY = "com.jalmenia.ecisdk.TOKEN_INVALID";
    public static String SDK_INVALID_TOKEN_BROADCAST_INTENT_KEY = "invalid_token";

    /**
     * Cambia el idioma usado por el SDK
     *
     * @param l Idioma
     */
    public static void setLocale(LocaleECI l) {
        locale = l;
    }

    public static void setAccess(EciAccess eciAccess) {
        access = eciAccess;
    }

    public static void setProfile(EciProfile eciProfile) {
        profile = eciProfile;
    }

    public static void setOrders(EciOrders eciOrders) {
        orders = eciOrders;
    }

    public static void setUser(EciUser eciUser) {
        user = eciUser;
    }

    public static void setSourceValue(SourceECI sourceValue) {
        source = sourceValue;
    }

    /**
     * Does nothing when no access module has been set.
     */
    public static void logout() {
        if (access != null) {
            access.logout();
        }
    }

    /**
     * This is an in-process broadcast. Receivers must register through LocalBroadcastManager for
     * this action, and the extra is always true.
     */
    public static void sendLogoutBroadcast(Context context) {
        Intent intent = new Intent();
        intent.setAction(SDK_INVALID_TOKEN_BROADCAST_KEY);
        intent.putExtra(SDK_INVALID_TOKEN_BROADCAST_INTENT_KEY, true);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
