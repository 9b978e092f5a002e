/*
 * Binds one order to a list row. The data-binding object gets the whole order, while the date text
 * is formatted separately with a locale chosen from the SDK setting. Taps on the row's inner
 * layout are reported with the row's current adapter position.
 */
package com.jalmenia.ecisdk.orders.layout.orderlist;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.core.tools.adapters.BaseViewHolder;
import com.jalmenia.ecisdk.databinding.SdkItemOrderBinding;
import com.jalmenia.ecisdk.orders.responses.OrderResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class OrderItemViewHolder extends BaseViewHolder<OrderResponse> {

    private IOrderItemOnClickListener listener;
    private SdkItemOrderBinding binding;

    public OrderItemViewHolder(@NonNull ViewGroup parent, int resLayout, IOrderItemOnClickListener listener) {
        super(parent, resLayout);
        this.listener = listener;
    }


    @Override
    protected void onViewHolderCreated() {
        // The binding is created once per holder from the inflated row and reused by every later
        // bind.
        binding = SdkItemOrderBinding.bind(itemView);
    }

    @Override
    public void bindViewHolder(OrderResponse obj) {
        binding.setObj(obj);

        Calendar cal = Calendar.getInstance();
        cal.setTime(obj.getDateOfOrder());

        Locale locale = Locale.getDefault();
        // The SDK language replaces the device locale only when it is es or pt and the device
        // country is neither "es" nor "pt"; otherwise the device locale is kept.
        boolean changeLocale = !locale.getCountry().equals("es") && !locale.getCountry().equals("pt");
        if (ECISDK.locale.name().equals(LocaleECI.es.name()) && changeLocale) {
            locale = new Locale("es");
        } else if (ECISDK.locale.name().equals(LocaleECI.pt.name()) && changeLocale) {
            locale = new Locale("pt");
        }

        // Formatear Fecha
        DateFormat dateFormat = new SimpleDateFormat(itemView.getResources()
                .getQuantityString(R.plurals.date_pattern, cal.get(Calendar.HOUR_OF_DAY)), locale);
        // The format was built from a plurals resource keyed by the order's hour of day (0 to 23),
        // so the locale's quantity rules pick the pattern, e.g. hour 1 can select the "one" form
        // and hour 14 another.
        binding.orderDate.setText(dateFormat.format(obj.getDateOfOrder()));

        // A new click listener is set on every bind, replacing the one from the row's previous
        // order; getAdapterPosition is read at click time so the reported position follows later
        // list changes.
        binding.layout_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemPressed(getAdapterPosition());
            }
        });
    }

}
