/*
 * Button with an overlaid progress indicator, configured from XML attributes: the label text, an
 * optional background, and a text colour that also tints the spinner. showLoading blanks the
 * label, disables the button and shows the spinner. hideLoading restores the remembered label,
 * re-enables the button and hides the spinner. The label therefore has to be changed through
 * setButtonText to survive a loading cycle.
 */
package com.jalmenia.ecisdk.core.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.databinding.SdkLoadingButtonBinding;

public class LoadingButton extends FrameLayout {

    private SdkLoadingButtonBinding binding;
    /**
     * Last label set from XML or setButtonText; hideLoading restores it because showLoading clears
     * the visible text.
     */
    private String buttonText;

    public LoadingButton(final Context context) {
        this(context, null, 0);
    }

    public LoadingButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.binding = SdkLoadingButtonBinding.inflate(LayoutInflater.from(context), this, true);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton);
        // Null when the attribute is absent, which leaves the button without a label.
        this.buttonText = attributes.getString(R.styleable.LoadingButton_buttonText);
        this.binding.button.setText(this.buttonText);

        if (attributes.hasValue(R.styleable.LoadingButton_android_background))
            this.binding.button.setBackground((attributes.getDrawable(R.styleable.LoadingButton_android_background)));

        // The spinner and the label share the android:textColor attribute, and both default to
        // white when it is missing.
        this.binding.progressBar.getIndeterminateDrawable().setColorFilter(
                attributes.getColor(R.styleable.LoadingButton_android_textColor, context.getResources().getColor(android.R.color.white)),
                android.graphics.PorterDuff.Mode.SRC_IN
        );

        this.binding.button.setTextColor(
                attributes.getColor(R.styleable.LoadingButton_android_textColor, context.getResources().getColor(android.R.color.white))
        );

        // Recycled only after every attribute has been read, since a recycled TypedArray must not
        // be used again.
        attributes.recycle();
    }

    public void setButtonOnClickListener(@Nullable OnClickListener onClickListener) {
        this.binding.button.setOnClickListener(onClickListener);
    }

    public void setButtonText(@NonNull String buttonText) {
        this.buttonText = buttonText;
        binding.button.setText(buttonText);
    }

    public void showLoading() {
        this.binding.button.setText("");
        this.binding.button.setEnabled(false);
        this.binding.progressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        this.binding.button.setText(this.buttonText);
        this.binding.button.setEnabled(true);
        this.binding.progressBar.setVisibility(View.GONE);
    }

}
