/*
 * Wires a layout's views into the fields of its abstract parent and binds no variables or
 * expressions. The static table gives each view id a slot in a 13-entry array, and mapBindings
 * fills that array from the inflated root. The private constructor hands slots 1 to 12 to the
 * parent and keeps slot 0, the root ConstraintLayout, for itself. Rebinding only toggles one dirty
 * bit: invalidateAll sets it and executeBindings clears it.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmenia.ecisdk.R;

public class FragmentSdkDeleteAccountFlowStepThirdBindingImpl extends FragmentSdkDeleteAccountFlowStepThirdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lly_title, 1);
        sViewsWithIds.put(R.id.txt_step_number, 2);
        sViewsWithIds.put(R.id.txt_step_title, 3);
        sViewsWithIds.put(R.id.txt_title_name, 4);
        sViewsWithIds.put(R.id.txt_subtitle, 5);
        sViewsWithIds.put(R.id.rbtn_first, 6);
        sViewsWithIds.put(R.id.rbtn_second, 7);
        sViewsWithIds.put(R.id.rbtn_third, 8);
        sViewsWithIds.put(R.id.rbtn_fourth, 9);
        sViewsWithIds.put(R.id.rbtn_fifth, 10);
        sViewsWithIds.put(R.id.rbtn_sixth, 11);
        sViewsWithIds.put(R.id.btn_continue, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSdkDeleteAccountFlowStepThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSdkDeleteAccountFlowStepThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order does not follow slot order: the button in slot 12 comes
        // first, and the radio buttons arrive as slots 10, 6, 9, 7, 11, 8. A changed slot number
        // must also be moved in this list.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has no entry in the id table, so mapBindings finds it through its tag; that tag
        // is cleared once the view is stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the starting dirty bit and schedules the first rebind, only after every view field
        // has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, because the single flag 0x1 is all this binding
                // tracks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was told there are 0 observed local fields, so no change notification ever
        // dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only resets the flag so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
