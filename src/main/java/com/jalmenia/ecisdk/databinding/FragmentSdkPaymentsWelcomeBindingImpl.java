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
 * No variables. Its only binding work is keeping the included reload image in step with this
 * layout.
 */
public class FragmentSdkPaymentsWelcomeBindingImpl extends FragmentSdkPaymentsWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include in the view of slot 0 binds into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"sdk_include_reload_image"},
            new int[] {1},
            new int[] {R.layout.sdk_include_reload_image});
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its tag. Each id maps to the slot the constructor casts.
        sViewsWithIds.put(R.id.payment_configuration_layout, 2);
        sViewsWithIds.put(R.id.create_button, 3);
        sViewsWithIds.put(R.id.one_click_button, 4);
        sViewsWithIds.put(R.id.progress_circular, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSdkPaymentsWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSdkPaymentsWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per include, tracked in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBinding) bindings[1]
            );
        // The views found by their tags get the tags cleared once they are held.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.reloadLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reloadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReloadLayout((com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReloadLayout(com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBinding ReloadLayout, int fieldId) {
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
        executeBindingsOn(reloadLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reloadLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
