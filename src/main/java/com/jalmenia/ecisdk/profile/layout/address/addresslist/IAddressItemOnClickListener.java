/*
 * Callbacks for taps on an address row, each given that row's list position.
 */
package com.jalmenia.ecisdk.profile.layout.address.addresslist;

interface IAddressItemOnClickListener {
    void onItemPressed(int position);

    void onEditPressed(int position);

    void onDeletePressed(int position);
}
