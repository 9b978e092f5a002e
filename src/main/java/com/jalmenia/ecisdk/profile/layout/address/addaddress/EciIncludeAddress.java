/*
 * Custom ConstraintLayout that inflates the address include layout into itself and exposes the
 * generated binding publicly, so callers reach the address fields through binding. Each of the
 * three constructors, from code or from XML, ends in init.
 */
package com.jalmenia.ecisdk.profile.layout.address.addaddress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmenia.ecisdk.databinding.IncludeSdkAddressBinding;

public class EciIncludeAddress extends ConstraintLayout {
    public IncludeSdkAddressBinding binding;

    public EciIncludeAddress(@NonNull Context context) {
        super(context);
        init(context);
    }

    public EciIncludeAddress(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EciIncludeAddress(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        // Passing true for attachToRoot adds the inflated views as children of this layout.
        binding = IncludeSdkAddressBinding.inflate(LayoutInflater.from(context), this, true);

    }
}
