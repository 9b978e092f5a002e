/*
 * Shows one AddressResponse as a list row: alias, street line and postal line, plus main, billing
 * and not-activated badges. Taps on the row, edit and delete buttons go to an
 * IAddressItemOnClickListener with the row's adapter position. The mode given at construction
 * decides whether the edit and delete controls show.
 */
package com.jalmenia.ecisdk.profile.layout.address.addresslist;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.adapters.BaseViewHolder;
import com.jalmenia.ecisdk.databinding.SdkItemAddressBinding;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;

public class AddressViewHolder extends BaseViewHolder<AddressResponse> {

    private SdkItemAddressBinding binding;
    private IAddressItemOnClickListener listener;

    /**
     * 0 shows edit and delete, 1 hides them; any other value leaves those buttons as the layout or
     * an earlier bind left them.
     */
    private int mode = -1;

    public AddressViewHolder(ViewGroup parentViewHolder, @LayoutRes int resLayout, IAddressItemOnClickListener listener, int mode) {
        super(parentViewHolder, resLayout);
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    protected void onViewHolderCreated() {
        binding = SdkItemAddressBinding.bind(itemView);
    }

    @Override
    public void bindViewHolder(final AddressResponse model) {
        binding.addressName.setText( model.getAlias() );
        // Parts are joined with single spaces, e.g. "Calle", "Mayor" and "5" give "Calle Mayor 5";
        // a null part appears as the text null.
        binding.addressLine1.setText( model.getWayType() + " " + model.getWayName() + " " + model.getWayNumber() );
        binding.addressLine2.setText( model.getPostalCode() + " " + model.getLocality() );

        binding.layout_2.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it stays right if rows move after
                // binding.
                listener.onItemPressed(getAdapterPosition());
            }
        });

        // 0: editable address list, 1: selection only
        if( mode == 0 ){
            binding.addressEditButton.setVisibility(View.VISIBLE);
            binding.addressEditButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEditPressed(getAdapterPosition());
                }
            });

            binding.addressDeleteButton.setVisibility(View.VISIBLE);
            // A non-deletable address keeps a visible but inert delete button, dimmed to alpha 76
            // of 255, about 30%, with a faded icon and background.
            if(!model.isDeletable()) {
                binding.addressDeleteButton.setOnClickListener(null);
                binding.addressDeleteButton.setImageAlpha(76);
                binding.addressDeleteButton.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.grey_very_light_with_alpha));
                binding.addressDeleteButton.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.vec_delete_22dp_30_alpha));
            } else {
                // Holders are recycled, so each branch resets listener, alpha, background and
                // icon, and a row never keeps the look of the address bound before it.
                binding.addressDeleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onDeletePressed(getAdapterPosition());
                    }
                });
                binding.addressDeleteButton.setImageAlpha(255);
                binding.addressDeleteButton.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.grey_very_light));
                binding.addressDeleteButton.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.vec_delete_22dp));
            }
        }else if(mode == 1){
            // Selection mode hides both buttons and drops the edit listener.
            binding.addressEditButton.setVisibility(View.GONE);
            binding.addressEditButton.setOnClickListener(null);

            binding.addressDeleteButton.setVisibility(View.GONE);
        }

        // Each badge is set in both directions for the same recycling reason.
        if(!model.isMainAddress())
            binding.addressMain.setVisibility(View.GONE);
        else
            binding.addressMain.setVisibility(View.VISIBLE);

        if(!model.isBillingAddress())
            binding.addressBilling.setVisibility(View.GONE);
        else
            binding.addressBilling.setVisibility(View.VISIBLE);


        if( model.isActivated() ){
            binding.addressNotActivated.setVisibility(View.GONE);
        } else {
            binding.addressNotActivated.setVisibility(View.VISIBLE);
        }



    }

}
