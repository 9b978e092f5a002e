/*
 * Declares the typed view references for the fragment_sdk_add_new_address layout, plus static ways
 * to create them. Each inflate overload and each bind overload ends in the data binding library's
 * inflateInternal or bind with this layout id. The library then builds the concrete subclass,
 * whose constructor gives the fields below in parameter order. Overloads without a component use
 * DataBindingUtil's default component, and the overloads that take a component Object are
 * deprecated. All fields are final and filled once, so the views belong to this binding for as
 * long as it lives.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;
import com.jalmenia.ecisdk.profile.layout.address.addaddress.EciIncludeAddress;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSdkAddNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressContactInputName;

  /**
   * This is the binding object of an included spinner-line layout, not a view. Its views are
   * reached through it, and the concrete subclass keeps its pending state, rebinds and lifecycle
   * owner in step with this binding.
   */
  @NonNull
  public final IncludeSdkSpinnerLineBinding addressContactInputPhoneCountryLayout;

  @NonNull
  public final TextInputEditText addressContactInputPhoneNumber;

  @NonNull
  public final TextInputEditText addressContactInputSurname1;

  @NonNull
  public final TextInputEditText addressContactInputSurname2;

  @NonNull
  public final TextInputEditText addressInputExtraInfo;

  @NonNull
  public final TextInputEditText addressInputName;

  @NonNull
  public final TextInputEditText addressInputObservations;

  /**
   * A custom address view type from this SDK, held here like any other view.
   */
  @NonNull
  public final EciIncludeAddress addressLayout;

  @NonNull
  public final TextView addressLayoutTitle;

  @NonNull
  public final TextView addressNameAliasTitle;

  @NonNull
  public final TextInputLayout addressNameTextinput;

  @NonNull
  public final TextView addressNameTitleSection;

  /**
   * Separate switch from mainAddress; the two are not linked by this class.
   */
  @NonNull
  public final Switch billingAddress;

  @NonNull
  public final TextInputLayout extraInfoTextinput;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Switch mainAddress;

  @NonNull
  public final TextInputLayout nameTextinput;

  @NonNull
  public final TextInputLayout observationsTextinput;

  /**
   * The concrete subclass takes this from slot 0 of its bindings array, which makes it the root of
   * the inflated layout.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextInputLayout phoneNumberTextinput;

  @NonNull
  public final TextView phoneNumberTitle;

  /**
   * SDK button type, stored here without any extra setup.
   */
  @NonNull
  public final LoadingButton saveButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Container for the warning block; warningText is a separate reference to a text view mapped
   * alongside it.
   */
  @NonNull
  public final LinearLayout sdkAddNewAddressModifyAddressWarning;

  @NonNull
  public final TextView stablishTitle;

  @NonNull
  public final TextInputLayout surname1Textinput;

  @NonNull
  public final TextInputLayout surname2Textinput;

  @NonNull
  public final TextView warningText;

  /**
   * Every argument is taken by position. Adding, removing or reordering a parameter means the
   * concrete subclass's super call must be changed to match, or views end up in the wrong fields.
   * _localFieldCount is the number of observed local fields the subclass will track, which is 1
   * for the included spinner binding.
   */
  protected FragmentSdkAddNewAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText addressContactInputName,
      IncludeSdkSpinnerLineBinding addressContactInputPhoneCountryLayout,
      TextInputEditText addressContactInputPhoneNumber,
      TextInputEditText addressContactInputSurname1,
      TextInputEditText addressContactInputSurname2, TextInputEditText addressInputExtraInfo,
      TextInputEditText addressInputName, TextInputEditText addressInputObservations,
      EciIncludeAddress addressLayout, TextView addressLayoutTitle, TextView addressNameAliasTitle,
      TextInputLayout addressNameTextinput, TextView addressNameTitleSection,
      Switch billingAddress, TextInputLayout extraInfoTextinput, Guideline guideline,
      ConstraintLayout layout, Switch mainAddress, TextInputLayout nameTextinput,
      TextInputLayout observationsTextinput, ConstraintLayout parentLayout,
      TextInputLayout phoneNumberTextinput, TextView phoneNumberTitle, LoadingButton saveButton,
      ScrollView scrollView, LinearLayout sdkAddNewAddressModifyAddressWarning,
      TextView stablishTitle, TextInputLayout surname1Textinput, TextInputLayout surname2Textinput,
      TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContactInputName = addressContactInputName;
    this.addressContactInputPhoneCountryLayout = addressContactInputPhoneCountryLayout;
    this.addressContactInputPhoneNumber = addressContactInputPhoneNumber;
    this.addressContactInputSurname1 = addressContactInputSurname1;
    this.addressContactInputSurname2 = addressContactInputSurname2;
    this.addressInputExtraInfo = addressInputExtraInfo;
    this.addressInputName = addressInputName;
    this.addressInputObservations = addressInputObservations;
    this.addressLayout = addressLayout;
    this.addressLayoutTitle = addressLayoutTitle;
    this.addressNameAliasTitle = addressNameAliasTitle;
    this.addressNameTextinput = addressNameTextinput;
    this.addressNameTitleSection = addressNameTitleSection;
    this.billingAddress = billingAddress;
    this.extraInfoTextinput = extraInfoTextinput;
    this.guideline = guideline;
    this.layout = layout;
    this.mainAddress = mainAddress;
    this.nameTextinput = nameTextinput;
    this.observationsTextinput = observationsTextinput;
    this.parentLayout = parentLayout;
    this.phoneNumberTextinput = phoneNumberTextinput;
    this.phoneNumberTitle = phoneNumberTitle;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.sdkAddNewAddressModifyAddressWarning = sdkAddNewAddressModifyAddressWarning;
    this.stablishTitle = stablishTitle;
    this.surname1Textinput = surname1Textinput;
    this.surname2Textinput = surname2Textinput;
    this.warningText = warningText;
  }

  @NonNull
  public static FragmentSdkAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true. The default component is looked up on every
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths lead here, and the layout id picks which concrete binding the library
    // builds.
    return ViewDataBinding.<FragmentSdkAddNewAddressBinding>inflateInternal(inflater, R.layout.fragment_sdk_add_new_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSdkAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so layout params from a parent are not applied.
    return ViewDataBinding.<FragmentSdkAddNewAddressBinding>inflateInternal(inflater, R.layout.fragment_sdk_add_new_address, null, false, component);
  }

  public static FragmentSdkAddNewAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSdkAddNewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for this layout id, and the cast narrows it to
    // this type.
    return (FragmentSdkAddNewAddressBinding)bind(component, view, R.layout.fragment_sdk_add_new_address);
  }
}
