/*
 * Creates AddressViewHolder rows for AddressResponse items, handing the same listener and mode to
 * each holder it builds, so every row in one list behaves alike.
 */
package com.jalmenia.ecisdk.profile.layout.address.addresslist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.adapters.BaseViewHolderBinder;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;

public class AddressViewHolderBinder extends BaseViewHolderBinder<AddressResponse, AddressViewHolder> {

    private IAddressItemOnClickListener listener;
    private int mode = -1;

    public AddressViewHolderBinder(@NonNull Class<AddressResponse> type, IAddressItemOnClickListener listener, int mode) {
        super(type);
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    protected AddressViewHolder getViewHolderInstance(ViewGroup parent) {
        // Every holder gets the sdk_item_address layout plus this binder's listener and mode.
        return new AddressViewHolder(parent, R.layout.sdk_item_address, listener, mode);
    }

}
