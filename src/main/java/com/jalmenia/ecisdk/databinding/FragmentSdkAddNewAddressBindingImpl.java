/*
 * Concrete binding for the add-address layout. It maps 30 id-bearing views plus an untagged
 * LinearLayout and the root into a 31-slot array, and nests a spinner-line binding inside it. That
 * nested binding is tracked as local field 0, so its changes, pending state, rebinds and lifecycle
 * owner all follow this binding. Dirty bit 0x1 records a change reported by the nested binding,
 * and 0x2 records a full invalidation. A binding pass clears both bits and then runs the nested
 * binding's pending work.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmenia.ecisdk.BR;
import com.jalmenia.ecisdk.R;

public class FragmentSdkAddNewAddressBindingImpl extends FragmentSdkAddNewAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 31 slots: slot 0 is the root, slot 1 is the LinearLayout holding the include,
        // slot 2 is the included binding, and slots 3 to 30 are the id-bearing views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The view in slot 1 holds one include of include_sdk_spinner_line, and mapBindings puts
        // its binding in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_sdk_spinner_line"},
            new int[] {2},
            new int[] {com.jalmenia.ecisdk.R.layout.include_sdk_spinner_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sdk_add_new_address_modify_address_warning, 3);
        sViewsWithIds.put(R.id.warning_text, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.address_layout_title, 7);
        sViewsWithIds.put(R.id.address_layout, 8);
        sViewsWithIds.put(R.id.extra_info_textinput, 9);
        sViewsWithIds.put(R.id.address_input_extra_info, 10);
        sViewsWithIds.put(R.id.address_name_title_section, 11);
        sViewsWithIds.put(R.id.name_textinput, 12);
        sViewsWithIds.put(R.id.address_contact_input_name, 13);
        sViewsWithIds.put(R.id.surname_1_textinput, 14);
        sViewsWithIds.put(R.id.address_contact_input_surname_1, 15);
        sViewsWithIds.put(R.id.surname_2_textinput, 16);
        sViewsWithIds.put(R.id.address_contact_input_surname_2, 17);
        sViewsWithIds.put(R.id.phone_number_title, 18);
        sViewsWithIds.put(R.id.phone_number_textinput, 19);
        sViewsWithIds.put(R.id.address_contact_input_phone_number, 20);
        sViewsWithIds.put(R.id.guideline, 21);
        sViewsWithIds.put(R.id.observations_textinput, 22);
        sViewsWithIds.put(R.id.address_input_observations, 23);
        sViewsWithIds.put(R.id.address_name_alias_title, 24);
        sViewsWithIds.put(R.id.address_name_textinput, 25);
        sViewsWithIds.put(R.id.address_input_name, 26);
        sViewsWithIds.put(R.id.stablish_title, 27);
        sViewsWithIds.put(R.id.main_address, 28);
        sViewsWithIds.put(R.id.billing_address, 29);
        sViewsWithIds.put(R.id.save_button, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSdkAddNewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 passed here must match the IncludedLayouts size and the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentSdkAddNewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, the included spinner binding with local id 0. The
        // arguments follow the superclass parameter order, not the slot order, for example slot 13
        // first and slot 2 second.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.jalmenia.ecisdk.profile.layout.address.addaddress.EciIncludeAddress) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Switch) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Switch) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.jalmenia.ecisdk.core.layout.LoadingButton) bindings[30]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the nested binding as a child, so its changes reach onFieldChange and its
        // pending work runs from executeBindings.
        setContainedBinding(this.addressContactInputPhoneCountryLayout);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Slots 1 and 0 were found by their binding tags, not by id, so those tags are cleared
        // after mapping.
        this.mboundView1.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means this binding as a whole needs rebinding. The nested binding is
                // invalidated too, so both sides rebind.
                mDirtyFlags = 0x2L;
        }
        addressContactInputPhoneCountryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass waiting only on the nested binding also counts, so a clear local flag with a
        // dirty child still returns true.
        if (addressContactInputPhoneCountryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layout observes the same lifecycle as this one.
        addressContactInputPhoneCountryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; any other id falls through to false
                // and causes no rebind.
                return onChangeAddressContactInputPhoneCountryLayout(((com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeAddressContactInputPhoneCountryLayout(com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding AddressContactInputPhoneCountryLayout, int fieldId) {
        // Only a whole-binding change from the nested binding is recorded. For example, flags 0x2
        // become 0x3 and true is returned, which asks for a rebind. Any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, and then the nested binding's own pending bindings are run,
        // since this layout has no expressions of its own.
        executeBindingsOn(addressContactInputPhoneCountryLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
