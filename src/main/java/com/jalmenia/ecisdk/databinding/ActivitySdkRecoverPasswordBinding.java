/*
 * Typed view holder for the activity_sdk_recover_password layout, built on the data binding
 * library's ViewDataBinding. It exposes the included toolbar's binding and a FrameLayout
 * container, both set once in the constructor by a concrete subclass. The inflate overloads build
 * a new view tree from the layout resource, while the bind overloads wrap a tree that already
 * exists. The shorter overloads supply the library's default binding component and call the
 * deprecated ones that take a component explicitly.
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

public abstract class ActivitySdkRecoverPasswordBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSdkToolbarBinding eciIncludeToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  protected ActivitySdkRecoverPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSdkToolbarBinding eciIncludeToolbar, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eciIncludeToolbar = eciIncludeToolbar;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivitySdkRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySdkRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySdkRecoverPasswordBinding>inflateInternal(inflater, R.layout.activity_sdk_recover_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySdkRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySdkRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivitySdkRecoverPasswordBinding>inflateInternal(inflater, R.layout.activity_sdk_recover_password, null, false, component);
  }

  public static ActivitySdkRecoverPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySdkRecoverPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view tree; the cast
    // relies on that class extending this one.
    return (ActivitySdkRecoverPasswordBinding)bind(component, view, R.layout.activity_sdk_recover_password);
  }
}
