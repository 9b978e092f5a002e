/*
 * Concrete binding for activity_sdk_recover_password: it walks the inflated tree once to find the
 * included toolbar and the container, then tracks pending work in a bit mask. The layout binds no
 * expressions of its own, so a rebind only passes execution down to the toolbar binding. The
 * toolbar binding is observed as local field 0, so a change it reports sets bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings clears the mask before running the child's bindings.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.BR;

public class ActivitySdkRecoverPasswordBindingImpl extends ActivitySdkRecoverPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 the included toolbar, 2 the container. The include
        // entry says the view at slot 0 holds one include tagged include_sdk_toolbar, bound at
        // slot 1 with that layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_sdk_toolbar"},
            new int[] {1},
            new int[] {com.jalmenia.ecisdk.R.layout.include_sdk_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located by id alone, without a binding tag, are mapped to their slot here.
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.fragment_container, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySdkRecoverPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of length 3, indexed by the slot numbers from the static
        // block, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySdkRecoverPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed field, id 0, used for the toolbar
        // binding.
        super(bindingComponent, root, 1
            , (com.jalmenia.ecisdk.databinding.IncludeSdkToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Links the toolbar binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.eciIncludeToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind of this layout and of the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: afterwards only bit 0x2 is set.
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
        // Pending work in the toolbar counts as pending here too.
        if (eciIncludeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variable id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle owner.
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
        // Only a whole-object change of the toolbar binding marks it dirty; a change to a single
        // field returns false.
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
            // The mask is cleared under the lock before the child runs, so a change arriving
            // during the rebind sets a fresh bit instead of being wiped.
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
