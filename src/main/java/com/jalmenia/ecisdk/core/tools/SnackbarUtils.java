/*
 * Builds Snackbars styled with the SDK colors. Every public method fixes a background and text
 * color per message kind (info, warning, success, deletion, error) and delegates to buildSnackbar,
 * which applies colors, an optional action and callback, optional line expansion, and
 * dismiss-on-tap. The returned Snackbar is not shown; callers must call show.
 */
package com.jalmenia.ecisdk.core.tools;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalmenia.ecisdk.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Uses the SDK colors to display a styled Snackbar.
 */
public class SnackbarUtils {

    public static Snackbar makeInfoSnackbar(View view, String text) {
        return buildSnackbar(view, text, R.color.snackbar_info, android.R.color.black, false, null, null, null, 0);
    }

    public static Snackbar makeWarningSnackbar(View view, String text, boolean resize) {
        return buildSnackbar(view, text, R.color.snackbar_warning, android.R.color.black, resize, null, null, null, 0);
    }

    /**
     * Uses the success background with white text, and colors the action with the SDK button
     * color.
     */
    public static Snackbar makeDeletionSnackbar(View view, String text, String action, View.OnClickListener actionListener, Snackbar.Callback callback) {
        return buildSnackbar(view, text, R.color.snackbar_success, android.R.color.white, false, action, actionListener, callback, R.color.eci_color_button);
    }

    public static Snackbar makeSuccessSnackbar(View view, String text) {
        return makeSuccessSnackbar(view, text, false);
    }

    public static Snackbar makeSuccessSnackbar(View view, String text, boolean resize) {
        return buildSnackbar(view, text, R.color.snackbar_success, android.R.color.white, resize, null, null, null, 0);
    }

    /**
     * Error styling with a white action label on the error background.
     */
    public static Snackbar makeErrorSnackbarAction(View view, String text, String actionText, View.OnClickListener actionListener) {
        return buildSnackbar(view, text, R.color.snackbar_error, android.R.color.white, false, actionText, actionListener, null, android.R.color.white);
    }

    public static Snackbar makeErrorSnackbarSimple(View view, String text) {
        return makeErrorSnackbarSimple(view, text, false);
    }

    public static Snackbar makeErrorSnackbarSimple(View view, String text, boolean resize) {
        return buildSnackbar(view, text, R.color.snackbar_error, android.R.color.white, resize, null, null, null, 0);
    }

    /**
     * actionTextColorId is only resolved when actionListener is non-null; callers without an
     * action pass 0 for it. An actionText without a listener is ignored.
     */
    private static Snackbar buildSnackbar(View view, String text, int backgroundColorId, int fontColorId, boolean verticallyExpand, String actionText, View.OnClickListener actionListener, Snackbar.Callback callback, int actionTextColorId) {
        final Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);

        if (actionListener != null)
        {
            snackbar.setAction(actionText, actionListener);
            snackbar.setActionTextColor(ContextCompat.getColor(snackbar.getContext(), actionTextColorId));
        }

        if (callback != null) {
            snackbar.addCallback(callback);
        }

        View snackViewBackground = snackbar.getView();
        snackViewBackground.setBackgroundColor(ContextCompat.getColor(snackbar.getContext(), backgroundColorId));

        TextView textView = snackViewBackground.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(snackbar.getContext(), fontColorId));

        // Line count comes from splitting on newlines, so "a\nb" gives 2 and allows 2 to 4 lines.
        // Trailing empty lines are dropped by split, so "a\n" counts as 1.
        if (verticallyExpand) {
            int numLines = text.split("\n").length;
            // Expand snackbar to accommodate text height
            textView.setMinLines(numLines);
            textView.setMaxLines(numLines * 2);
        }

        // Tapping anywhere on the Snackbar body dismisses it, in addition to the long-duration
        // timeout.
        snackbar.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });

        return snackbar;
    }
}
