/*
 * Typed view holder for the fragment_sdk_access_cancel layout, extending the data binding
 * library's ViewDataBinding. It exposes thirteen views, among them login and register
 * ConstraintLayouts, a title and texts, username and password inputs paired with TextInputLayouts,
 * a LoadingButton, a register Button and a recover-password TextView. Compared with
 * FragmentSdkAccessBinding it adds entranceTitle, loginText and the two containers, and it lacks
 * entranceLogoLayout, entranceUserIcon and registerGuestModeAccess. A concrete subclass assigns
 * every field once in the constructor; the inflate overloads create a tree from the layout, and
 * the bind overloads wrap an existing one.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSdkAccessCancelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView entranceLogo;

  @NonNull
  public final TextView entranceText;

  @NonNull
  public final TextView entranceTitle;

  /**
   * LoadingButton from the SDK's core layout package, unlike registerButton, which is a framework
   * Button.
   */
  @NonNull
  public final LoadingButton loginButton;

  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final TextInputEditText loginInputPassword;

  @NonNull
  public final TextInputEditText loginInputUsername;

  @NonNull
  public final TextInputLayout loginPassword;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextInputLayout loginUsername;

  @NonNull
  public final TextView recoverPassword;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final ConstraintLayout registerContainer;

  /**
   * Parameters follow alphabetical field order, so a subclass has to pass each view in that order,
   * whatever its position in the layout.
   */
  protected FragmentSdkAccessCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView entranceLogo, TextView entranceText, TextView entranceTitle,
      LoadingButton loginButton, ConstraintLayout loginContainer,
      TextInputEditText loginInputPassword, TextInputEditText loginInputUsername,
      TextInputLayout loginPassword, TextView loginText, TextInputLayout loginUsername,
      TextView recoverPassword, Button registerButton, ConstraintLayout registerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entranceLogo = entranceLogo;
    this.entranceText = entranceText;
    this.entranceTitle = entranceTitle;
    this.loginButton = loginButton;
    this.loginContainer = loginContainer;
    this.loginInputPassword = loginInputPassword;
    this.loginInputUsername = loginInputUsername;
    this.loginPassword = loginPassword;
    this.loginText = loginText;
    this.loginUsername = loginUsername;
    this.recoverPassword = recoverPassword;
    this.registerButton = registerButton;
    this.registerContainer = registerContainer;
  }

  @NonNull
  public static FragmentSdkAccessCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root may be null and only supplies layout parameters; with true,
    // the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkAccessCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sdk_access_cancel and returns the binding the library creates for that
    // layout.
    return ViewDataBinding.<FragmentSdkAccessCancelBinding>inflateInternal(inflater, R.layout.fragment_sdk_access_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSdkAccessCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkAccessCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters stay unresolved.
    return ViewDataBinding.<FragmentSdkAccessCancelBinding>inflateInternal(inflater, R.layout.fragment_sdk_access_cancel, null, false, component);
  }

  public static FragmentSdkAccessCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSdkAccessCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library creates for the given view; the result is
    // cast to this type.
    return (FragmentSdkAccessCancelBinding)bind(component, view, R.layout.fragment_sdk_access_cancel);
  }
}
