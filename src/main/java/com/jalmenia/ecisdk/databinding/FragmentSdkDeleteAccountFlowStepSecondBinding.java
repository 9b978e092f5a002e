/*
 * Gives typed access to the eight views of the fragment_sdk_delete_account_flow_step_second
 * layout. There are a title block (step number, step title, title name), a description, a
 * subtitle, a benefits title and a continue button. Static factories inflate the layout or bind an
 * existing view to it. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with this
 * layout's id. The constructor only records the views it receives in final fields, so a subclass
 * must supply every one.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

public abstract class FragmentSdkDeleteAccountFlowStepSecondBinding extends ViewDataBinding {
    @NonNull
    public final Button btnContinue;
    /**
     * Container for the title block; the step and title text views are exposed separately below.
     */
    @NonNull
    public final LinearLayout llyTitle;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtStepNumber;
    @NonNull
    public final TextView txtStepTitle;
    @NonNull
    public final TextView txtSubtitle;
    @NonNull
    public final TextView txtTitleBenefits;
    @NonNull
    public final TextView txtTitleName;

    /**
     * Views are passed in the alphabetical order of the field names, and any caller must use the
     * same order, since most parameters share the TextView type and a swap would compile without
     * error.
     */
    protected FragmentSdkDeleteAccountFlowStepSecondBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnContinue, LinearLayout llyTitle,
            TextView txtDescription, TextView txtStepNumber, TextView txtStepTitle,
            TextView txtSubtitle, TextView txtTitleBenefits, TextView txtTitleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.llyTitle = llyTitle;
        this.txtDescription = txtDescription;
        this.txtStepNumber = txtStepNumber;
        this.txtStepTitle = txtStepTitle;
        this.txtSubtitle = txtSubtitle;
        this.txtTitleBenefits = txtTitleBenefits;
        this.txtTitleName = txtTitleName;
    }

    /**
     * root, when non-null, supplies layout parameters; attachToRoot decides whether the view is
     * also added to it.
     */
    @NonNull
    public static FragmentSdkDeleteAccountFlowStepSecondBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSdkDeleteAccountFlowStepSecondBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSdkDeleteAccountFlowStepSecondBinding>inflateInternal(inflater, R.layout.fragment_sdk_delete_account_flow_step_second, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the returned view unattached.
     */
    @NonNull
    public static FragmentSdkDeleteAccountFlowStepSecondBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSdkDeleteAccountFlowStepSecondBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSdkDeleteAccountFlowStepSecondBinding>inflateInternal(inflater, R.layout.fragment_sdk_delete_account_flow_step_second, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than creating a new tree.
     */
    public static FragmentSdkDeleteAccountFlowStepSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSdkDeleteAccountFlowStepSecondBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library's general ViewDataBinding result is cast down to this type.
        return (FragmentSdkDeleteAccountFlowStepSecondBinding)bind(component, view, R.layout.fragment_sdk_delete_account_flow_step_second);
    }
}
