/*
 * Declares a typed holder for fragment_sdk_payment_add_list, whose one field is the options
 * RecyclerView. Callers get it by inflating the layout through an inflate overload or by binding
 * to an existing root view. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones, which do the inflating or lookup.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmenia.ecisdk.R;

public abstract class FragmentSdkPaymentAddListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView optionsRecycler;

  /**
   * Only subclasses call this, passing the RecyclerView found in the inflated tree.
   * _localFieldCount sizes the base table of observed fields.
   */
  protected FragmentSdkPaymentAddListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView optionsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsRecycler = optionsRecycler;
  }

  @NonNull
  public static FragmentSdkPaymentAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkPaymentAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sdk_payment_add_list. attachToRoot decides whether the tree joins root or
    // only takes its layout parameters.
    return ViewDataBinding.<FragmentSdkPaymentAddListBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_add_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSdkPaymentAddListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkPaymentAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with attachToRoot false, so the returned view has no parent.
    return ViewDataBinding.<FragmentSdkPaymentAddListBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_add_list, null, false, component);
  }

  public static FragmentSdkPaymentAddListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSdkPaymentAddListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by fragment_sdk_payment_add_list, so the view is expected to be that
    // layout's root. The result is cast to this type.
    return (FragmentSdkPaymentAddListBinding)bind(component, view, R.layout.fragment_sdk_payment_add_list);
  }
}
