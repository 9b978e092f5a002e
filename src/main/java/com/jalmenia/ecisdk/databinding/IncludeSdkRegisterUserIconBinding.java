package com.jalmenia.ecisdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the user icon header of the registration screens.
 */
public abstract class IncludeSdkRegisterUserIconBinding extends ViewDataBinding {
  @NonNull
  public final TextView entranceText;

  /**
   * Parameters follow the alphabetical field order; the subclass passes the views in that order.
   */
  protected IncludeSdkRegisterUserIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView entranceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entranceText = entranceText;
  }
}
