/*
 * A clickable text span that drops the default underline but keeps other drawing defaults;
 * subclasses still supply onClick.
 */
package com.jalmenia.ecisdk.core.tools;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class CustomClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
