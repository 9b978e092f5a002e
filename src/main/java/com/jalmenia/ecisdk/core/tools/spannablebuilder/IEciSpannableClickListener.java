/*
 * Callback with no arguments, run when a linked text span is tapped.
 */
package com.jalmenia.ecisdk.core.tools.spannablebuilder;

public interface IEciSpannableClickListener {
    void onClick();
}
