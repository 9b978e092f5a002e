package com.jalmenia.ecisdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * Views of a GDPR document row: the row itself (the root) and its title.
 */
public abstract class SdkGdprItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout gdprContainer;

  @NonNull
  public final TextView gdprTitle;

  /**
   * Parameters follow the alphabetical field order; the subclass passes the views in that order.
   */
  protected SdkGdprItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout gdprContainer, TextView gdprTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdprContainer = gdprContainer;
    this.gdprTitle = gdprTitle;
  }

  public static SdkGdprItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdkGdprItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of sdk_gdpr_item, tagged layout/sdk_gdpr_item_0.
    return (SdkGdprItemBinding)bind(component, view, R.layout.sdk_gdpr_item);
  }
}
