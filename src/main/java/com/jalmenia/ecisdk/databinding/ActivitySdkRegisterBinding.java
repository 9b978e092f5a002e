/*
 * Typed view holder for the activity_sdk_register layout, on top of the data binding library's
 * ViewDataBinding. A concrete subclass hands it the included toolbar's binding and a FrameLayout
 * container, which stay fixed for the object's life. Static inflate overloads create a fresh view
 * tree from the layout, and bind overloads attach to a tree already inflated; those without a
 * component parameter pass the library's default component to the deprecated variants.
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

public abstract class ActivitySdkRegisterBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSdkToolbarBinding eciIncludeToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  protected ActivitySdkRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSdkToolbarBinding eciIncludeToolbar, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eciIncludeToolbar = eciIncludeToolbar;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivitySdkRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false; it then only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySdkRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySdkRegisterBinding>inflateInternal(inflater, R.layout.activity_sdk_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySdkRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySdkRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout parameters are left unresolved.
    return ViewDataBinding.<ActivitySdkRegisterBinding>inflateInternal(inflater, R.layout.activity_sdk_register, null, false, component);
  }

  public static ActivitySdkRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySdkRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view; the result is
    // cast to this type.
    return (ActivitySdkRegisterBinding)bind(component, view, R.layout.activity_sdk_register);
  }
}
