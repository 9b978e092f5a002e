/*
 * Creates CustomSpinnerAdapter instances with the platform simple spinner item layout for the
 * closed view and the platform dropdown item layout for the open list.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;

import com.jalmenia.ecisdk.core.tools.adapters.CustomSpinnerAdapter;

import java.util.Arrays;
import java.util.List;

public class SpinnerUtils {

    /**
     * The entries come from a string-array resource id.
     */
    public static CustomSpinnerAdapter initSpinner(Context context, int res) {
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(context, android.R.layout.simple_spinner_item, Arrays.asList(context.getResources()
                .getStringArray(res)));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * The entries come from the given list as is.
     */
    public static CustomSpinnerAdapter initSpinner(Context context, List array) {
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(context, android.R.layout.simple_spinner_item, array);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }
}
