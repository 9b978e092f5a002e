/*
 * Exposes typed fields for every view of the fragment_sdk_delete_account_flow_step_first layout.
 * These are a title block (step number, step title, title name, description), four collapsible
 * rows and a continue button. Each row is made of a ConstraintLayout container, a down-arrow
 * ImageView and a LinearLayout holding its text. Static factories inflate the layout or bind an
 * existing view. The variants without a component argument forward DataBindingUtil's default
 * component to the deprecated variants, which call ViewDataBinding.inflateInternal or bind with
 * this layout's id. The concrete subclass fills the fields through the protected constructor.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

public abstract class FragmentSdkDeleteAccountFlowStepFirstBinding extends ViewDataBinding {
    @NonNull
    public final Button btnContinue;
    /**
     * The four row containers are declared in alphabetical order, First, Fourth, Second, Third,
     * not in row order; the imgArrowDown and llyClyCollapsableTextContainer groups below follow
     * the same order.
     */
    @NonNull
    public final ConstraintLayout clyCollapsableRowContainerFirst;
    @NonNull
    public final ConstraintLayout clyCollapsableRowContainerFourth;
    @NonNull
    public final ConstraintLayout clyCollapsableRowContainerSecond;
    @NonNull
    public final ConstraintLayout clyCollapsableRowContainerThird;
    /**
     * One arrow per row, matched to its container by the same ordinal suffix.
     */
    @NonNull
    public final ImageView imgArrowDownFirst;
    @NonNull
    public final ImageView imgArrowDownFourth;
    @NonNull
    public final ImageView imgArrowDownSecond;
    @NonNull
    public final ImageView imgArrowDownThird;
    /**
     * The per-row text holders; for example, row Second pairs clyCollapsableRowContainerSecond,
     * imgArrowDownSecond and this group's Second entry.
     */
    @NonNull
    public final LinearLayout llyClyCollapsableTextContainerFirst;
    @NonNull
    public final LinearLayout llyClyCollapsableTextContainerFourth;
    @NonNull
    public final LinearLayout llyClyCollapsableTextContainerSecond;
    @NonNull
    public final LinearLayout llyClyCollapsableTextContainerThird;
    /**
     * Wraps the title block whose text views are the txt fields below.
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
    public final TextView txtTitleName;

    /**
     * Parameters arrive in the same alphabetical order as the fields.
     * FragmentSdkDeleteAccountFlowStepFirstBindingImpl passes bindings[6], [15], [9] and [12] for
     * the First, Fourth, Second and Third containers. Reordering parameters here would silently
     * swap rows unless that call is changed too.
     */
    protected FragmentSdkDeleteAccountFlowStepFirstBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnContinue,
            ConstraintLayout clyCollapsableRowContainerFirst,
            ConstraintLayout clyCollapsableRowContainerFourth,
            ConstraintLayout clyCollapsableRowContainerSecond,
            ConstraintLayout clyCollapsableRowContainerThird, ImageView imgArrowDownFirst,
            ImageView imgArrowDownFourth, ImageView imgArrowDownSecond, ImageView imgArrowDownThird,
            LinearLayout llyClyCollapsableTextContainerFirst,
            LinearLayout llyClyCollapsableTextContainerFourth,
            LinearLayout llyClyCollapsableTextContainerSecond,
            LinearLayout llyClyCollapsableTextContainerThird, LinearLayout llyTitle,
            TextView txtDescription, TextView txtStepNumber, TextView txtStepTitle,
            TextView txtTitleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.clyCollapsableRowContainerFirst = clyCollapsableRowContainerFirst;
        this.clyCollapsableRowContainerFourth = clyCollapsableRowContainerFourth;
        this.clyCollapsableRowContainerSecond = clyCollapsableRowContainerSecond;
        this.clyCollapsableRowContainerThird = clyCollapsableRowContainerThird;
        this.imgArrowDownFirst = imgArrowDownFirst;
        this.imgArrowDownFourth = imgArrowDownFourth;
        this.imgArrowDownSecond = imgArrowDownSecond;
        this.imgArrowDownThird = imgArrowDownThird;
        this.llyClyCollapsableTextContainerFirst = llyClyCollapsableTextContainerFirst;
        this.llyClyCollapsableTextContainerFourth = llyClyCollapsableTextContainerFourth;
        this.llyClyCollapsableTextContainerSecond = llyClyCollapsableTextContainerSecond;
        this.llyClyCollapsableTextContainerThird = llyClyCollapsableTextContainerThird;
        this.llyTitle = llyTitle;
        this.txtDescription = txtDescription;
        this.txtStepNumber = txtStepNumber;
        this.txtStepTitle = txtStepTitle;
        this.txtTitleName = txtTitleName;
    }

    /**
     * With attachToRoot true the inflated view is added to root; root may be null, in which case
     * nothing is attached.
     */
    @NonNull
    public static FragmentSdkDeleteAccountFlowStepFirstBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSdkDeleteAccountFlowStepFirstBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSdkDeleteAccountFlowStepFirstBinding>inflateInternal(inflater, R.layout.fragment_sdk_delete_account_flow_step_first, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent supplying layout parameters.
     */
    @NonNull
    public static FragmentSdkDeleteAccountFlowStepFirstBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSdkDeleteAccountFlowStepFirstBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSdkDeleteAccountFlowStepFirstBinding>inflateInternal(inflater, R.layout.fragment_sdk_delete_account_flow_step_first, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentSdkDeleteAccountFlowStepFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSdkDeleteAccountFlowStepFirstBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The general ViewDataBinding result is cast to this type.
        return (FragmentSdkDeleteAccountFlowStepFirstBinding)bind(component, view, R.layout.fragment_sdk_delete_account_flow_step_first);
    }
}
