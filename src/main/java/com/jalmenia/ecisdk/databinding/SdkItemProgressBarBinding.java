/*
 * Exposes a ProgressBar and the binding of an included reload-image layout for the
 * sdk_item_progress_bar layout. It adds static factories to inflate that layout or bind an
 * existing view. The forms without a component argument supply DataBindingUtil's default component
 * and forward to the deprecated overloads, which pass R.layout.sdk_item_progress_bar to the
 * ViewDataBinding helpers.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

public abstract class SdkItemProgressBarBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; its own fields reach the views of the included layout.
   */
  @NonNull
  public final SdkIncludeReloadImageBinding includeReloadImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; SdkItemProgressBarBindingImpl passes 1 so
   * that the nested binding can be observed.
   */
  protected SdkItemProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SdkIncludeReloadImageBinding includeReloadImage, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeReloadImage = includeReloadImage;
    this.progressBar = progressBar;
  }

  @NonNull
  public static SdkItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view stays detached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<SdkItemProgressBarBinding>inflateInternal(inflater, R.layout.sdk_item_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SdkItemProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<SdkItemProgressBarBinding>inflateInternal(inflater, R.layout.sdk_item_progress_bar, null, false, component);
  }

  public static SdkItemProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdkItemProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from sdk_item_progress_bar.
    return (SdkItemProgressBarBinding)bind(component, view, R.layout.sdk_item_progress_bar);
  }
}
