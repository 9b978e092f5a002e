package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * Views of the retry state: the whole block (the root), its message and its retry button.
 */
public abstract class IncludeSdkReloadBinding extends ViewDataBinding {
  @NonNull
  public final Button retryScreenButton;

  @NonNull
  public final LinearLayout retryScreenMainLayout;

  @NonNull
  public final TextView retryScreenText;

  /**
   * Parameters follow the alphabetical field order; the subclass passes the views in that order.
   */
  protected IncludeSdkReloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryScreenButton, LinearLayout retryScreenMainLayout, TextView retryScreenText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryScreenButton = retryScreenButton;
    this.retryScreenMainLayout = retryScreenMainLayout;
    this.retryScreenText = retryScreenText;
  }

  @NonNull
  public static IncludeSdkReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSdkReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout_ attributes apply only once the caller adds the view.
    return ViewDataBinding.<IncludeSdkReloadBinding>inflateInternal(inflater, R.layout.include_sdk_reload, null, false, component);
  }
}
