/*
 * Declares a typed holder for the payment add form. It has six EditText inputs, each paired by
 * suffix with a TextInputLayout, along with two guidelines, two ConstraintLayouts, a progress bar
 * and a save button. An instance comes from inflating fragment_sdk_payment_add through an inflate
 * overload or from attaching to an existing root with bind. Overloads without a component argument
 * forward DataBindingUtil's default component.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSdkPaymentAddBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout innerLayout;

  /**
   * Holds the form's root ConstraintLayout, taken from slot 0 in the implementation. Its name
   * differs from the constructor parameter layout2 that fills it.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  /**
   * The EditText fields and the TextInputLayout fields pair up by suffix: Alias, Cvv, Month, Name,
   * Number, Year.
   */
  @NonNull
  public final EditText paymentAddInputAlias;

  @NonNull
  public final EditText paymentAddInputCvv;

  @NonNull
  public final EditText paymentAddInputMonth;

  @NonNull
  public final EditText paymentAddInputName;

  @NonNull
  public final EditText paymentAddInputNumber;

  @NonNull
  public final EditText paymentAddInputYear;

  @NonNull
  public final TextInputLayout paymentAddLayoutAlias;

  @NonNull
  public final TextInputLayout paymentAddLayoutCvv;

  @NonNull
  public final TextInputLayout paymentAddLayoutMonth;

  @NonNull
  public final TextInputLayout paymentAddLayoutName;

  @NonNull
  public final TextInputLayout paymentAddLayoutNumber;

  @NonNull
  public final TextInputLayout paymentAddLayoutYear;

  /**
   * The progress bar and save button are plain view references. This class holds no state that
   * links them.
   */
  @NonNull
  public final ProgressBar paymentAddProgress;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Six
   * EditText and six TextInputLayout parameters share types, so swapping two of them still
   * compiles but wires the wrong view into a field. The subclass passes slots 14, 15, 1 and 0
   * first, then the inputs 3, 13, 9, 5, 7, 11 and the layouts 2, 12, 8, 4, 6, 10.
   */
  protected FragmentSdkPaymentAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline1, Guideline guideline3, ConstraintLayout innerLayout,
      ConstraintLayout layout2, EditText paymentAddInputAlias, EditText paymentAddInputCvv,
      EditText paymentAddInputMonth, EditText paymentAddInputName, EditText paymentAddInputNumber,
      EditText paymentAddInputYear, TextInputLayout paymentAddLayoutAlias,
      TextInputLayout paymentAddLayoutCvv, TextInputLayout paymentAddLayoutMonth,
      TextInputLayout paymentAddLayoutName, TextInputLayout paymentAddLayoutNumber,
      TextInputLayout paymentAddLayoutYear, ProgressBar paymentAddProgress,
      AppCompatButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline3 = guideline3;
    this.innerLayout = innerLayout;
    this.layout_2 = layout2;
    this.paymentAddInputAlias = paymentAddInputAlias;
    this.paymentAddInputCvv = paymentAddInputCvv;
    this.paymentAddInputMonth = paymentAddInputMonth;
    this.paymentAddInputName = paymentAddInputName;
    this.paymentAddInputNumber = paymentAddInputNumber;
    this.paymentAddInputYear = paymentAddInputYear;
    this.paymentAddLayoutAlias = paymentAddLayoutAlias;
    this.paymentAddLayoutCvv = paymentAddLayoutCvv;
    this.paymentAddLayoutMonth = paymentAddLayoutMonth;
    this.paymentAddLayoutName = paymentAddLayoutName;
    this.paymentAddLayoutNumber = paymentAddLayoutNumber;
    this.paymentAddLayoutYear = paymentAddLayoutYear;
    this.paymentAddProgress = paymentAddProgress;
    this.saveButton = saveButton;
  }

  @NonNull
  public static FragmentSdkPaymentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkPaymentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sdk_payment_add. With attachToRoot true the tree joins root; otherwise
    // root only shapes the layout parameters.
    return ViewDataBinding.<FragmentSdkPaymentAddBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSdkPaymentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root with no attaching, through the two-argument deprecated form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkPaymentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view returned here has no parent, so the caller must add it to a container.
    return ViewDataBinding.<FragmentSdkPaymentAddBinding>inflateInternal(inflater, R.layout.fragment_sdk_payment_add, null, false, component);
  }

  public static FragmentSdkPaymentAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSdkPaymentAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by fragment_sdk_payment_add, and the result is cast to this type.
    return (FragmentSdkPaymentAddBinding)bind(component, view, R.layout.fragment_sdk_payment_add);
  }
}
