/*
 * Row actions a payment list item reports upward, each identified by the row's adapter position.
 */
package com.jalmenia.ecisdk.profile.layout.payment.list;

public interface IPaymentItemOnClickListener {
    void onSelectedItemPressed(int position);

    void onDeleteItemPressed(int position);

    void onEditItemPressed(int position);

}
