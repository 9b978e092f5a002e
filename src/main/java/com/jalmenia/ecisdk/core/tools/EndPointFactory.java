/*
 * Assembles the endpoint and web addresses the SDK uses from string resources plus fixed path
 * pieces. Locale-dependent methods choose the Spanish web base only for LocaleECI.es and the
 * Portuguese one for any other value, then append segments from the nested En constants.
 * getLogoutUrl reads the static ECISDK.locale rather than taking a locale argument.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.models.AppIdentifier;
import com.jalmenia.ecisdk.core.models.LocaleECI;

public class EndPointFactory {

    /**
     * Default API version appended to the base URL when the caller gives none.
     */
    private static final int kREGISTRY_BASE_VERSION = 5;

    public static String getBaseUrl(Context context) {
        return getBaseUrl(context, kREGISTRY_BASE_VERSION);
    }

    /**
     * Appends the version number and a trailing slash, so version 5 produces the sdk_base_url text
     * followed by "5/".
     */
    public static String getBaseUrl(Context context, int version) {
        return context.getString(R.string.sdk_base_url) + version + "/";
    }

    /**
     * Any locale other than es falls back to the Portuguese address.
     */
    public static String getWebUrl(Context context, LocaleECI works) {
        return works.equals(LocaleECI.es) ? context.getString(R.string.web_url_es) :
                                            context.getString(R.string.web_url_pt);
    }

    public static String getAuthUrl(Context context, LocaleECI works) {
        return works.equals(LocaleECI.es) ? context.getString(R.string.auth_url_es) :
                                            context.getString(R.string.auth_url_pt);
    }

    public static String getGatewayUrl(Context context) {
        return context.getString(R.string.token_url);
    }

    /**
     * Produces the web base followed by "/external/address?modal=1".
     */
    public static String getCreateAddressUrl(Context context, LocaleECI works) {
        return (works.equals(LocaleECI.es) ? context.getString(R.string.web_url_es) : context.getString(R.string.web_url_pt)) +
                En.externalRoute + En.createDirection + En.ienParam;
    }

    /**
     * Inserts the id between "/external/address/" and "?modal=1"; the id is appended unencoded,
     * and a null id becomes the text "null".
     */
    public static String getUpdateAddressUrl(Context context, LocaleECI works, String idAddress) {
        return (works.equals(LocaleECI.es) ? context.getString(R.string.web_url_es) :
                context.getString(R.string.web_url_pt)) +
                En.externalRoute + En.updateDirection + idAddress + En.ienParam;
    }

    public static String getGetCustomerUrl(Context context, LocaleECI works) {
        return (works.equals(LocaleECI.es) ? context.getString(R.string.web_url_es) :
                context.getString(R.string.web_url_pt)) +
                En.externalRoute + En.myData;
    }

    /**
     * When isItExternal is true this returns base + "/external/mis-datos"; otherwise only the bare
     * web base.
     */
    public static String getGetCustomerUrl(Context context, LocaleECI works, boolean isItExternal) {
        String loginURL = works.equals(LocaleECI.es) ? context.getString(R.string.web_url_es) :
                context.getString(R.string.web_url_pt);

        return isItExternal ? getGetCustomerUrl(context, works) : loginURL;
    }

    /**
     * Identifiers not listed in the switch fall out of it and get null, so callers must handle a
     * null result.
     */
    public static String getCheckoutUrl(AppIdentifier appIdentifier) {
        switch (appIdentifier) {
            case eciEs:
                return Checkout.eciES;
            case eciPt:
                return Checkout.eciPT;
            case hiperEs:
                return Checkout.hiperES;
        }
        return null;
    }

    public static String getLogoutUrl(Context context) {
        // Result is web base + "/logout?gby=yes&post_logout_redirect_uri=" + package name +
        // "://logout", so the redirect targets a scheme named after the app package.
        return getWebUrl(context, ECISDK.locale) + En.logout + En.getByYes + En.redirectUri + context.getPackageName() + En.schemeSuffix;
    }

    public static String getPaymentMethodsUrl(Context context){
        // Appends a fixed path segment to the token gateway address.
        return getGatewayUrl(context) + "digital_wallet/1/";
    }

    /**
     * Fixed checkout addresses per app identifier, read only by getCheckoutUrl.
     */
    private  class Checkout {

        public static final String eciES = "https://www.shop-es.example/compra/alimentacion/tramitacion";
        public static final String eciPT = "https://www.shop-pt.example/compra/pt/alimentacion/tramitacion";
        public static final String hiperES = "https://www.market-es.example/compra/alimentacion/tramitacion";
    }

    /**
     * Path and query fragments concatenated by the URL builders above; the pieces that start with
     * "?" must come last in a URL and the "&" piece must follow an existing query.
     */
    private class En {
        public static final String redirectUri = "&post_logout_redirect_uri=";
        public static final String schemeSuffix = "://logout";
        public static final String externalRoute = "/external";
        public static final String logout = "/logout";
        public static final String getByYes = "?gby=yes";
        public static final String createDirection = "/address";
        /**
         * Derived from createDirection so the update path always equals the create path plus a
         * slash before the id.
         */
        public static final String updateDirection = createDirection + "/";
        public static final String myData = "/mis-datos";
        public static final String ienParam = "?modal=1";
    }
}
