/*
 * Exposes the accept button, the consents body text and the consents title of the bank card
 * consents detail layout as final fields. Static factories create the binding either by inflating
 * that layout or by wrapping a view already inflated from it. Every overload without a component
 * argument fetches DataBindingUtil's default component and delegates to the overload that takes
 * one. Those overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_sdk_payment_bank_card_consents_detail.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

public abstract class FragmentSdkPaymentBankCardConsentsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final TextView consentsHtml;

  @NonNull
  public final TextView consentsTitle;

  /**
   * Only a subclass calls this, handing in views it has already located; _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected FragmentSdkPaymentBankCardConsentsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button acceptButton, TextView consentsHtml, TextView consentsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.consentsHtml = consentsHtml;
    this.consentsTitle = consentsTitle;
  }

  @NonNull
  public static FragmentSdkPaymentBankCardConsentsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkPaymentBankCardConsentsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSdkPaymentBankCardConsentsDetailBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_bank_card_consents_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must attach the returned root view
   * itself.
   */
  @NonNull
  public static FragmentSdkPaymentBankCardConsentsDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkPaymentBankCardConsentsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSdkPaymentBankCardConsentsDetailBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_bank_card_consents_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSdkPaymentBankCardConsentsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSdkPaymentBankCardConsentsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSdkPaymentBankCardConsentsDetailBinding)bind(component, view, R.layout.fragment_sdk_payment_bank_card_consents_detail);
  }
}
