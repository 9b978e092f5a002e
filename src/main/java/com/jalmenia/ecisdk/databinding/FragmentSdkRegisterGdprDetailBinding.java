package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

/**
 * Binding of fragment_sdk_register_gdpr_detail. Its root is the only view the code uses (the
 * detail screen adds its page view to it).
 */
public abstract class FragmentSdkRegisterGdprDetailBinding extends ViewDataBinding {
  /**
   * Parameters follow the alphabetical field order; the subclass passes the views in that order.
   */
  protected FragmentSdkRegisterGdprDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSdkRegisterGdprDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkRegisterGdprDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSdkRegisterGdprDetailBinding>inflateInternal(inflater, R.layout.fragment_sdk_register_gdpr_detail, root, attachToRoot, component);
  }
}
