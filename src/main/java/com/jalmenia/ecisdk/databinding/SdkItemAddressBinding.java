/*
 * Holds typed references to the views of the sdk_item_address layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The forms without
 * a component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads pass R.layout.sdk_item_address to the ViewDataBinding helpers. The
 * class is abstract: a concrete subclass supplies the views through the protected constructor,
 * after which every field is final and marked non-null.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

public abstract class SdkItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressBilling;

  @NonNull
  public final ImageButton addressDeleteButton;

  @NonNull
  public final ImageButton addressEditButton;

  @NonNull
  public final TextView addressLine1;

  @NonNull
  public final TextView addressLine2;

  @NonNull
  public final TextView addressMain;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressNotActivated;

  @NonNull
  public final LinearLayout addressTags;

  /**
   * Named layout_2, while the matching constructor parameter is called layout; both refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observed local fields; the
   * views arrive already resolved and are stored as given.
   */
  protected SdkItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressBilling, ImageButton addressDeleteButton, ImageButton addressEditButton,
      TextView addressLine1, TextView addressLine2, TextView addressMain, TextView addressName,
      TextView addressNotActivated, LinearLayout addressTags, ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBilling = addressBilling;
    this.addressDeleteButton = addressDeleteButton;
    this.addressEditButton = addressEditButton;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.addressMain = addressMain;
    this.addressName = addressName;
    this.addressNotActivated = addressNotActivated;
    this.addressTags = addressTags;
    this.layout_2 = layout;
  }

  @NonNull
  public static SdkItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the global default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // detached; the returned binding's root is that inflated view.
    return ViewDataBinding.<SdkItemAddressBinding>inflateInternal(inflater, R.layout.sdk_item_address, root, attachToRoot, component);
  }

  @NonNull
  public static SdkItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout parameters are applied and the view is not
    // attached anywhere.
    return ViewDataBinding.<SdkItemAddressBinding>inflateInternal(inflater, R.layout.sdk_item_address, null, false, component);
  }

  public static SdkItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdkItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from sdk_item_address.
    return (SdkItemAddressBinding)bind(component, view, R.layout.sdk_item_address);
  }
}
