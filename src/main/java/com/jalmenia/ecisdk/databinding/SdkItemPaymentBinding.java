/*
 * Gives typed access to the views of the sdk_item_payment layout, several text and image views
 * under the layout_2 ConstraintLayout. It provides static factories to inflate that layout or bind
 * to a view already inflated from it. The factories without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which hand
 * R.layout.sdk_item_payment to the ViewDataBinding helpers. No bindable variable is declared, so
 * nothing here writes to the views; the binding only exposes them.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

public abstract class SdkItemPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ImageView paymentDelete;

  @NonNull
  public final ImageView paymentEdit;

  @NonNull
  public final ImageView paymentLogo;

  @NonNull
  public final TextView paymentMain;

  @NonNull
  public final TextView paymentName;

  @NonNull
  public final TextView paymentNumber;

  /**
   * The layout parameter ends up in layout_2; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected SdkItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, ImageView paymentDelete, ImageView paymentEdit, ImageView paymentLogo,
      TextView paymentMain, TextView paymentName, TextView paymentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_2 = layout;
    this.paymentDelete = paymentDelete;
    this.paymentEdit = paymentEdit;
    this.paymentLogo = paymentLogo;
    this.paymentMain = paymentMain;
    this.paymentName = paymentName;
    this.paymentNumber = paymentNumber;
  }

  @NonNull
  public static SdkItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the global default component, null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view stays detached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<SdkItemPaymentBinding>inflateInternal(inflater, R.layout.sdk_item_payment, root, attachToRoot, component);
  }

  @NonNull
  public static SdkItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<SdkItemPaymentBinding>inflateInternal(inflater, R.layout.sdk_item_payment, null, false, component);
  }

  public static SdkItemPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdkItemPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from sdk_item_payment.
    return (SdkItemPaymentBinding)bind(component, view, R.layout.sdk_item_payment);
  }
}
