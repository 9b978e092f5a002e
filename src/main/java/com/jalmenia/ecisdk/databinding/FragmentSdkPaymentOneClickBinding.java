/*
 * Gives the one-click payment screen typed references to its views. The inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, and the implementation's constructor then
 * finds each view by id, casts it and hands all eleven to this constructor, which stores them
 * once. The three-argument inflate only supplies the default binding component and forwards to the
 * four-argument one.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;

/**
 * Views of the one-click payment screen: the payment method row, the address row, the save
 * button and the disable control with its spinner.
 */
public abstract class FragmentSdkPaymentOneClickBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressHeaderText;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ImageView addressSelectIcon;

  @NonNull
  public final TextView chooseAddress;

  @NonNull
  public final TextView choosePaymentMethod;

  @NonNull
  public final TextView disableOneClickPayment;

  @NonNull
  public final ProgressBar disableSpinner;

  @NonNull
  public final TextView paymentHeaderText;

  @NonNull
  public final ConstraintLayout paymentMethodLayout;

  @NonNull
  public final ImageView paymentSelectIcon;

  /**
   * saveButton has the SDK's own LoadingButton type, so if save_button in the layout becomes
   * another view class, the implementation's cast fails when the layout is inflated.
   */
  @NonNull
  public final LoadingButton saveButton;

  /**
   * Parameters follow the alphabetical field order; the subclass passes the views in that order.
   */
  protected FragmentSdkPaymentOneClickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressHeaderText, ConstraintLayout addressLayout,
      ImageView addressSelectIcon, TextView chooseAddress, TextView choosePaymentMethod,
      TextView disableOneClickPayment, ProgressBar disableSpinner, TextView paymentHeaderText,
      ConstraintLayout paymentMethodLayout, ImageView paymentSelectIcon, LoadingButton saveButton) {
    // The local field count is how many observable fields the base class watches for changes; the
    // implementation passes 0, matching its onFieldChange that always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and set only here, so each reference stays fixed for the life of the
    // binding.
    this.addressHeaderText = addressHeaderText;
    this.addressLayout = addressLayout;
    this.addressSelectIcon = addressSelectIcon;
    this.chooseAddress = chooseAddress;
    this.choosePaymentMethod = choosePaymentMethod;
    this.disableOneClickPayment = disableOneClickPayment;
    this.disableSpinner = disableSpinner;
    this.paymentHeaderText = paymentHeaderText;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paymentSelectIcon = paymentSelectIcon;
    this.saveButton = saveButton;
  }

  @NonNull
  public static FragmentSdkPaymentOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was last set with DataBindingUtil.setDefaultComponent,
    // and null when nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is typed Object and handed to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentSdkPaymentOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSdkPaymentOneClickBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_one_click, root, attachToRoot, component);
  }
}
