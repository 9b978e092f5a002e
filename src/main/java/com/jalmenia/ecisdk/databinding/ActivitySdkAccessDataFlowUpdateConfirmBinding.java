/*
 * Gives typed access to the activity_sdk_access_data_flow_update_confirm layout: one Button, three
 * TextViews and two ImageViews, held as final fields. Callers get an instance from the inflate
 * overloads, which create the view tree from that layout. They can also use bind, which wraps a
 * tree that already exists. The overloads without a component fill in DataBindingUtil's default
 * one.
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

/**
 * Abstract; each view reference is set once in the constructor and never reassigned.
 */
public abstract class ActivitySdkAccessDataFlowUpdateConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button accessDataFlowConfirmButton;

  @NonNull
  public final TextView accessDataFlowConfirmDescription;

  @NonNull
  public final ImageView accessDataFlowConfirmIcon;

  @NonNull
  public final TextView accessDataFlowConfirmTitle;

  @NonNull
  public final ImageView accessDataFlowIcClose;

  @NonNull
  public final TextView accessDataFlowTopTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track. The view arguments
   * are assigned by position, so callers must pass them in the declared order.
   */
  protected ActivitySdkAccessDataFlowUpdateConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button accessDataFlowConfirmButton,
      TextView accessDataFlowConfirmDescription, ImageView accessDataFlowConfirmIcon,
      TextView accessDataFlowConfirmTitle, ImageView accessDataFlowIcClose,
      TextView accessDataFlowTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessDataFlowConfirmButton = accessDataFlowConfirmButton;
    this.accessDataFlowConfirmDescription = accessDataFlowConfirmDescription;
    this.accessDataFlowConfirmIcon = accessDataFlowConfirmIcon;
    this.accessDataFlowConfirmTitle = accessDataFlowConfirmTitle;
    this.accessDataFlowIcClose = accessDataFlowIcClose;
    this.accessDataFlowTopTitle = accessDataFlowTopTitle;
  }

  @NonNull
  public static ActivitySdkAccessDataFlowUpdateConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sdk_access_data_flow_update_confirm, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySdkAccessDataFlowUpdateConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing root lets its layout params apply; the new tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySdkAccessDataFlowUpdateConfirmBinding>inflateInternal(inflater, R.layout.activity_sdk_access_data_flow_update_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySdkAccessDataFlowUpdateConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sdk_access_data_flow_update_confirm, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySdkAccessDataFlowUpdateConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivitySdkAccessDataFlowUpdateConfirmBinding>inflateInternal(inflater, R.layout.activity_sdk_access_data_flow_update_confirm, null, false, component);
  }

  public static ActivitySdkAccessDataFlowUpdateConfirmBinding bind(@NonNull View view) {
    // Uses the default component for a view of this layout that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySdkAccessDataFlowUpdateConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view of this layout by its layout id and casts it to
    // this type.
    return (ActivitySdkAccessDataFlowUpdateConfirmBinding)bind(component, view, R.layout.activity_sdk_access_data_flow_update_confirm);
  }
}
