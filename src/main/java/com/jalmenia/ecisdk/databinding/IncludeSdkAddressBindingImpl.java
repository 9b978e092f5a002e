/*
 * Finds the views and includes of the address layout in one pass and wires the three spinner-line
 * includes to this binding. mapBindings fills a 28-slot array using the tables from the static
 * block. The private constructor casts those slots to the parent's fields, clears the lookup tags
 * and invalidates everything. After that, invalidation, pending checks, lifecycle owner and
 * execution are each forwarded to the three includes. A single long of dirty bits records which
 * include reported a full change.
 */
package com.jalmenia.ecisdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.BR;
import com.jalmenia.ecisdk.R;

/**
 * No variables. The three spinner includes sit in the LinearLayouts tagged binding_1 to
 * binding_3; binding only keeps them in step with this layout.
 */
public class IncludeSdkAddressBindingImpl extends IncludeSdkAddressBinding  {

    /**
     * Shared by every instance: built once in the static block and afterwards only read by
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 28 slots, the same count the public constructor passes to mapBindings, and the
        // two counts must stay equal.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The include in the view of slot 1 binds into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"include_sdk_spinner_line"},
            new int[] {4},
            new int[] {R.layout.include_sdk_spinner_line});
        // The include in the view of slot 2 binds into slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"include_sdk_spinner_line"},
            new int[] {5},
            new int[] {R.layout.include_sdk_spinner_line});
        // The include in the view of slot 3 binds into slot 6.
        sIncludes.setIncludes(3, 
            new String[] {"include_sdk_spinner_line"},
            new int[] {6},
            new int[] {R.layout.include_sdk_spinner_line});
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its tag. Each id maps to the slot the constructor casts.
        sViewsWithIds.put(R.id.title_way_type_text, 7);
        // Ids follow layout order, each text input one slot ahead of its edit text, for example
        // way_name_textinput in 8 and way_name_edittext in 9.
        sViewsWithIds.put(R.id.way_name_textinput, 8);
        sViewsWithIds.put(R.id.way_name_edittext, 9);
        sViewsWithIds.put(R.id.way_number_textinput, 10);
        sViewsWithIds.put(R.id.way_number_edittext, 11);
        sViewsWithIds.put(R.id.building_textinput, 12);
        sViewsWithIds.put(R.id.building_edittext, 13);
        sViewsWithIds.put(R.id.stair_textinput, 14);
        sViewsWithIds.put(R.id.stair_edittext, 15);
        sViewsWithIds.put(R.id.floor_textinput, 16);
        sViewsWithIds.put(R.id.floor_edittext, 17);
        sViewsWithIds.put(R.id.door_textinput, 18);
        sViewsWithIds.put(R.id.door_edittext, 19);
        sViewsWithIds.put(R.id.postal_code_textinput, 20);
        sViewsWithIds.put(R.id.postal_code_edittext, 21);
        sViewsWithIds.put(R.id.city_textinput, 22);
        sViewsWithIds.put(R.id.city_edittext, 23);
        sViewsWithIds.put(R.id.title_province_text, 24);
        sViewsWithIds.put(R.id.province_relative_layout, 25);
        sViewsWithIds.put(R.id.province_text_input, 26);
        sViewsWithIds.put(R.id.province_edit_text, 27);
    }
    /**
     * These are tagged views with no id: the root in slot 0 and the three LinearLayouts holding
     * the includes in slots 1 to 3. They are held only so their tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public IncludeSdkAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 28-slot array, with the
        // included layouts already bound at slots 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's alphabetical order, not slot order: buildingEdittext comes
     * from slot 13 and buildingTextinput from slot 12. The includes come from slots 4 (country), 6
     * (province) and 5 (way type). A new view needs a new slot in the tables and an argument at
     * its alphabetical place.
     */
    private IncludeSdkAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per include, tracked in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) bindings[5]
            );
        // The views found by their tags get the tags cleared once they are held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Makes this binding the container of each include, so a rebind requested by an include is
        // routed through this binding and carried out by executeBindings.
        setContainedBinding(this.countrySpinnerLayout);
        setContainedBinding(this.wayTypeSpinnerLayout);
        setContainedBinding(this.provinceSpinnerLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 0x8, overwriting the include bits, then invalidates each include so all three
     * rebind too. requestRebind then schedules one pass of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        countrySpinnerLayout.invalidateAll();
        wayTypeSpinnerLayout.invalidateAll();
        provinceSpinnerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are checked under the lock. The includes are asked afterwards, outside it, and any
     * one with pending work makes the answer true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (countrySpinnerLayout.hasPendingBindings()) {
            return true;
        }
        if (wayTypeSpinnerLayout.hasPendingBindings()) {
            return true;
        }
        if (provinceSpinnerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Always true, even for unknown ids, so the result cannot tell a caller whether a variable
     * exists.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner on so each include observes with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        countrySpinnerLayout.setLifecycleOwner(lifecycleOwner);
        wayTypeSpinnerLayout.setLifecycleOwner(lifecycleOwner);
        provinceSpinnerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0, 1 and 2 stand for the country, way type and province includes, matching
     * dirty bits 0x1, 0x2 and 0x4. Any other id returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountrySpinnerLayout((com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) object, fieldId);
            case 1 :
                return onChangeWayTypeSpinnerLayout((com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) object, fieldId);
            case 2 :
                return onChangeProvinceSpinnerLayout((com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountrySpinnerLayout(com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding CountrySpinnerLayout, int fieldId) {
        // Only BR._all, meaning the whole include changed, sets the bit and asks for a rebind. Any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWayTypeSpinnerLayout(com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding WayTypeSpinnerLayout, int fieldId) {
        // Example: the way type include reports BR._all, the flags become 0x2, hasPendingBindings
        // returns true, and the next executeBindings sets them back to 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProvinceSpinnerLayout(com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBinding ProvinceSpinnerLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit before doing any work, so a change reported while the includes run stays
     * set for the next pass. This binding writes no views itself and only runs each include's
     * pending bindings in turn.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(countrySpinnerLayout);
        executeBindingsOn(wayTypeSpinnerLayout);
        executeBindingsOn(provinceSpinnerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countrySpinnerLayout
        flag 1 (0x2L): wayTypeSpinnerLayout
        flag 2 (0x4L): provinceSpinnerLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
