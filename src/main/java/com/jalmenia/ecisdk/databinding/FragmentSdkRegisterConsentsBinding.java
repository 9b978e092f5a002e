/*
 * Declares typed handles for the consents screen of the registration flow and the factory methods
 * that inflate or bind its layout. Every overload ends in ViewDataBinding with
 * R.layout.fragment_sdk_register_consents, and the versions without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor copies the views that
 * FragmentSdkRegisterConsentsBindingImpl passes, in parameter order, into final fields.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSdkRegisterConsentsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox adCheck;
    @NonNull
    public final android.widget.TextView adInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout adsContainer;
    @NonNull
    public final android.widget.TextView consentsText;
    @NonNull
    public final android.widget.TextView consentsTitle;
    @NonNull
    public final com.jalmenia.ecisdk.core.layout.LoadingButton createButton;
    @NonNull
    public final com.jalmenia.ecisdk.databinding.IncludeSdkRegisterUserIconBinding includeUserIcon;

    /**
     * Views arrive in a fixed order; the three TextView parameters would take a swapped argument
     * without any error.
     */
    protected FragmentSdkRegisterConsentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatCheckBox adCheck, android.widget.TextView adInfo,
        androidx.constraintlayout.widget.ConstraintLayout adsContainer,
        android.widget.TextView consentsText, android.widget.TextView consentsTitle,
        com.jalmenia.ecisdk.core.layout.LoadingButton createButton,
        com.jalmenia.ecisdk.databinding.IncludeSdkRegisterUserIconBinding includeUserIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adCheck = adCheck;
        this.adInfo = adInfo;
        this.adsContainer = adsContainer;
        this.consentsText = consentsText;
        this.consentsTitle = consentsTitle;
        this.createButton = createButton;
        this.includeUserIcon = includeUserIcon;
    }

    @NonNull
    public static FragmentSdkRegisterConsentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSdkRegisterConsentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSdkRegisterConsentsBinding>inflateInternal(inflater, com.jalmenia.ecisdk.R.layout.fragment_sdk_register_consents, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSdkRegisterConsentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSdkRegisterConsentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSdkRegisterConsentsBinding>inflateInternal(inflater, com.jalmenia.ecisdk.R.layout.fragment_sdk_register_consents, null, false, component);
    }
    @NonNull
    public static FragmentSdkRegisterConsentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSdkRegisterConsentsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSdkRegisterConsentsBinding)bind(component, view, com.jalmenia.ecisdk.R.layout.fragment_sdk_register_consents);
    }
}
