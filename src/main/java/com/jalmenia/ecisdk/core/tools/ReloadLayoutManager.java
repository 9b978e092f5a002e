/*
 * Inflates the retry screen layout and returns its root, not attached to any parent. A null or
 * empty text keeps the layout's own message, and the retry button calls the given listener.
 */
package com.jalmenia.ecisdk.core.tools;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.jalmenia.ecisdk.databinding.IncludeSdkReloadBinding;

public class ReloadLayoutManager {

    public static View getReloadLayout(Context context, String text, View.OnClickListener callback) {
        IncludeSdkReloadBinding binding = IncludeSdkReloadBinding.inflate(LayoutInflater.from(context));

        if (!TextUtils.isEmpty(text)) {
            binding.retryScreenText.setText(text);
        }
        binding.retryScreenButton.setOnClickListener(callback);

        return binding.getRoot();
    }
}
