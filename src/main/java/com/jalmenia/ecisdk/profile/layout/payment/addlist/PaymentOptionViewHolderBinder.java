/*
 * Links PaymentOptionData items to PaymentOptionViewHolder rows, inflating the payment option item
 * layout and giving every holder the single click listener passed in at construction.
 */
package com.jalmenia.ecisdk.profile.layout.payment.addlist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.adapters.BaseViewHolderBinder;
import com.jalmenia.ecisdk.profile.models.PaymentOptionData;

public class PaymentOptionViewHolderBinder extends BaseViewHolderBinder<PaymentOptionData, PaymentOptionViewHolder> {

    private IPaymentOptionOnClickListener listener;

    /**
     * classType goes to the base binder, and the fragment passes PaymentOptionData.class here.
     */
    public PaymentOptionViewHolderBinder(@NonNull Class<PaymentOptionData> classType, IPaymentOptionOnClickListener listener) {
        super(classType);
        this.listener = listener;
    }

    @Override
    protected PaymentOptionViewHolder getViewHolderInstance(ViewGroup parent) {
        // Each new holder gets the same item layout and the shared listener, so all rows report to
        // one host.
        return new PaymentOptionViewHolder(parent, R.layout.sdk_item_payment_option, this.listener);
    }
}
