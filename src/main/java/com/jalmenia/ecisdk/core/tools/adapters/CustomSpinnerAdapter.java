package com.jalmenia.ecisdk.core.tools.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.jalmenia.ecisdk.R;

import java.util.List;

/**
 * Spinner adapter for plain strings and for items that implement
 * ICustomSpinnerAdapterItemListener (Gender, IdType, Prefix, WayType, Country...). The items are
 * kept as they are, so Spinner.getSelectedItem() returns the original object; only the text shown
 * is resolved with toString(Context). Rows use the SDK's light font.
 */
public class CustomSpinnerAdapter extends ArrayAdapter<String> {

    private final Typeface typeface;

    /**
     * The list may hold objects other than Strings (callers pass raw lists); they are never cast
     * to String here.
     */
    public CustomSpinnerAdapter(@NonNull Context context, int resource, @NonNull List<String> objects) {
        super(context, resource, objects);
        this.typeface = ResourcesCompat.getFont(context, R.font.eci_font_light);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return bindText(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return bindText(position, super.getDropDownView(position, convertView, parent));
    }

    private View bindText(int position, View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Object item = getItemObject(position);
            if (item instanceof ICustomSpinnerAdapterItemListener) {
                textView.setText(((ICustomSpinnerAdapterItemListener) item).toString(getContext()));
            }
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
        }
        return view;
    }

    /**
     * Reads the item through a wildcard type, so no cast to String is made for non-String items.
     */
    private Object getItemObject(int position) {
        ArrayAdapter<?> adapter = this;
        return adapter.getItem(position);
    }
}
