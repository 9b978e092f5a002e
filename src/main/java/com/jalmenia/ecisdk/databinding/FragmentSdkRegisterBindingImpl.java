/*
 * Builds the concrete binding for the registration form by mapping the views of
 * fragment_sdk_register into the fields that FragmentSdkRegisterBinding declares. mapBindings
 * fills 21 slots: slot 0 is the root ConstraintLayout, slot 1 is an inner ConstraintLayout, slot 2
 * is the included user-icon binding, and slots 3 to 20 are the views listed by id. The layout has
 * no variables of its own, so the dirty-flag work only covers full invalidation and changes inside
 * the include. A rebind clears the flags and then forwards to includeUserIcon.
 */
package com.jalmenia.ecisdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.BR;
import com.jalmenia.ecisdk.R;

public class FragmentSdkRegisterBindingImpl extends FragmentSdkRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is found under slot 1, the inner container, not under the root, and its
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"include_sdk_register_user_icon"},
            new int[] {2},
            new int[] {R.layout.include_sdk_register_user_icon});
        // Slot numbers follow the order of the ids, so each register_layout_* is one slot before
        // its register_input_*; for example, email is layout 9 and input 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_layout_name, 3);
        sViewsWithIds.put(R.id.register_input_name, 4);
        sViewsWithIds.put(R.id.register_layout_surname_1, 5);
        sViewsWithIds.put(R.id.register_input_surname_1, 6);
        sViewsWithIds.put(R.id.register_layout_surname_2, 7);
        sViewsWithIds.put(R.id.register_input_surname_2, 8);
        sViewsWithIds.put(R.id.register_layout_email, 9);
        sViewsWithIds.put(R.id.register_input_email, 10);
        sViewsWithIds.put(R.id.register_layout_password, 11);
        sViewsWithIds.put(R.id.register_input_password, 12);
        sViewsWithIds.put(R.id.register_layout_repeat_password, 13);
        sViewsWithIds.put(R.id.register_input_repeat_password, 14);
        sViewsWithIds.put(R.id.company_check, 15);
        sViewsWithIds.put(R.id.register_layout_company_name, 16);
        sViewsWithIds.put(R.id.register_input_company_name, 17);
        sViewsWithIds.put(R.id.register_layout_company_id, 18);
        sViewsWithIds.put(R.id.register_input_company_id, 19);
        sViewsWithIds.put(R.id.continue_button, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Bit 0x1 is set when the include reports a change and bit 0x2 by invalidateAll; -1 keeps
     * every bit set until the constructor runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentSdkRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSdkRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the parent's parameter list: bindings[19]
        // (register_input_company_id) goes to registerInputCompanyId and bindings[18] to
        // registerLayoutCompanyId.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (android.widget.Button) bindings[20]
            , (com.jalmenia.ecisdk.databinding.IncludeSdkRegisterUserIconBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Registers the include as observed field 0, the only one, in line with the count of 1
        // passed to super.
        setContainedBinding(this.includeUserIcon);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 and queues a first rebind, so the freshly built binding
        // reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated alongside, so one rebind pass refreshes both.
        includeUserIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the include has work pending, even if this binding's flags are 0.
        if (includeUserIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the include follows this binding's lifecycle.
        includeUserIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeUserIcon((com.jalmenia.ecisdk.databinding.IncludeSdkRegisterUserIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeUserIcon(com.jalmenia.ecisdk.databinding.IncludeSdkRegisterUserIconBinding IncludeUserIcon, int fieldId) {
        // Only BR._all counts as a change here; a specific field id returns false and sets no bit.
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
            // Flags are reset under the lock before delegating, so a change that arrives while the
            // include rebinds sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeUserIcon);
    }
}
