/*
 * Carries a tap on a payment option row to its host as the row's adapter position.
 */
package com.jalmenia.ecisdk.profile.layout.payment.addlist;

public interface IPaymentOptionOnClickListener {
    void onItemPressed(int position);
}
