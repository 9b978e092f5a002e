/*
 * Binding for a layout with no binding expressions: it locates the root ScrollView and thirteen
 * views that have ids, and hands them to the superclass constructor. The constructor maps the
 * inflated tree into a 14-slot array, casts each slot to its view type, clears the root's tag and
 * queues a first pass. The dirty flags only record whether a pass is pending, and executing the
 * bindings just clears them.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmenia.ecisdk.R;

public class FragmentSdkAccessCancelBindingImpl extends FragmentSdkAccessCancelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the view's slot in the bindings array. Slot 0 is taken by the root, so the
        // ids use slots 1 to 13 and the array size of 14 must grow with any new entry.
        sViewsWithIds.put(R.id.register_container, 1);
        sViewsWithIds.put(R.id.entrance_logo, 2);
        sViewsWithIds.put(R.id.entrance_title, 3);
        sViewsWithIds.put(R.id.entrance_text, 4);
        sViewsWithIds.put(R.id.register_button, 5);
        sViewsWithIds.put(R.id.login_container, 6);
        sViewsWithIds.put(R.id.login_text, 7);
        sViewsWithIds.put(R.id.login_username, 8);
        sViewsWithIds.put(R.id.login_input_username, 9);
        sViewsWithIds.put(R.id.login_password, 10);
        sViewsWithIds.put(R.id.login_input_password, 11);
        sViewsWithIds.put(R.id.login_button, 12);
        sViewsWithIds.put(R.id.recover_password, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSdkAccessCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14-element array by walking the tree with sViewsWithIds. sIncludes
        // is null because no layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSdkAccessCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed by position, so their order must follow the superclass parameters,
        // not the slot numbers. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.jalmenia.ecisdk.core.layout.LoadingButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how the view can be mapped back to its
        // binding later.
        setRootTag(root);
        // The dirty flags start with every bit set and are replaced by 0x1 here. A pass is queued,
        // and until it runs hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables: nothing is stored, and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
