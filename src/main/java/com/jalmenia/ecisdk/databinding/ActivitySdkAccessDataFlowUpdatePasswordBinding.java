/*
 * Gives typed access to the activity_sdk_access_data_flow_update_password layout, which holds six
 * views. Among them are a LoadingButton from the SDK's own layout package and the Material
 * TextInputLayout and TextInputEditText widgets. Instances come from the inflate overloads, which
 * build the tree from the layout, or from bind, which wraps an existing tree. Overloads without a
 * component use DataBindingUtil's default.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract; every field is final and set once from the constructor.
 */
public abstract class ActivitySdkAccessDataFlowUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accessDataFlowIcClose;

  @NonNull
  public final TextView accessDataFlowTopTitle;

  @NonNull
  public final LoadingButton accessDataUpdatePasswordButton;

  @NonNull
  public final TextInputLayout accessDataUpdatePasswordCurrent;

  @NonNull
  public final TextView accessDataUpdatePasswordDescription;

  @NonNull
  public final TextInputEditText profileInputPasswordOld;

  /**
   * Arguments map to fields by position, so a caller must pass the six views in this order.
   * _localFieldCount is the number of observable slots ViewDataBinding tracks.
   */
  protected ActivitySdkAccessDataFlowUpdatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView accessDataFlowIcClose, TextView accessDataFlowTopTitle,
      LoadingButton accessDataUpdatePasswordButton,
      TextInputLayout accessDataUpdatePasswordCurrent,
      TextView accessDataUpdatePasswordDescription, TextInputEditText profileInputPasswordOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessDataFlowIcClose = accessDataFlowIcClose;
    this.accessDataFlowTopTitle = accessDataFlowTopTitle;
    this.accessDataUpdatePasswordButton = accessDataUpdatePasswordButton;
    this.accessDataUpdatePasswordCurrent = accessDataUpdatePasswordCurrent;
    this.accessDataUpdatePasswordDescription = accessDataUpdatePasswordDescription;
    this.profileInputPasswordOld = profileInputPasswordOld;
  }

  @NonNull
  public static ActivitySdkAccessDataFlowUpdatePasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sdk_access_data_flow_update_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySdkAccessDataFlowUpdatePasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params for the new tree, which is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySdkAccessDataFlowUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_sdk_access_data_flow_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySdkAccessDataFlowUpdatePasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sdk_access_data_flow_update_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySdkAccessDataFlowUpdatePasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root view is detached until
    // the caller places it.
    return ViewDataBinding.<ActivitySdkAccessDataFlowUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_sdk_access_data_flow_update_password, null, false, component);
  }

  public static ActivitySdkAccessDataFlowUpdatePasswordBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySdkAccessDataFlowUpdatePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout's id, and the result is cast to this binding type.
    return (ActivitySdkAccessDataFlowUpdatePasswordBinding)bind(component, view, R.layout.activity_sdk_access_data_flow_update_password);
  }
}
