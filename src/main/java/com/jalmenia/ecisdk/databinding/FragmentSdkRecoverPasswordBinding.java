package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;

/**
 * Views of the recover-password form: the email field with its layout and the continue button.
 */
public abstract class FragmentSdkRecoverPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton continueButton;

  @NonNull
  public final TextInputEditText registerInputEmail;

  @NonNull
  public final TextInputLayout registerLayoutEmail;

  /**
   * Parameters follow the alphabetical field order; the subclass passes the views in that order.
   */
  protected FragmentSdkRecoverPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingButton continueButton, TextInputEditText registerInputEmail,
      TextInputLayout registerLayoutEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.registerInputEmail = registerInputEmail;
    this.registerLayoutEmail = registerLayoutEmail;
  }

  @NonNull
  public static FragmentSdkRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSdkRecoverPasswordBinding>inflateInternal(inflater, R.layout.fragment_sdk_recover_password, root, attachToRoot, component);
  }
}
