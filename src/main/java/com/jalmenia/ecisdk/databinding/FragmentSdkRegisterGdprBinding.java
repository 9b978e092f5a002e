/*
 * Declares typed handles for the data-consent screen of registration, with accept and cancel
 * buttons, a title, a list, a progress indicator and an SDK web view, plus the static methods that
 * create them. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_sdk_register_gdpr, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor copies the views it is given into final
 * fields, so their order must match what the concrete binding passes.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSdkRegisterGdprBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button acceptButton;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;
    @NonNull
    public final android.widget.ProgressBar progressCircular;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.jalmenia.ecisdk.access.layout.gdpr.GDPRWebView webView;

    /**
     * The caller fixes _localFieldCount and the order of the views; the two Button parameters come
     * first and cannot be told apart by type.
     */
    protected FragmentSdkRegisterGdprBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button acceptButton, android.widget.Button cancelButton,
        androidx.constraintlayout.widget.ConstraintLayout mainContainer,
        android.widget.ProgressBar progressCircular,
        androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView title,
        com.jalmenia.ecisdk.access.layout.gdpr.GDPRWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.mainContainer = mainContainer;
        this.progressCircular = progressCircular;
        this.recyclerView = recyclerView;
        this.title = title;
        this.webView = webView;
    }

    @NonNull
    public static FragmentSdkRegisterGdprBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The attachToRoot flag decides whether root only lends layout parameters or also receives
        // the inflated tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSdkRegisterGdprBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSdkRegisterGdprBinding>inflateInternal(inflater, com.jalmenia.ecisdk.R.layout.fragment_sdk_register_gdpr, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSdkRegisterGdprBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the caller must place binding.getRoot() in a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSdkRegisterGdprBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSdkRegisterGdprBinding>inflateInternal(inflater, com.jalmenia.ecisdk.R.layout.fragment_sdk_register_gdpr, null, false, component);
    }
    @NonNull
    public static FragmentSdkRegisterGdprBinding bind(@NonNull View view) {
        // Wraps an already inflated fragment_sdk_register_gdpr view instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSdkRegisterGdprBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSdkRegisterGdprBinding)bind(component, view, com.jalmenia.ecisdk.R.layout.fragment_sdk_register_gdpr);
    }
}
