/*
 * Concrete binding for the progress bar row that wires in the nested binding of the
 * sdk_include_reload_image layout and keeps it in step with this one. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the nested binding,
 * so callers only deal with the outer object. The nested binding is registered as observed local
 * field 0. A change reported for all of its fields sets flag 0x1, and each binding pass runs the
 * nested binding's pending work.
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

public class SdkItemProgressBarBindingImpl extends SdkItemProgressBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 3 binding slots: the include is declared inside slot 0, the root
        // LinearLayout, and its binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"sdk_include_reload_image"},
            new int[] {1},
            new int[] {com.jalmenia.ecisdk.R.layout.sdk_include_reload_image});
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar is found by id, in slot 2.
        sViewsWithIds.put(R.id.progress_bar, 2);
    }
    @Nullable
    private final android.widget.LinearLayout mboundView0;

    public SdkItemProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SdkItemProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field reserves observer slot 0 for includeReloadImage.
        super(bindingComponent, root, 1
            , (com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Registers the nested binding as a child of this one, so its changes are routed to
        // onFieldChange.
        setContainedBinding(this.includeReloadImage);
        // The root has no public field; it is kept here and its tag is cleared because the tag was
        // only needed to find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the outer binding also invalidates the nested one, so both are rewritten on
        // the next pass.
        includeReloadImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is pending only in the nested binding still counts as pending here.
        if (includeReloadImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the nested binding follows the same lifecycle.
        includeReloadImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here: true is returned for any id, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested binding registered in the constructor; no other ids
                // are observed.
                return onChangeIncludeReloadImage((com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeReloadImage(com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBinding IncludeReloadImage, int fieldId) {
        // Only a whole-object change marks this binding dirty; a change to a single field returns
        // false and does not trigger a rebind here.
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
            // This layout has no expressions of its own, so the pass clears the flags and then
            // runs the nested binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeReloadImage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeReloadImage
        flag 1 (0x2L): null
    flag mapping end*/
}
