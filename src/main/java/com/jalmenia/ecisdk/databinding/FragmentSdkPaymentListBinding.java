/*
 * Exposes the views of the payment method list layout as final fields: a header area, the recycler
 * view, an empty-list text, a progress area, an add button, and a reload area held as a nested
 * binding. Static inflate and bind factories resolve R.layout.fragment_sdk_payment_list through
 * ViewDataBinding. Overloads without a component argument supply DataBindingUtil's default one and
 * delegate to those that take it.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmenia.ecisdk.R;

public abstract class FragmentSdkPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final ImageView next;

  @NonNull
  public final FrameLayout nextContainer;

  @NonNull
  public final TextView noPaymentMethodsText;

  @NonNull
  public final TextView oneClickContainerText;

  @NonNull
  public final TextView oneClickHeaderText;

  @NonNull
  public final ConstraintLayout oneClickLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Root view of the layout; the concrete binding takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final CoordinatorLayout paymentListLayout;

  @NonNull
  public final FrameLayout progressBarFramelayout;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included reload layout, not a view; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final SdkIncludeReloadImageBinding reloadLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  /**
   * Filled by the subclass with views it has already located. Several parameters share a type, so
   * argument order must follow the field order; otherwise views land in the wrong fields with no
   * compile error.
   */
  protected FragmentSdkPaymentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addButton, ConstraintLayout listLayout, ImageView next,
      FrameLayout nextContainer, TextView noPaymentMethodsText, TextView oneClickContainerText,
      TextView oneClickHeaderText, ConstraintLayout oneClickLayout, ConstraintLayout parentLayout,
      CoordinatorLayout paymentListLayout, FrameLayout progressBarFramelayout,
      ProgressBar progressCircular, RecyclerView recyclerView,
      SdkIncludeReloadImageBinding reloadLayout, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.listLayout = listLayout;
    this.next = next;
    this.nextContainer = nextContainer;
    this.noPaymentMethodsText = noPaymentMethodsText;
    this.oneClickContainerText = oneClickContainerText;
    this.oneClickHeaderText = oneClickHeaderText;
    this.oneClickLayout = oneClickLayout;
    this.parentLayout = parentLayout;
    this.paymentListLayout = paymentListLayout;
    this.progressBarFramelayout = progressBarFramelayout;
    this.progressCircular = progressCircular;
    this.recyclerView = recyclerView;
    this.reloadLayout = reloadLayout;
    this.separator = separator;
  }

  /**
   * Supplies the default component; the inflated view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentSdkPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSdkPaymentListBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
   */
  @NonNull
  public static FragmentSdkPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSdkPaymentListBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_sdk_payment_list rather than inflating a new one.
   */
  public static FragmentSdkPaymentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSdkPaymentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSdkPaymentListBinding)bind(component, view, R.layout.fragment_sdk_payment_list);
  }
}
