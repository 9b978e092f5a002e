/*
 * Connects GDPRItem data to GDPRViewHolder rows for the binding adapter, and passes the shared
 * click listener to each holder it creates.
 */
package com.jalmenia.ecisdk.access.layout.gdpr;

import android.view.ViewGroup;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.adapters.BaseViewHolderBinder;

public class GDPRViewHolderBinder extends BaseViewHolderBinder <GDPRItem, GDPRViewHolder> {

    private IGPRViewHolderListener listener;

    public GDPRViewHolderBinder(Class<GDPRItem> type, IGPRViewHolderListener listener) {
        super(type);
        this.listener = listener;
    }

    @Override
    protected GDPRViewHolder getViewHolderInstance(ViewGroup parent) {
        // Each holder is built with the consent row layout and the same listener.
        return new GDPRViewHolder(parent, R.layout.sdk_gdpr_item, listener);
    }
}
