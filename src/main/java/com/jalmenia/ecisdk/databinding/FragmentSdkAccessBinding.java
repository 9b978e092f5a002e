/*
 * Typed view holder for the fragment_sdk_access layout, extending the data binding library's
 * ViewDataBinding. It exposes twelve views: a logo area, a user icon and entrance text, username
 * and password inputs each paired with a TextInputLayout, a LoadingButton, a register Button, and
 * two TextViews. A concrete subclass supplies every view once through the constructor, and the
 * fields never change afterwards. The inflate overloads create a new tree from the layout, while
 * the bind overloads wrap one already inflated; the overloads without a component use the
 * library's default.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSdkAccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView entranceLogo;

  @NonNull
  public final FrameLayout entranceLogoLayout;

  @NonNull
  public final TextView entranceText;

  @NonNull
  public final ImageView entranceUserIcon;

  /**
   * LoadingButton from the SDK's core layout package, while registerButton is a framework Button.
   */
  @NonNull
  public final LoadingButton loginButton;

  /**
   * Text field for the password; loginPassword is the TextInputLayout paired with it.
   */
  @NonNull
  public final TextInputEditText loginInputPassword;

  /**
   * Text field for the username; loginUsername is its TextInputLayout.
   */
  @NonNull
  public final TextInputEditText loginInputUsername;

  @NonNull
  public final TextInputLayout loginPassword;

  @NonNull
  public final TextInputLayout loginUsername;

  /**
   * A TextView, not a Button; any tap handling must be attached to it by the caller.
   */
  @NonNull
  public final TextView recoverPassword;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView registerGuestModeAccess;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must map each view
   * from its own slot to the matching parameter.
   */
  protected FragmentSdkAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView entranceLogo, FrameLayout entranceLogoLayout, TextView entranceText,
      ImageView entranceUserIcon, LoadingButton loginButton, TextInputEditText loginInputPassword,
      TextInputEditText loginInputUsername, TextInputLayout loginPassword,
      TextInputLayout loginUsername, TextView recoverPassword, Button registerButton,
      TextView registerGuestModeAccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entranceLogo = entranceLogo;
    this.entranceLogoLayout = entranceLogoLayout;
    this.entranceText = entranceText;
    this.entranceUserIcon = entranceUserIcon;
    this.loginButton = loginButton;
    this.loginInputPassword = loginInputPassword;
    this.loginInputUsername = loginInputUsername;
    this.loginPassword = loginPassword;
    this.loginUsername = loginUsername;
    this.recoverPassword = recoverPassword;
    this.registerButton = registerButton;
    this.registerGuestModeAccess = registerGuestModeAccess;
  }

  @NonNull
  public static FragmentSdkAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the tree is added to root; otherwise root may be null and only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree from fragment_sdk_access and returns the binding the library creates
    // for it.
    return ViewDataBinding.<FragmentSdkAccessBinding>inflateInternal(inflater, R.layout.fragment_sdk_access, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSdkAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout parameters are not resolved.
    return ViewDataBinding.<FragmentSdkAccessBinding>inflateInternal(inflater, R.layout.fragment_sdk_access, null, false, component);
  }

  public static FragmentSdkAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSdkAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library creates for an existing view; it is then
    // cast to this type.
    return (FragmentSdkAccessBinding)bind(component, view, R.layout.fragment_sdk_access);
  }
}
