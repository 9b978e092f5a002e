/*
 * Builds MaterialDialog instances from string resource ids; each method returns the built dialog
 * without showing it, so callers must call show() themselves.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmenia.ecisdk.R;

public class DialogUtils {

    /**
     * One accept button and no callback; the title and content arguments are resource ids, not
     * literal text.
     */
    public static MaterialDialog makeAlertDialog(Context context, final int title, final int content) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .cancelable(false)
                .positiveText(R.string.sdk_common_accept)
                .build();
    }

    /**
     * The variant without a title; both button labels are resource ids, and each callback runs for
     * its own button.
     */
    public static MaterialDialog makeAlertOptionsDialog(Context context, final int content, final int positive, final int negative,
                                                        MaterialDialog.SingleButtonCallback onPositive, MaterialDialog.SingleButtonCallback onNegative) {
        return new MaterialDialog.Builder(context)
                .content(content)
                .positiveText(positive).onPositive(onPositive)
                .negativeText(negative).cancelable(false).onNegative(onNegative)
                .build();
    }

    /**
     * Same as the overload above with a title added; cancelable(false) means the dialog can only
     * be closed through one of its buttons.
     */
    public static MaterialDialog makeAlertOptionsDialog(Context context, final int title, final int content, final int positive, final int negative,
                                                        MaterialDialog.SingleButtonCallback onPositive, MaterialDialog.SingleButtonCallback onNegative) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(positive).onPositive(onPositive)
                .negativeText(negative).cancelable(false).onNegative(onNegative)
                .build();
    }
}
