/*
 * Exposes the views of the card entry layout as final fields: text inputs, a logo area, a
 * checkbox, a save button, several containers, and a loader/retry area whose retry part is itself
 * a nested binding. Callers get an instance only through the static inflate or bind factories.
 * These resolve R.layout.fragment_sdk_payment_eci_card through ViewDataBinding and return the
 * concrete subclass that fills the fields. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the ones that take it.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSdkPaymentEciCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText cardAliasEdittext;

  @NonNull
  public final TextInputLayout cardAliasInput;

  @NonNull
  public final AppCompatImageView cardLogo;

  @NonNull
  public final TextView cardLogoDesc;

  @NonNull
  public final ConstraintLayout cardLogoLayout;

  @NonNull
  public final EditText cardNumberEdittext;

  @NonNull
  public final TextInputLayout cardNumberInput;

  /**
   * Root view of the layout; the concrete binding fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout eciCardContainer;

  /**
   * Filled from the constructor parameter named layout, so code reaching this view must use the
   * layout_2 name.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  /**
   * Hosts the included reload layout; that layout's own views are reached through
   * retryStateLayout, not through this view.
   */
  @NonNull
  public final ConstraintLayout loaderRetryLayout;

  @NonNull
  public final ProgressBar loadingProgresBar;

  @NonNull
  public final CheckBox mainPaymentMethodCheckbox;

  /**
   * A nested binding rather than a view; the subclass registers it as a contained binding, so its
   * rebinds and lifecycle owner follow this one.
   */
  @NonNull
  public final IncludeSdkReloadBinding retryStateLayout;

  @NonNull
  public final LoadingButton saveButton;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Receives views already located by the subclass. Several parameters share a type, so arguments
   * must follow the field order exactly; a swap would still compile and put views in the wrong
   * fields.
   */
  protected FragmentSdkPaymentEciCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText cardAliasEdittext, TextInputLayout cardAliasInput,
      AppCompatImageView cardLogo, TextView cardLogoDesc, ConstraintLayout cardLogoLayout,
      EditText cardNumberEdittext, TextInputLayout cardNumberInput, FrameLayout container,
      CoordinatorLayout eciCardContainer, ConstraintLayout layout, ConstraintLayout loaderRetryLayout,
      ProgressBar loadingProgresBar, CheckBox mainPaymentMethodCheckbox,
      IncludeSdkReloadBinding retryStateLayout, LoadingButton saveButton,
      FrameLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAliasEdittext = cardAliasEdittext;
    this.cardAliasInput = cardAliasInput;
    this.cardLogo = cardLogo;
    this.cardLogoDesc = cardLogoDesc;
    this.cardLogoLayout = cardLogoLayout;
    this.cardNumberEdittext = cardNumberEdittext;
    this.cardNumberInput = cardNumberInput;
    this.container = container;
    this.eciCardContainer = eciCardContainer;
    this.layout_2 = layout;
    this.loaderRetryLayout = loaderRetryLayout;
    this.loadingProgresBar = loadingProgresBar;
    this.mainPaymentMethodCheckbox = mainPaymentMethodCheckbox;
    this.retryStateLayout = retryStateLayout;
    this.saveButton = saveButton;
    this.webViewContainer = webViewContainer;
  }

  /**
   * Supplies DataBindingUtil's default component; the inflated view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentSdkPaymentEciCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkPaymentEciCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSdkPaymentEciCardBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_eci_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the returned root view detached for
   * the caller to add.
   */
  @NonNull
  public static FragmentSdkPaymentEciCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkPaymentEciCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSdkPaymentEciCardBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_eci_card, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_sdk_payment_eci_card rather than inflating a
   * new one.
   */
  public static FragmentSdkPaymentEciCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSdkPaymentEciCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSdkPaymentEciCardBinding)bind(component, view, R.layout.fragment_sdk_payment_eci_card);
  }
}
