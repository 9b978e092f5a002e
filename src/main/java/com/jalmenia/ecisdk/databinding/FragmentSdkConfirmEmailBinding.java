/*
 * Holds typed references to six views of the fragment_sdk_confirm_email layout: four text and
 * image views, a LoadingButton and a plain Button. It also offers static factories that inflate
 * that layout or bind an existing view to it. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. The twin then calls
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. The constructor only
 * stores the views it is handed, once, in final fields.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;

public abstract class FragmentSdkConfirmEmailBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmEmailDescription;
    @NonNull
    public final TextView confirmEmailEmailDirection;
    @NonNull
    public final ImageView confirmEmailImage;
    @NonNull
    public final TextView confirmEmailTitle;
    @NonNull
    public final LoadingButton resendButton;
    @NonNull
    public final Button returnButton;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields;
     * the view arguments are stored in the same order they are declared.
     */
    protected FragmentSdkConfirmEmailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView confirmEmailDescription,
            TextView confirmEmailEmailDirection, ImageView confirmEmailImage,
            TextView confirmEmailTitle, LoadingButton resendButton, Button returnButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmEmailDescription = confirmEmailDescription;
        this.confirmEmailEmailDirection = confirmEmailEmailDirection;
        this.confirmEmailImage = confirmEmailImage;
        this.confirmEmailTitle = confirmEmailTitle;
        this.resendButton = resendButton;
        this.returnButton = returnButton;
    }

    /**
     * Follows LayoutInflater rules: root, if given, supplies layout parameters, and attachToRoot
     * decides whether the new view is added to it.
     */
    @NonNull
    public static FragmentSdkConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSdkConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSdkConfirmEmailBinding>inflateInternal(inflater, R.layout.fragment_sdk_confirm_email, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the returned root view carries no layout
     * parameters from a container.
     */
    @NonNull
    public static FragmentSdkConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSdkConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSdkConfirmEmailBinding>inflateInternal(inflater, R.layout.fragment_sdk_confirm_email, null, false, component);
    }

    /**
     * For a view that was already inflated from this layout; it wraps the existing tree instead of
     * creating a new one.
     */
    public static FragmentSdkConfirmEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSdkConfirmEmailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library returns a general ViewDataBinding, which is cast to this type.
        return (FragmentSdkConfirmEmailBinding)bind(component, view, R.layout.fragment_sdk_confirm_email);
    }
}
