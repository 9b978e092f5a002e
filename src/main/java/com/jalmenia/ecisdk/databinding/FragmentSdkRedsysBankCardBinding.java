package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * Views of the bank card payment page screen: the loading block, the container the payment
 * page goes into, and the included retry state.
 */
public abstract class FragmentSdkRedsysBankCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final ProgressBar loadingProgresBar;

  @NonNull
  public final TextView loadingText;

  /**
   * The binding of an included layout, not a view. Its views are reached through it.
   */
  @NonNull
  public final IncludeSdkReloadBinding retryStateLayout;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Parameters follow the alphabetical field order; the subclass passes the views in that order.
   */
  protected FragmentSdkRedsysBankCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout loadingContainer, ProgressBar loadingProgresBar,
      TextView loadingText, IncludeSdkReloadBinding retryStateLayout, FrameLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.loadingProgresBar = loadingProgresBar;
    this.loadingText = loadingText;
    this.retryStateLayout = retryStateLayout;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static FragmentSdkRedsysBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkRedsysBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSdkRedsysBankCardBinding>inflateInternal(inflater, R.layout.fragment_sdk_redsys_bank_card, root, attachToRoot, component);
  }
}
