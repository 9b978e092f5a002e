/*
 * Declares a typed holder for the bank card consents screen. It holds an accept LoadingButton, a
 * nested consents binding, and detail and header text views. Callers get an instance by inflating
 * the layout with an inflate overload or by binding an existing root. The overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated ones.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;

public abstract class FragmentSdkPaymentBankCardConsentsBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton acceptButton;

  /**
   * Holds a binding, not a view. It is the nested sdk_gdpr_item binding, whose own views live
   * inside this screen.
   */
  @NonNull
  public final SdkGdprItemBinding consentsItem;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView headerTextView;

  /**
   * Only subclasses call this, passing the views and the nested binding found in the inflated
   * tree. _localFieldCount sizes the base table of observed fields.
   */
  protected FragmentSdkPaymentBankCardConsentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingButton acceptButton, SdkGdprItemBinding consentsItem,
      TextView detailTextView, TextView headerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.consentsItem = consentsItem;
    this.detailTextView = detailTextView;
    this.headerTextView = headerTextView;
  }

  @NonNull
  public static FragmentSdkPaymentBankCardConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkPaymentBankCardConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sdk_payment_bank_card_consents. With attachToRoot true the tree joins
    // root; otherwise root only shapes the layout parameters.
    return ViewDataBinding.<FragmentSdkPaymentBankCardConsentsBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_bank_card_consents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSdkPaymentBankCardConsentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkPaymentBankCardConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with no attaching, so the caller adds the returned view to a container.
    return ViewDataBinding.<FragmentSdkPaymentBankCardConsentsBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_bank_card_consents, null, false, component);
  }

  public static FragmentSdkPaymentBankCardConsentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSdkPaymentBankCardConsentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by fragment_sdk_payment_bank_card_consents, and the result is cast to
    // this type.
    return (FragmentSdkPaymentBankCardConsentsBinding)bind(component, view, R.layout.fragment_sdk_payment_bank_card_consents);
  }
}
