/*
 * Gives typed access to the activity_sdk_access layout through the data binding library and
 * exposes its single FrameLayout. The static inflate and bind overloads either take an explicit
 * binding component or fill in DataBindingUtil's default one. They then hand off to
 * ViewDataBinding, which builds the concrete binding object for this layout.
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

/**
 * Abstract; instances come from the inflate and bind methods below, which return a concrete
 * subclass.
 */
public abstract class ActivitySdkAccessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Receives the FrameLayout already found in the inflated tree; the subclass passes it in.
   */
  protected ActivitySdkAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivitySdkAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but uses the default component, which is null unless one was
    // set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sdk_access, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySdkAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_sdk_access; root supplies layout params, and the tree is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySdkAccessBinding>inflateInternal(inflater, R.layout.activity_sdk_access, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySdkAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sdk_access, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySdkAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root view itself.
    return ViewDataBinding.<ActivitySdkAccessBinding>inflateInternal(inflater, R.layout.activity_sdk_access, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static ActivitySdkAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySdkAccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySdkAccessBinding)bind(component, view, R.layout.activity_sdk_access);
  }
}
