/*
 * Declares typed handles for the views of the fragment_sdk_my_profile layout, plus static entry
 * points that inflate that layout or attach to an already inflated view. Each handle is a final
 * field set once by the protected constructor, which a concrete subclass calls with views it
 * pulled out of the inflated tree. Callers then reach views through these fields instead of
 * looking them up by id. The five handles typed as other bindings stand for included layouts and
 * carry their own views. Each factory that takes no component forwards to its deprecated twin with
 * the default from DataBindingUtil, and those twins name the layout resource and return the
 * binding.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.layout.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so a subclass supplies the constructor arguments and the rebinding logic; with a
 * protected constructor, instances come from the static factories.
 */
public abstract class FragmentSdkMyProfileBinding extends ViewDataBinding {
  /**
   * In the concrete binding this is the parent view that holds the included profileDocTypeLayout,
   * so its visibility also governs that row.
   */
  @NonNull
  public final LinearLayout dniTypeContainer;

  /**
   * Parent view of the included profileInputLandlineCountryLayout in the concrete binding.
   */
  @NonNull
  public final LinearLayout landlineCountryContainer;

  @NonNull
  public final TextView landlineTitleContainer;

  /**
   * Named layout_2 while its constructor parameter is called layout; the concrete binding fills it
   * from the view with id layout.
   */
  @NonNull
  public final RelativeLayout layout_2;

  /**
   * Parent view of the included profileInputMobileCountryLayout in the concrete binding.
   */
  @NonNull
  public final LinearLayout mobileCountryContainer;

  @NonNull
  public final TextView mobileTitleContainer;

  @NonNull
  public final TextView personalData;

  @NonNull
  public final TextView profileDocTypeLabel;

  /**
   * An included layout exposed as a binding of its own, so its inner views are reached through
   * this object; it is one of the five observed children whose changes dirty the parent.
   */
  @NonNull
  public final IncludeSdkSpinnerLineBinding profileDocTypeLayout;

  @NonNull
  public final TextView profileGenderLabel;

  /**
   * Included spinner row held by profileGenderSection below.
   */
  @NonNull
  public final IncludeSdkSpinnerLineBinding profileGenderLayout;

  @NonNull
  public final LinearLayout profileGenderSection;

  @NonNull
  public final TextInputEditText profileInputBirthday;

  @NonNull
  public final TextInputLayout profileInputBirthdayLayout;

  @NonNull
  public final TextInputLayout profileInputCompanyCifLayout;

  @NonNull
  public final TextInputEditText profileInputCompanyCifValue;

  @NonNull
  public final TextInputLayout profileInputCompanyNameLayout;

  @NonNull
  public final TextInputEditText profileInputCompanyNameValue;

  @NonNull
  public final TextInputEditText profileInputDocNumber;

  @NonNull
  public final TextInputLayout profileInputDocNumberLayout;

  @NonNull
  public final TextView profileInputLandlineCountryLabel;

  /**
   * Included spinner row held by landlineCountryContainer.
   */
  @NonNull
  public final IncludeSdkSpinnerLineBinding profileInputLandlineCountryLayout;

  @NonNull
  public final TextInputEditText profileInputLandlineNumber;

  @NonNull
  public final TextInputLayout profileInputLandlineNumberLayout;

  @NonNull
  public final TextView profileInputMobileCountryLabel;

  /**
   * Included spinner row held by mobileCountryContainer.
   */
  @NonNull
  public final IncludeSdkSpinnerLineBinding profileInputMobileCountryLayout;

  @NonNull
  public final TextInputEditText profileInputMobileNumber;

  @NonNull
  public final TextInputLayout profileInputMobileNumberLayout;

  @NonNull
  public final TextInputEditText profileInputName;

  @NonNull
  public final TextInputLayout profileInputNameLayout;

  @NonNull
  public final TextInputEditText profileInputSurname1;

  @NonNull
  public final TextInputLayout profileInputSurname1Layout;

  @NonNull
  public final TextInputEditText profileInputSurname2;

  @NonNull
  public final TextInputLayout profileInputSurname2Layout;

  /**
   * Typed as the project's LoadingButton, like profileInputUpdatePasswordButton and saveButton, so
   * callers can use that class's methods without casting.
   */
  @NonNull
  public final LoadingButton profileInputUpdateAccessAccountButton;

  @NonNull
  public final TextView profileInputUpdateAccessAccountEmail;

  @NonNull
  public final LoadingButton profileInputUpdatePasswordButton;

  @NonNull
  public final LinearLayout profileLegalSection;

  @NonNull
  public final LinearLayout profileNaturalSection;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Included reload layout; in the concrete binding it sits inside a FrameLayout that this class
   * does not expose.
   */
  @NonNull
  public final SdkIncludeReloadImageBinding reloadLayout;

  @NonNull
  public final LoadingButton saveButton;

  /**
   * _localFieldCount tells the base class how many observed children to track, and the concrete
   * subclass passes 5, one per included binding. Arguments come in the same order as the fields
   * and are stored unchecked, so the non-null promise rests on the caller.
   */
  protected FragmentSdkMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dniTypeContainer, LinearLayout landlineCountryContainer,
      TextView landlineTitleContainer, RelativeLayout layout, LinearLayout mobileCountryContainer,
      TextView mobileTitleContainer, TextView personalData, TextView profileDocTypeLabel,
      IncludeSdkSpinnerLineBinding profileDocTypeLayout, TextView profileGenderLabel,
      IncludeSdkSpinnerLineBinding profileGenderLayout, LinearLayout profileGenderSection,
      TextInputEditText profileInputBirthday, TextInputLayout profileInputBirthdayLayout,
      TextInputLayout profileInputCompanyCifLayout, TextInputEditText profileInputCompanyCifValue,
      TextInputLayout profileInputCompanyNameLayout, TextInputEditText profileInputCompanyNameValue,
      TextInputEditText profileInputDocNumber, TextInputLayout profileInputDocNumberLayout,
      TextView profileInputLandlineCountryLabel,
      IncludeSdkSpinnerLineBinding profileInputLandlineCountryLayout,
      TextInputEditText profileInputLandlineNumber, TextInputLayout profileInputLandlineNumberLayout,
      TextView profileInputMobileCountryLabel,
      IncludeSdkSpinnerLineBinding profileInputMobileCountryLayout,
      TextInputEditText profileInputMobileNumber, TextInputLayout profileInputMobileNumberLayout,
      TextInputEditText profileInputName, TextInputLayout profileInputNameLayout,
      TextInputEditText profileInputSurname1, TextInputLayout profileInputSurname1Layout,
      TextInputEditText profileInputSurname2, TextInputLayout profileInputSurname2Layout,
      LoadingButton profileInputUpdateAccessAccountButton,
      TextView profileInputUpdateAccessAccountEmail,
      LoadingButton profileInputUpdatePasswordButton, LinearLayout profileLegalSection,
      LinearLayout profileNaturalSection, ProgressBar progressCircular,
      SdkIncludeReloadImageBinding reloadLayout, LoadingButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dniTypeContainer = dniTypeContainer;
    this.landlineCountryContainer = landlineCountryContainer;
    this.landlineTitleContainer = landlineTitleContainer;
    this.layout_2 = layout;
    this.mobileCountryContainer = mobileCountryContainer;
    this.mobileTitleContainer = mobileTitleContainer;
    this.personalData = personalData;
    this.profileDocTypeLabel = profileDocTypeLabel;
    this.profileDocTypeLayout = profileDocTypeLayout;
    this.profileGenderLabel = profileGenderLabel;
    this.profileGenderLayout = profileGenderLayout;
    this.profileGenderSection = profileGenderSection;
    this.profileInputBirthday = profileInputBirthday;
    this.profileInputBirthdayLayout = profileInputBirthdayLayout;
    this.profileInputCompanyCifLayout = profileInputCompanyCifLayout;
    this.profileInputCompanyCifValue = profileInputCompanyCifValue;
    this.profileInputCompanyNameLayout = profileInputCompanyNameLayout;
    this.profileInputCompanyNameValue = profileInputCompanyNameValue;
    this.profileInputDocNumber = profileInputDocNumber;
    this.profileInputDocNumberLayout = profileInputDocNumberLayout;
    this.profileInputLandlineCountryLabel = profileInputLandlineCountryLabel;
    this.profileInputLandlineCountryLayout = profileInputLandlineCountryLayout;
    this.profileInputLandlineNumber = profileInputLandlineNumber;
    this.profileInputLandlineNumberLayout = profileInputLandlineNumberLayout;
    this.profileInputMobileCountryLabel = profileInputMobileCountryLabel;
    this.profileInputMobileCountryLayout = profileInputMobileCountryLayout;
    this.profileInputMobileNumber = profileInputMobileNumber;
    this.profileInputMobileNumberLayout = profileInputMobileNumberLayout;
    this.profileInputName = profileInputName;
    this.profileInputNameLayout = profileInputNameLayout;
    this.profileInputSurname1 = profileInputSurname1;
    this.profileInputSurname1Layout = profileInputSurname1Layout;
    this.profileInputSurname2 = profileInputSurname2;
    this.profileInputSurname2Layout = profileInputSurname2Layout;
    this.profileInputUpdateAccessAccountButton = profileInputUpdateAccessAccountButton;
    this.profileInputUpdateAccessAccountEmail = profileInputUpdateAccessAccountEmail;
    this.profileInputUpdatePasswordButton = profileInputUpdatePasswordButton;
    this.profileLegalSection = profileLegalSection;
    this.profileNaturalSection = profileNaturalSection;
    this.progressCircular = progressCircular;
    this.reloadLayout = reloadLayout;
    this.saveButton = saveButton;
  }

  @NonNull
  public static FragmentSdkMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSdkMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container and the caller must add it to one itself.
    return ViewDataBinding.<FragmentSdkMyProfileBinding>inflateInternal(inflater, R.layout.fragment_sdk_my_profile, null, false, component);
  }

  @NonNull
  public static FragmentSdkMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, as the single-argument overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSdkMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflater build layout params for the inflated top view even when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentSdkMyProfileBinding>inflateInternal(inflater, R.layout.fragment_sdk_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSdkMyProfileBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, for example one a fragment inflated by
    // other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSdkMyProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind uses the layout resource to build the concrete binding for this view, and the
    // cast narrows that result to this type.
    return (FragmentSdkMyProfileBinding)bind(component, view, R.layout.fragment_sdk_my_profile);
  }
}
