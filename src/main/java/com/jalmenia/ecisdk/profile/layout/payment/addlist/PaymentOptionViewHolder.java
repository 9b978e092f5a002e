/*
 * Binds one payment option row: its name, a logo chosen by option type, and a click handler that
 * reports the row's adapter position to the listener. The view binding is created once in
 * onViewHolderCreated from the inflated item view, and every later bindViewHolder call reuses it.
 */
package com.jalmenia.ecisdk.profile.layout.payment.addlist;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.adapters.BaseViewHolder;
import com.jalmenia.ecisdk.databinding.SdkItemPaymentOptionBinding;
import com.jalmenia.ecisdk.profile.models.PaymentOptionData;

public class PaymentOptionViewHolder extends BaseViewHolder<PaymentOptionData> {
    private SdkItemPaymentOptionBinding binding;
    private IPaymentOptionOnClickListener listener;

    public PaymentOptionViewHolder(ViewGroup parent, @LayoutRes int resLayout, IPaymentOptionOnClickListener listener) {
        super(parent, resLayout);
        this.listener = listener;
    }

    @Override
    protected void onViewHolderCreated() {
        // Runs once per holder, so repeated binds do not look up the views again.
        binding = SdkItemPaymentOptionBinding.bind(itemView);
    }


    @Override
    public void bindViewHolder(PaymentOptionData paymentOptionData) {
        binding.paymentName.setText(paymentOptionData.getName());
        // Type 0: ECI card, 1: bank card, 2: PayPal
        if (paymentOptionData.getType() == 0) {
            binding.paymentLogo.setImageResource(R.drawable.vec_eci_triangle_55dp);
        } else if (paymentOptionData.getType() == 1) {
            binding.paymentLogo.setImageResource(R.drawable.ic_ico_tarjeta);
        } else if (paymentOptionData.getType() == 2) {
            binding.paymentLogo.setImageResource(R.drawable.paypal_placeholder);
        } else {
            binding.paymentLogo.setImageResource(R.drawable.product_placeholder);
        }
        // Each bind replaces the previous click listener. The position is read when the click
        // happens, so it reflects the row's current place and can be RecyclerView.NO_POSITION
        // during layout changes.
        binding.layout_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemPressed(getAdapterPosition());
            }
        });
    }
}
