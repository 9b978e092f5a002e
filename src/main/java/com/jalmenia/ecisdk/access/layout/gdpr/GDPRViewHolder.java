/*
 * Renders one consent row in the list: it shows the item's title, and a tap passes the item's HTML
 * to the IGPRViewHolderListener given by the binder.
 */
package com.jalmenia.ecisdk.access.layout.gdpr;

import android.view.View;
import android.view.ViewGroup;

import com.jalmenia.ecisdk.core.tools.adapters.BaseViewHolder;
import com.jalmenia.ecisdk.databinding.SdkGdprItemBinding;

public class GDPRViewHolder extends BaseViewHolder<GDPRItem> {

    private SdkGdprItemBinding binding;

    private IGPRViewHolderListener listener;

    public GDPRViewHolder(ViewGroup parent, int resLayout, IGPRViewHolderListener listener) {
        super(parent, resLayout);
        this.listener = listener;
    }

    @Override
    protected void onViewHolderCreated() {
        // Binds the row's layout once per holder, so bindViewHolder can reach the title view
        // without inflating again.
        binding = SdkGdprItemBinding.bind(this.itemView);
    }

    @Override
    public void bindViewHolder(GDPRItem item) {
        binding.gdprTitle.setText(item.getTitle());
        // The click listener is replaced on every bind, so a recycled row reports the HTML of the
        // item it currently shows, not of an earlier one.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onViewHolderClick(item.getHtml());
            }
        });
    }
}
