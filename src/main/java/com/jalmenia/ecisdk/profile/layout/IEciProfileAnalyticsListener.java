/*
 * Callback contract for reporting profile screens and taps to analytics: onShow methods mark pages
 * shown, click methods mark button taps, and the two save methods also pass whether saving
 * succeeded.
 */
package com.jalmenia.ecisdk.profile.layout;

public interface IEciProfileAnalyticsListener {
    void onShowAddressPage();
    void onShowOneClickPage();
    void onShowPaymentPage();
    void onShowECICardPage();
    void onShowSelectPaymentTypePage();
    void onRemoveAddressButtonClick();
    void onAddAddressButtonClick();
    void onEditAddressButtonClick();
    void onAddPaymentMethodButtonClick();
    void onSelectPaymentMethodButtonClick();
    void onSetOneClickPaymentButtonClick();
    void onSavePaymentButtonClick( boolean saveSuccess );
    void onSaveOneClickButtonClick( boolean saveSuccess );
}
