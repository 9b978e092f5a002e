package com.jalmenia.ecisdk.core.tools;

import android.content.Context;
import android.content.res.Resources;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.access.models.ConsentsLocation;
import com.jalmenia.ecisdk.core.models.LocaleECI;

/**
 * Consent texts follow ECISDK.locale through LocaleTools. Legal page URLs are always built for
 * LocaleECI.es, whatever that locale is.
 */
public class GDPRTools {

    /**
     * Gets a localized string from resources.
     * <p>
     * The string behind the given prefix resource is suffixed with the consents location name
     * (spa, por, etc...) to build the name of the string to fetch.
     *
     * @param context      the current Activity's Context
     * @param resourceName the id of the prefix resource (from strings.xml)
     * @return the string associated to the resourceName for the language <ConsentsLocation> as defined in ECISDK
     * initialization.
     */
    private static String getString(Context context, int resourceName) {
        // Only es and pt map to a location. Any other locale gives null, and name() below then
        // throws.
        ConsentsLocation localization = LocaleTools.getConsentsLocationFromLocaleEci();

        // As we are queering through getString(int) function directly over Resources, no translation
        // based on locales is done (as needed), so the proper way to fetch the right locale string
        // is to build a new resource name (StringID) with the selected localization and getString that
        Resources resources = context.getResources();
        // Example: if the prefix resource holds "gdpr_info_" and the location is spa, the
        // looked-up name is "gdpr_info_spa".
        String fullResourceName = resources.getString(resourceName) + localization.name();
        // getIdentifier returns 0 when no such string exists, and getString(0) then throws
        // Resources.NotFoundException.
        int nameId = resources.getIdentifier(fullResourceName, "string", context.getPackageName());
        return resources.getString(nameId);
    }

    /**
     * Works like getString, but the name is passed directly and resolved in the raw folder. An
     * unmatched name gives id 0.
     */
    private static String getStringFromRawFile(Context context, String resourceName) {
        ConsentsLocation localization = LocaleTools.getConsentsLocationFromLocaleEci();

        // Build the raw resource name with the selected localization and read that file
        int nameId = context.getResources().getIdentifier(resourceName + localization.name(), "raw", context.getPackageName());
        return FileUtils.readFromRawFile(context, nameId);
    }


    //region GDPR CONSENTS
    public static String getGDPRInfo(Context context) {
        return getString(context, R.string.gdpr_info_prefix);
    }

    public static String getGDPRAcceptAdvertising(Context context) {
        return getString(context, R.string.accept_advertising_prefix);
    }

    public static String getGDPRShareDataTofinancial(Context context) {
        return getString(context, R.string.share_data_financial_prefix);
    }
    //endregion


    //region LEGAL HTMLS
    public static String getCookiesPolicyTitle(Context context) {
        return getString(context, R.string.cookies_policy_title_prefix);
    }

    public static String getCookiesPolicyHtml(Context context) {
        // Fixed es customer URL plus the cookies page path. The other three legal pages follow the
        // same pattern.
        return EndPointFactory.getGetCustomerUrl(context, LocaleECI.es, false) + "/politica-de-cookies/?modal=1";
    }

    public static String getPrivacyPolicyTitle(Context context) {
        return getString(context, R.string.privacy_policy_title_prefix);
    }

    public static String getPrivacyPolicyHtml(Context context) {
        return EndPointFactory.getGetCustomerUrl(context, LocaleECI.es, false) + "/politica-de-privacidad/?modal=1";
    }

    public static String getServicePurposeTitle(Context context) {
        return getString(context, R.string.service_purpose_title_prefix);
    }

    public static String getServicePurposeHtml(Context context) {
        return EndPointFactory.getGetCustomerUrl(context, LocaleECI.es, false) + "/terminos-y-condiciones/finalidad-del-servicio/raw";
    }

    public static String getTermsOfUseTitle(Context context) {
        return getString(context, R.string.terms_of_use_title_prefix);
    }

    public static String getTermsOfUseHtml(Context context) {
        return EndPointFactory.getGetCustomerUrl(context, LocaleECI.es, false) + "/condiciones-de-uso/?modal=1";
    }
    //endregion
}
