/*
 * Concrete binding for activity_sdk_register: one pass over the inflated tree finds the included
 * toolbar and the container, after which a bit mask records pending work. There are no expressions
 * in this layout, so each rebind just executes the toolbar binding's pending work. Bit 0x1 marks a
 * whole-object change reported by the toolbar, observed as local field 0, and bit 0x2 marks a call
 * to invalidateAll; executeBindings resets both before running the child.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.BR;

public class ActivitySdkRegisterBindingImpl extends ActivitySdkRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included toolbar and slot 2 the container. The include
        // entry places one include tagged include_sdk_toolbar inside slot 0, bound at slot 1 with
        // the toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_sdk_toolbar"},
            new int[] {1},
            new int[] {com.jalmenia.ecisdk.R.layout.include_sdk_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has an id but no binding tag, so it is found through this id-to-slot map.
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.fragment_container, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySdkRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a three-entry array in slot order, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySdkRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for observing the toolbar binding.
        super(bindingComponent, root, 1
            , (com.jalmenia.ecisdk.databinding.IncludeSdkToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Makes the toolbar binding report to this one, so its rebind requests come through here.
        setContainedBinding(this.eciIncludeToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees an initial bind for this layout and the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any earlier bits, leaving only 0x2.
                mDirtyFlags = 0x2L;
        }
        eciIncludeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work also makes this binding pending.
        if (eciIncludeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner so its observers follow the same
        // lifecycle.
        eciIncludeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEciIncludeToolbar((com.jalmenia.ecisdk.databinding.IncludeSdkToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEciIncludeToolbar(com.jalmenia.ecisdk.databinding.IncludeSdkToolbarBinding EciIncludeToolbar, int fieldId) {
        // Only a BR._all notification dirties the binding; a single-field change from the toolbar
        // returns false.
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
            // Reset under the lock before running the child, so a change made meanwhile leaves a
            // new bit set rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(eciIncludeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eciIncludeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
