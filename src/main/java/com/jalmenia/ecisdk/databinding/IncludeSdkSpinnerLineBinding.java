package com.jalmenia.ecisdk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a spinner row: the row itself (the root), the spinner, its underline and its error
 * text.
 */
public abstract class IncludeSdkSpinnerLineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout includeSdkSpinnerLine;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView spinnerError;

  @NonNull
  public final View spinnerLine;

  /**
   * Parameters follow the alphabetical field order; the subclass passes the views in that order.
   */
  protected IncludeSdkSpinnerLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout includeSdkSpinnerLine, Spinner spinner, TextView spinnerError, View spinnerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSdkSpinnerLine = includeSdkSpinnerLine;
    this.spinner = spinner;
    this.spinnerError = spinnerError;
    this.spinnerLine = spinnerLine;
  }
}
