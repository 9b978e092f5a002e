/*
 * Gives typed access to the activity_sdk_delete_account_flow layout: a FrameLayout, a ProgressBar,
 * and the included toolbar layout. The toolbar is exposed as its own
 * IncludeSdkGenericToolbarBinding rather than as a view. The inflate overloads build the tree, and
 * the bind overloads wrap an existing one. Those without a component use DataBindingUtil's
 * default.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

public abstract class ActivitySdkDeleteAccountFlowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ProgressBar loader;

  /**
   * This is a nested binding, so the toolbar's views are reached through this object's own fields.
   */
  @NonNull
  public final IncludeSdkGenericToolbarBinding sdkGenericToolbar;

  /**
   * Views and the toolbar binding are taken by position. _localFieldCount sets how many observable
   * slots ViewDataBinding keeps.
   */
  protected ActivitySdkDeleteAccountFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, ProgressBar loader,
      IncludeSdkGenericToolbarBinding sdkGenericToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.loader = loader;
    this.sdkGenericToolbar = sdkGenericToolbar;
  }

  @NonNull
  public static ActivitySdkDeleteAccountFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sdk_delete_account_flow, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySdkDeleteAccountFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params; the tree joins root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySdkDeleteAccountFlowBinding>inflateInternal(inflater, R.layout.activity_sdk_delete_account_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySdkDeleteAccountFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sdk_delete_account_flow, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySdkDeleteAccountFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivitySdkDeleteAccountFlowBinding>inflateInternal(inflater, R.layout.activity_sdk_delete_account_flow, null, false, component);
  }

  public static ActivitySdkDeleteAccountFlowBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySdkDeleteAccountFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout's id and cast to this type.
    return (ActivitySdkDeleteAccountFlowBinding)bind(component, view, R.layout.activity_sdk_delete_account_flow);
  }
}
