package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * Views of the payment methods welcome screen. reloadLayout is the binding of the included
 * reload image, not a view.
 */
public abstract class FragmentSdkPaymentsWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button createButton;

  @NonNull
  public final Button oneClickButton;

  @NonNull
  public final LinearLayout paymentConfigurationLayout;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * The binding of an included layout, not a view. Its views are reached through it.
   */
  @NonNull
  public final SdkIncludeReloadImageBinding reloadLayout;

  /**
   * Parameters follow the alphabetical field order; the subclass passes the views in that order.
   */
  protected FragmentSdkPaymentsWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button createButton, Button oneClickButton,
      LinearLayout paymentConfigurationLayout, ProgressBar progressCircular,
      SdkIncludeReloadImageBinding reloadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createButton = createButton;
    this.oneClickButton = oneClickButton;
    this.paymentConfigurationLayout = paymentConfigurationLayout;
    this.progressCircular = progressCircular;
    this.reloadLayout = reloadLayout;
  }

  @NonNull
  public static FragmentSdkPaymentsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkPaymentsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSdkPaymentsWelcomeBinding>inflateInternal(inflater, R.layout.fragment_sdk_payments_welcome, root, attachToRoot, component);
  }
}
