/*
 * Gives typed access to the activity_sdk_fragment_container layout: a FrameLayout plus the
 * included toolbar. The toolbar is exposed as a nested IncludeSdkGenericToolbarBinding instead of
 * a view. Inflate overloads build the tree from the layout, and bind overloads wrap a tree that
 * already exists. Overloads without a component use DataBindingUtil's default.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

public abstract class ActivitySdkFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * This is a nested binding; the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final IncludeSdkGenericToolbarBinding sdkGenericToolbar;

  /**
   * Arguments are assigned by position; _localFieldCount is how many observable slots
   * ViewDataBinding tracks.
   */
  protected ActivitySdkFragmentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer,
      IncludeSdkGenericToolbarBinding sdkGenericToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.sdkGenericToolbar = sdkGenericToolbar;
  }

  @NonNull
  public static ActivitySdkFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sdk_fragment_container, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySdkFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySdkFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_sdk_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySdkFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sdk_fragment_container, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySdkFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ActivitySdkFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_sdk_fragment_container, null, false, component);
  }

  public static ActivitySdkFragmentContainerBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySdkFragmentContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout's id, then the result is cast to this binding type.
    return (ActivitySdkFragmentContainerBinding)bind(component, view, R.layout.activity_sdk_fragment_container);
  }
}
