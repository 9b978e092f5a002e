/*
 * Concrete binding for fragment_sdk_access: it locates twelve views by id into fixed slots under a
 * ScrollView root at slot 0, and hands them to the parent constructor. The layout has no
 * variables, observed fields or included layouts. The single dirty bit therefore only records that
 * a rebind was asked for, and executeBindings does nothing but clear it.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSdkAccessBindingImpl extends FragmentSdkAccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there are no include entries to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 12 in the order they are put here; slot 0 is the root, so the
        // array has 13 entries.
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.entrance_logo_layout, 1);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.entrance_logo, 2);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.entrance_user_icon, 3);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.entrance_text, 4);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.login_username, 5);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.login_input_username, 6);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.login_password, 7);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.login_input_password, 8);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.login_button, 9);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.register_button, 10);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.recover_password, 11);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.register_guest_mode_access, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSdkAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once and returns the 13 views indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSdkAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts follow the parent's
        // alphabetical parameters, so slots are taken out of order: entranceLogo is slot 2, while
        // entranceLogoLayout, listed second, is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.jalmenia.ecisdk.core.layout.LoadingButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, 0x1, records that a general rebind was requested.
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
        // There are no child bindings, so only this object's mask decides the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist; every id is reported as set without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no notification can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a rebind only resets the mask.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
