/*
 * Exposes the views of the sdk_item_order layout together with one bindable OrderResponse
 * variable, plus static factories that inflate that layout or bind to an existing view. Callers
 * hand the order to setObj, which a concrete subclass implements. getObj returns whatever was last
 * stored in mObj. The factories without a component argument fill in DataBindingUtil's default
 * component and funnel into the deprecated overloads, which pass R.layout.sdk_item_order to the
 * ViewDataBinding helpers.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.orders.responses.OrderResponse;

public abstract class SdkItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderDateLabel;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final TextView orderTotal;

  @NonNull
  public final TextView orderTotalLabel;

  /**
   * Backing value for the obj variable; it is null until setObj runs and may be set back to null,
   * so readers must handle both cases.
   */
  @Bindable
  protected OrderResponse mObj;

  /**
   * The layout parameter fills the layout_2 field; every other view goes to the field of the same
   * name.
   */
  protected SdkItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImage, ConstraintLayout header, LinearLayout layout,
      ConstraintLayout mainLayout, TextView orderDate, TextView orderDateLabel,
      TextView orderNumber, TextView orderNumberLabel, TextView orderTotal,
      TextView orderTotalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.header = header;
    this.layout_2 = layout;
    this.mainLayout = mainLayout;
    this.orderDate = orderDate;
    this.orderDateLabel = orderDateLabel;
    this.orderNumber = orderNumber;
    this.orderNumberLabel = orderNumberLabel;
    this.orderTotal = orderTotal;
    this.orderTotalLabel = orderTotalLabel;
  }

  /**
   * The implementation in SdkItemOrderBindingImpl stores the value, flags it dirty and requests a
   * rebind, so the views change on the next binding pass rather than at once.
   */
  public abstract void setObj(@Nullable OrderResponse obj);

  @Nullable
  public OrderResponse getObj() {
    // Returns the stored reference. Edits made to that order object are not picked up by the views
    // until setObj is called again, because nothing observes the object itself.
    return mObj;
  }

  @NonNull
  public static SdkItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false the new view stays detached and root
    // only supplies layout parameters.
    return ViewDataBinding.<SdkItemOrderBinding>inflateInternal(inflater, R.layout.sdk_item_order, root, attachToRoot, component);
  }

  @NonNull
  public static SdkItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout parameters are applied.
    return ViewDataBinding.<SdkItemOrderBinding>inflateInternal(inflater, R.layout.sdk_item_order, null, false, component);
  }

  public static SdkItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdkItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from sdk_item_order.
    return (SdkItemOrderBinding)bind(component, view, R.layout.sdk_item_order);
  }
}
