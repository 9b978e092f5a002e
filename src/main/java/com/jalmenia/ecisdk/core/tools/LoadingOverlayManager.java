/*
 * Keeps at most one full-screen, non-cancelable loading dialog in static state, together with the
 * button that shows a spinner meanwhile. A show must be followed by a hide before the next show,
 * or show throws.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;

public class LoadingOverlayManager {
    private static AlertDialog alertDialog;
    private static LoadingButton originalButton;

    public static void showLoadingOverlay(Context context, LoadingButton loadingButton) {
        if (alertDialog != null) {
            throw new IllegalStateException("Already visible LoadingOverlay must be hidden");
        }
        alertDialog = new AlertDialog.Builder(context, R.style.LoadingOverlay).create();
        alertDialog.setCancelable(false);
        originalButton = loadingButton;
        originalButton.showLoading();
        alertDialog.show();
    }

    /**
     * Does nothing when no overlay is shown, so calling it twice is harmless; clearing the field
     * lets the next show succeed.
     */
    public static void hideLoadingOverlay() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
            originalButton.hideLoading();
        }
    }
}
