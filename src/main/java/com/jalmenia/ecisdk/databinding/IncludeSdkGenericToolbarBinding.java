package com.jalmenia.ecisdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the generic toolbar: the bar itself (the root), its left button and its title.
 */
public abstract class IncludeSdkGenericToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters follow the alphabetical field order; the subclass passes the views in that order.
   */
  protected IncludeSdkGenericToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftButton, ConstraintLayout toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }
}
