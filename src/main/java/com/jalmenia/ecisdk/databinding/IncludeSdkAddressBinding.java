/*
 * Holds final references to the views of the address layout so callers read each input directly
 * instead of searching by id. The static inflate methods inflate include_sdk_address and let the
 * data binding runtime pick the concrete subclass. That subclass finds the views and passes them
 * to the protected constructor once, and the fields never change after that. Each address part
 * appears as a TextInputLayout and a TextInputEditText that share a name prefix. The country, way
 * type and province pickers are reached through their include bindings.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalmenia.ecisdk.R;

/**
 * Views of the address block that EciIncludeAddress inflates into itself. The three spinner
 * lines are bindings of included layouts, not views.
 */
public abstract class IncludeSdkAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText buildingEdittext;

  @NonNull
  public final TextInputLayout buildingTextinput;

  @NonNull
  public final TextInputEditText cityEdittext;

  @NonNull
  public final TextInputLayout cityTextinput;

  /**
   * The binding of an included layout, not a view. Its views are reached through it.
   */
  @NonNull
  public final IncludeSdkSpinnerLineBinding countrySpinnerLayout;

  @NonNull
  public final TextInputEditText doorEdittext;

  @NonNull
  public final TextInputLayout doorTextinput;

  @NonNull
  public final TextInputEditText floorEdittext;

  @NonNull
  public final TextInputLayout floorTextinput;

  @NonNull
  public final TextInputEditText postalCodeEdittext;

  @NonNull
  public final TextInputLayout postalCodeTextinput;

  @NonNull
  public final TextInputEditText provinceEditText;

  @NonNull
  public final RelativeLayout provinceRelativeLayout;

  /**
   * The binding of an included layout, not a view. Its views are reached through it.
   */
  @NonNull
  public final IncludeSdkSpinnerLineBinding provinceSpinnerLayout;

  /**
   * The province fields spell TextInput and EditText with capitals, unlike the lowercase textinput
   * and edittext of the other pairs, so use the names exactly as written.
   */
  @NonNull
  public final TextInputLayout provinceTextInput;

  @NonNull
  public final TextInputEditText stairEdittext;

  @NonNull
  public final TextInputLayout stairTextinput;

  @NonNull
  public final TextView titleProvinceText;

  @NonNull
  public final TextView titleWayTypeText;

  @NonNull
  public final TextInputEditText wayNameEdittext;

  @NonNull
  public final TextInputLayout wayNameTextinput;

  @NonNull
  public final TextInputEditText wayNumberEdittext;

  @NonNull
  public final TextInputLayout wayNumberTextinput;

  /**
   * The binding of an included layout, not a view. Its views are reached through it.
   */
  @NonNull
  public final IncludeSdkSpinnerLineBinding wayTypeSpinnerLayout;

  /**
   * Parameters follow the alphabetical field order; the subclass passes the views in that order.
   */
  protected IncludeSdkAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText buildingEdittext, TextInputLayout buildingTextinput,
      TextInputEditText cityEdittext, TextInputLayout cityTextinput,
      IncludeSdkSpinnerLineBinding countrySpinnerLayout, TextInputEditText doorEdittext,
      TextInputLayout doorTextinput, TextInputEditText floorEdittext, TextInputLayout floorTextinput,
      TextInputEditText postalCodeEdittext, TextInputLayout postalCodeTextinput,
      TextInputEditText provinceEditText, RelativeLayout provinceRelativeLayout,
      IncludeSdkSpinnerLineBinding provinceSpinnerLayout, TextInputLayout provinceTextInput,
      TextInputEditText stairEdittext, TextInputLayout stairTextinput, TextView titleProvinceText,
      TextView titleWayTypeText, TextInputEditText wayNameEdittext, TextInputLayout wayNameTextinput,
      TextInputEditText wayNumberEdittext, TextInputLayout wayNumberTextinput,
      IncludeSdkSpinnerLineBinding wayTypeSpinnerLayout) {
    // The base call must run first. _localFieldCount tells the base how many observed local fields
    // to reserve, and the subclass passes 3, one per spinner include.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter lands in the field of the same name. Many parameters share a type, so
    // swapping two arguments in the subclass would still compile and silently bind the wrong
    // input, for example the city edit text in place of the door edit text.
    this.buildingEdittext = buildingEdittext;
    this.buildingTextinput = buildingTextinput;
    this.cityEdittext = cityEdittext;
    this.cityTextinput = cityTextinput;
    this.countrySpinnerLayout = countrySpinnerLayout;
    this.doorEdittext = doorEdittext;
    this.doorTextinput = doorTextinput;
    this.floorEdittext = floorEdittext;
    this.floorTextinput = floorTextinput;
    this.postalCodeEdittext = postalCodeEdittext;
    this.postalCodeTextinput = postalCodeTextinput;
    this.provinceEditText = provinceEditText;
    this.provinceRelativeLayout = provinceRelativeLayout;
    this.provinceSpinnerLayout = provinceSpinnerLayout;
    this.provinceTextInput = provinceTextInput;
    this.stairEdittext = stairEdittext;
    this.stairTextinput = stairTextinput;
    this.titleProvinceText = titleProvinceText;
    this.titleWayTypeText = titleWayTypeText;
    this.wayNameEdittext = wayNameEdittext;
    this.wayNameTextinput = wayNameTextinput;
    this.wayNumberEdittext = wayNumberEdittext;
    this.wayNumberTextinput = wayNumberTextinput;
    this.wayTypeSpinnerLayout = wayTypeSpinnerLayout;
  }

  /**
   * Inflates with the app-wide default binding component. Use this overload unless a specific
   * component is needed.
   */
  @NonNull
  public static IncludeSdkAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when no default was set, and the four-argument overload
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the same inflation with an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static IncludeSdkAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when false, root only supplies layout parameters.
    return ViewDataBinding.<IncludeSdkAddressBinding>inflateInternal(inflater, R.layout.include_sdk_address, root, attachToRoot, component);
  }
}
