package com.jalmenia.ecisdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the reload block, which is the root of sdk_include_reload_image (id layout, hence
 * layout_2).
 */
public abstract class SdkIncludeReloadImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout_2;

  /**
   * Parameters follow the alphabetical field order; the subclass passes the views in that order.
   */
  protected SdkIncludeReloadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout_2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_2 = layout_2;
  }
}
