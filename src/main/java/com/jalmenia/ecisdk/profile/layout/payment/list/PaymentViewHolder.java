/*
 * Binds one PaymentMethodResponse to a payment list row. It chooses the logo from the method type
 * and card brand, writes the alias and masked number, and toggles the main-method badge. The mode
 * given at construction decides how the row responds to clicks. Mode 1 hides edit and delete and
 * makes layout_2 clickable for selection. Any other mode wires the edit and delete buttons
 * instead. Every click is reported to IPaymentItemOnClickListener with the row's adapter position.
 */
package com.jalmenia.ecisdk.profile.layout.payment.list;

import android.view.View;
import android.view.ViewGroup;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.adapters.BaseViewHolder;
import com.jalmenia.ecisdk.databinding.SdkItemPaymentBinding;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;

public class PaymentViewHolder extends BaseViewHolder<PaymentMethodResponse> {

    private SdkItemPaymentBinding binding;
    private IPaymentItemOnClickListener listener;
    private int mode;

    public PaymentViewHolder(ViewGroup parent, int layoutId, int selectedMode, IPaymentItemOnClickListener listener) {
        super(parent, layoutId);
        this.listener = listener;
        this.mode = selectedMode;
    }

    @Override
    protected void onViewHolderCreated() {
        // bindViewHolder reads every view through this binding, so it has to be set here before
        // any item is bound.
        binding = SdkItemPaymentBinding.bind(itemView);
    }

    @Override
    public void bindViewHolder(PaymentMethodResponse paymentMethodResponse) {
        // Only bank cards get a brand logo. Visa and mastercard have their own drawables, any
        // other brand gets the generic card icon, and every non-bank-card type gets the triangle
        // logo.
        if (paymentMethodResponse.getType().equals(PaymentMethodType.bankCard)) {
            switch (paymentMethodResponse.getBankCardType()) {
                case visa:
                    binding.paymentLogo.setImageResource(R.drawable.visa_placeholder);
                    break;
                case mastercard:
                    binding.paymentLogo.setImageResource(R.drawable.mastercard_placeholder);
                    break;
                default:
                    binding.paymentLogo.setImageResource(R.drawable.ic_ico_tarjeta);
            }
        } else {
            binding.paymentLogo.setImageResource(R.drawable.vec_eci_triangle_55dp);
        }

        binding.paymentName.setText(paymentMethodResponse.getAlias());

        switch (paymentMethodResponse.getType()) {
            case eciCard:
                // The number line fills the alias_title_text format with a label and the mask. An
                // eciCard is labelled by its method type and a bankCard by its card brand; other
                // types do not set this text.
                binding.paymentNumber.setText(itemView.getContext().getString(R.string.alias_title_text, paymentMethodResponse.getType().toString(binding.getRoot().getContext()), paymentMethodResponse.getMask()));
                break;
            case bankCard:
                binding.paymentNumber.setText(itemView.getContext().getString(R.string.alias_title_text, paymentMethodResponse.getBankCardType().toString(binding.getRoot().getContext()), paymentMethodResponse.getMask()));
                break;
        }

        if (paymentMethodResponse.isMain()) {
            binding.paymentMain.setVisibility(View.VISIBLE);
        } else {
            binding.paymentMain.setVisibility(View.GONE);
        }

        if (mode == 1) {
            binding.paymentEdit.setVisibility(View.GONE);
            binding.paymentDelete.setVisibility(View.GONE);
            binding.layout_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read when the click happens, not when the row is
                    // bound, so the reported index follows the row's current position after
                    // insertions or removals.
                    listener.onSelectedItemPressed(getAdapterPosition());
                }
            });
        } else {
            binding.paymentEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onEditItemPressed(getAdapterPosition());
                }
            });

            binding.paymentDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onDeleteItemPressed(getAdapterPosition());
                }
            });
        }
    }
}
