/*
 * Concrete binding for activity_sdk_fragment_container that keeps the included toolbar binding in
 * step with this one. Construction maps the tree into three slots, registers the toolbar as a
 * contained binding and marks everything dirty. Invalidation, pending checks, the lifecycle owner
 * and rebinding each pass on to the toolbar after this binding's own flags are handled. With no
 * variables, a rebind only clears flags and runs the toolbar's pending bindings.
 */
package com.jalmenia.ecisdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalmenia.ecisdk.BR;
import com.jalmenia.ecisdk.R;

public class ActivitySdkFragmentContainerBindingImpl extends ActivitySdkFragmentContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root, 1 is the toolbar included under it, and 2 is
        // fragment_container. The private constructor's casts depend on this order.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_sdk_generic_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_sdk_generic_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySdkFragmentContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySdkFragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, id 0, is the toolbar binding, which is observed through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (IncludeSdkGenericToolbarBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar report its rebind requests through this binding.
        setContainedBinding(this.sdkGenericToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies above the toolbar bit 0x1 and stands for a full rebind. Construction
                // replaces the all-ones initial value with it.
                mDirtyFlags = 0x2L;
        }
        sdkGenericToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work makes this binding report pending too.
        if (sdkGenericToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar follows the same lifecycle.
        sdkGenericToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSdkGenericToolbar((IncludeSdkGenericToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSdkGenericToolbar(IncludeSdkGenericToolbarBinding SdkGenericToolbar, int fieldId) {
        // BR._all sets bit 0x1, so flags 0x2 become 0x3; any other field id is ignored and returns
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
        // The toolbar's pending bindings run after this binding's flags are cleared.
        executeBindingsOn(sdkGenericToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sdkGenericToolbar
    flag mapping end*/
}
