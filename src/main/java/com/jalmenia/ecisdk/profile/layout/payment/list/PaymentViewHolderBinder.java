/*
 * Creates PaymentViewHolder rows from the sdk_item_payment layout for PaymentMethodResponse items,
 * passing each holder the mode and click listener this binder received at construction.
 */
package com.jalmenia.ecisdk.profile.layout.payment.list;

import android.view.ViewGroup;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.adapters.BaseViewHolderBinder;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;

public class PaymentViewHolderBinder extends BaseViewHolderBinder<PaymentMethodResponse, PaymentViewHolder> {

    private int mode;
    private IPaymentItemOnClickListener listener;

    /**
     * PaymentViewHolderBinder constructor
     *
     * @param classItem class of model that has to be bound to the view holder
     */
    public PaymentViewHolderBinder(Class<PaymentMethodResponse> classItem, int selectedMode, IPaymentItemOnClickListener listener) {
        super(classItem);
        this.listener = listener;
        this.mode = selectedMode;
    }

    @Override
    protected PaymentViewHolder getViewHolderInstance(ViewGroup parent) {
        // Mode and listener are fixed for the binder's lifetime, so every row it creates shares
        // the same selection or edit behaviour.
        return new PaymentViewHolder(parent, R.layout.sdk_item_payment, mode, listener);
    }
}
