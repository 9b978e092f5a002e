/*
 * Provides typed fields for the views of the fragment_sdk_delete_account_flow_step_third layout: a
 * title block, a subtitle, six radio buttons and a continue button. Static factories either
 * inflate the layout or bind an existing view. The variants without a component argument forward
 * DataBindingUtil's default component to their deprecated counterparts. Those delegate to
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. The protected
 * constructor is the only place the fields are assigned, and it takes every view in one fixed
 * order.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

public abstract class FragmentSdkDeleteAccountFlowStepThirdBinding extends ViewDataBinding {
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final LinearLayout llyTitle;
    /**
     * The six radio buttons are declared alphabetically, Fifth, First, Fourth, Second, Sixth,
     * Third, not in their ordinal order; the constructor parameters repeat that order.
     */
    @NonNull
    public final RadioButton rbtnFifth;
    @NonNull
    public final RadioButton rbtnFirst;
    @NonNull
    public final RadioButton rbtnFourth;
    @NonNull
    public final RadioButton rbtnSecond;
    @NonNull
    public final RadioButton rbtnSixth;
    @NonNull
    public final RadioButton rbtnThird;
    /**
     * Title-block text views; llyTitle above is their container.
     */
    @NonNull
    public final TextView txtStepNumber;
    @NonNull
    public final TextView txtStepTitle;
    @NonNull
    public final TextView txtSubtitle;
    @NonNull
    public final TextView txtTitleName;

    /**
     * Parameter order is the alphabetical field order, and six consecutive RadioButton parameters
     * share one type. A caller that mixes them up still compiles but exposes the wrong button
     * under each name, e.g. passing the first option where rbtnFifth is expected.
     */
    protected FragmentSdkDeleteAccountFlowStepThirdBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnContinue, LinearLayout llyTitle, RadioButton rbtnFifth,
            RadioButton rbtnFirst, RadioButton rbtnFourth, RadioButton rbtnSecond,
            RadioButton rbtnSixth, RadioButton rbtnThird, TextView txtStepNumber,
            TextView txtStepTitle, TextView txtSubtitle, TextView txtTitleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.llyTitle = llyTitle;
        this.rbtnFifth = rbtnFifth;
        this.rbtnFirst = rbtnFirst;
        this.rbtnFourth = rbtnFourth;
        this.rbtnSecond = rbtnSecond;
        this.rbtnSixth = rbtnSixth;
        this.rbtnThird = rbtnThird;
        this.txtStepNumber = txtStepNumber;
        this.txtStepTitle = txtStepTitle;
        this.txtSubtitle = txtSubtitle;
        this.txtTitleName = txtTitleName;
    }

    /**
     * Inflates under root for layout parameters; attachToRoot controls whether the new view is
     * added to root.
     */
    @NonNull
    public static FragmentSdkDeleteAccountFlowStepThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSdkDeleteAccountFlowStepThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSdkDeleteAccountFlowStepThirdBinding>inflateInternal(inflater, R.layout.fragment_sdk_delete_account_flow_step_third, root, attachToRoot, component);
    }

    /**
     * Inflates without any parent, so the result is detached.
     */
    @NonNull
    public static FragmentSdkDeleteAccountFlowStepThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSdkDeleteAccountFlowStepThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSdkDeleteAccountFlowStepThirdBinding>inflateInternal(inflater, R.layout.fragment_sdk_delete_account_flow_step_third, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentSdkDeleteAccountFlowStepThirdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSdkDeleteAccountFlowStepThirdBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result of the library call is cast to this type.
        return (FragmentSdkDeleteAccountFlowStepThirdBinding)bind(component, view, R.layout.fragment_sdk_delete_account_flow_step_third);
    }
}
