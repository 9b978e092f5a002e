/*
 * Binds the sdk_loading_button layout to typed references to its Button and ProgressBar. Callers
 * either inflate the layout through one of the inflate overloads or wrap an existing view with
 * bind. Both routes go through ViewDataBinding, which finds the views and returns an instance of a
 * concrete subclass. The overloads without a component argument pass DataBindingUtil's default
 * component, so the deprecated overloads matter only when a specific binding component has to be
 * supplied.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

public abstract class SdkLoadingButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The views arrive already resolved from the root, so the final fields are set once here.
   */
  protected SdkLoadingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.progressBar = progressBar;
  }

  @NonNull
  public static SdkLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater's rules: root supplies layout parameters, and
    // the inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SdkLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SdkLoadingButtonBinding>inflateInternal(inflater, R.layout.sdk_loading_button, root, attachToRoot, component);
  }

  @NonNull
  public static SdkLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SdkLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<SdkLoadingButtonBinding>inflateInternal(inflater, R.layout.sdk_loading_button, null, false, component);
  }

  public static SdkLoadingButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdkLoadingButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an sdk_loading_button layout, because the cast depends on the
    // binding matching that layout id.
    return (SdkLoadingButtonBinding)bind(component, view, R.layout.sdk_loading_button);
  }
}
