/*
 * Builds a styled Spannable from one fixed string through chained calls. The constructor wraps the
 * text. createLink and createBold each find the first occurrence of a substring in the original
 * string and attach spans over that range. build returns the same Spannable instance that those
 * calls changed. Calls may come in any order, and spans on overlapping ranges stack.
 */
package com.jalmenia.ecisdk.core.tools.spannablebuilder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.CustomClickableSpan;

public class SpannableBuilder {

    private Spannable spannableText;
    private String initialSting;
    private Context context;

    public SpannableBuilder(final Context context, final String initialString) {
        this.context = context;
        this.initialSting = initialString;
        this.spannableText = new SpannableString(this.initialSting);
    }

    /**
     * Adds three spans over the same range: a click span that forwards to the listener, a
     * grey_dark foreground color and an underline. The link must occur in initialSting, and only
     * its first occurrence is styled.
     */
    public SpannableBuilder createLink(final String link, final IEciSpannableClickListener listener) {
        this.spannableText.setSpan(new CustomClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick();
            }
        }, initialSting.indexOf(link), initialSting.indexOf(link) + link.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        this.spannableText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey_dark)),
        initialSting.indexOf(link), initialSting.indexOf(link) + link.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        this.spannableText.setSpan(new UnderlineSpan(),
        initialSting.indexOf(link), initialSting.indexOf(link) + link.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return this;
    }

    /**
     * Sets only a black foreground color over the first occurrence of the substring; no typeface
     * span is added.
     */
    public SpannableBuilder createBold(final String substring) {
        this.spannableText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.black)),
        initialSting.indexOf(substring), initialSting.indexOf(substring) + substring.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return this;
    }

    public Spannable build() {
        return this.spannableText;
    }
}
