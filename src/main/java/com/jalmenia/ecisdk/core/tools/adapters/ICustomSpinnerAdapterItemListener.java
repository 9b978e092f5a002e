/*
 * Lets an item supply its own display text from an Android Context.
 */
package com.jalmenia.ecisdk.core.tools.adapters;

import android.content.Context;

public interface ICustomSpinnerAdapterItemListener {

    String toString(final Context context);
}
