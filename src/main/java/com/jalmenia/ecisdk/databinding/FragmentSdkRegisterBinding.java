/*
 * Declares a typed handle for each view in the registration form layout, together with the static
 * entry points that create the binding. Every inflate and bind overload ends in a ViewDataBinding
 * call with R.layout.fragment_sdk_register, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only copies the views it is handed into
 * final fields. Which view lands in which field is decided by FragmentSdkRegisterBindingImpl,
 * which reads the mapped slots and passes them in parameter order. The inputs come in pairs: each
 * TextInputEditText has a TextInputLayout field named after the same item.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSdkRegisterBinding extends ViewDataBinding {
    /**
     * Filled from the view with id company_check, which the Impl maps to slot 15.
     */
    @NonNull
    public final AppCompatCheckBox companyCheck;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final com.jalmenia.ecisdk.databinding.IncludeSdkRegisterUserIconBinding includeUserIcon;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText registerInputCompanyId;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText registerInputCompanyName;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText registerInputEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText registerInputName;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText registerInputPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText registerInputRepeatPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText registerInputSurname1;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText registerInputSurname2;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout registerLayoutCompanyId;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout registerLayoutCompanyName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout registerLayoutEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout registerLayoutName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout registerLayoutPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout registerLayoutRepeatPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout registerLayoutSurname1;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout registerLayoutSurname2;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
     * Impl passes 1, for includeUserIcon. The views must be given in exactly this order, because
     * fields of the same type cannot be told apart if two of them are swapped.
     */
    protected FragmentSdkRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatCheckBox companyCheck, Button continueButton,
        com.jalmenia.ecisdk.databinding.IncludeSdkRegisterUserIconBinding includeUserIcon,
        com.google.android.material.textfield.TextInputEditText registerInputCompanyId,
        com.google.android.material.textfield.TextInputEditText registerInputCompanyName,
        com.google.android.material.textfield.TextInputEditText registerInputEmail,
        com.google.android.material.textfield.TextInputEditText registerInputName,
        com.google.android.material.textfield.TextInputEditText registerInputPassword,
        com.google.android.material.textfield.TextInputEditText registerInputRepeatPassword,
        com.google.android.material.textfield.TextInputEditText registerInputSurname1,
        com.google.android.material.textfield.TextInputEditText registerInputSurname2,
        com.google.android.material.textfield.TextInputLayout registerLayoutCompanyId,
        com.google.android.material.textfield.TextInputLayout registerLayoutCompanyName,
        com.google.android.material.textfield.TextInputLayout registerLayoutEmail,
        com.google.android.material.textfield.TextInputLayout registerLayoutName,
        com.google.android.material.textfield.TextInputLayout registerLayoutPassword,
        com.google.android.material.textfield.TextInputLayout registerLayoutRepeatPassword,
        com.google.android.material.textfield.TextInputLayout registerLayoutSurname1,
        com.google.android.material.textfield.TextInputLayout registerLayoutSurname2) {
        // The parent must be set up first, because the fields below are final and hold views from
        // a tree the parent already knows.
        super(_bindingComponent, _root, _localFieldCount);
        this.companyCheck = companyCheck;
        this.continueButton = continueButton;
        this.includeUserIcon = includeUserIcon;
        this.registerInputCompanyId = registerInputCompanyId;
        this.registerInputCompanyName = registerInputCompanyName;
        this.registerInputEmail = registerInputEmail;
        this.registerInputName = registerInputName;
        this.registerInputPassword = registerInputPassword;
        this.registerInputRepeatPassword = registerInputRepeatPassword;
        this.registerInputSurname1 = registerInputSurname1;
        this.registerInputSurname2 = registerInputSurname2;
        this.registerLayoutCompanyId = registerLayoutCompanyId;
        this.registerLayoutCompanyName = registerLayoutCompanyName;
        this.registerLayoutEmail = registerLayoutEmail;
        this.registerLayoutName = registerLayoutName;
        this.registerLayoutPassword = registerLayoutPassword;
        this.registerLayoutRepeatPassword = registerLayoutRepeatPassword;
        this.registerLayoutSurname1 = registerLayoutSurname1;
        this.registerLayoutSurname2 = registerLayoutSurname2;
    }

    @NonNull
    public static FragmentSdkRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSdkRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object and is handed on unchecked; null is allowed.
        return ViewDataBinding.<FragmentSdkRegisterBinding>inflateInternal(inflater, com.jalmenia.ecisdk.R.layout.fragment_sdk_register, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSdkRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add binding.getRoot() to
        // a view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSdkRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSdkRegisterBinding>inflateInternal(inflater, com.jalmenia.ecisdk.R.layout.fragment_sdk_register, null, false, component);
    }
    @NonNull
    public static FragmentSdkRegisterBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated from fragment_sdk_register instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSdkRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_sdk_register, since the layout id passed
        // here is fixed.
        return (FragmentSdkRegisterBinding)bind(component, view, com.jalmenia.ecisdk.R.layout.fragment_sdk_register);
    }
}
