/*
 * Holds typed references to the views of the sdk_item_payment_option layout: a logo, a name, and a
 * selection icon inside its container, plus the layout_2 ConstraintLayout. Static factories either
 * inflate that layout or bind an existing view. The forms without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.sdk_item_payment_option to the ViewDataBinding helpers. No bindable variable exists, so
 * nothing here writes to the views.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

public abstract class SdkItemPaymentOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressSelectIcon;

  @NonNull
  public final FrameLayout addressSelectIconContainer;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ImageView paymentLogo;

  @NonNull
  public final TextView paymentName;

  /**
   * The layout parameter is stored in layout_2; the other views go to the fields of the same name.
   */
  protected SdkItemPaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressSelectIcon, FrameLayout addressSelectIconContainer, ConstraintLayout layout,
      ImageView paymentLogo, TextView paymentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSelectIcon = addressSelectIcon;
    this.addressSelectIconContainer = addressSelectIconContainer;
    this.layout_2 = layout;
    this.paymentLogo = paymentLogo;
    this.paymentName = paymentName;
  }

  @NonNull
  public static SdkItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view stays detached, and root then only supplies layout
    // parameters.
    return ViewDataBinding.<SdkItemPaymentOptionBinding>inflateInternal(inflater, R.layout.sdk_item_payment_option, root, attachToRoot, component);
  }

  @NonNull
  public static SdkItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<SdkItemPaymentOptionBinding>inflateInternal(inflater, R.layout.sdk_item_payment_option, null, false, component);
  }

  public static SdkItemPaymentOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdkItemPaymentOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from sdk_item_payment_option.
    return (SdkItemPaymentOptionBinding)bind(component, view, R.layout.sdk_item_payment_option);
  }
}
