/*
 * Builds the concrete binding for the consents layout by mapping its views into the fields
 * declared by FragmentSdkRegisterConsentsBinding. mapBindings fills nine slots: slot 0 is a root
 * ScrollView, slot 1 is an inner ConstraintLayout, slot 2 is the included user-icon binding, and
 * slots 3 to 8 are the views listed by id. The only tracked state is mDirtyFlags, which is set by
 * full invalidation or by a change reported from the include. Rebinding clears the flags and
 * forwards to the include.
 */
package com.jalmenia.ecisdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.BR;
import com.jalmenia.ecisdk.R;

public class FragmentSdkRegisterConsentsBindingImpl extends FragmentSdkRegisterConsentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include lives under slot 1, the inner layout, and its binding is stored in slot 2,
        // the slot cast to IncludeSdkRegisterUserIconBinding below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_sdk_register_user_icon"},
            new int[] {2},
            new int[] {R.layout.include_sdk_register_user_icon});
        // Slots run in id order from 3 to 8; consents_title is 3 and create_button is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consents_title, 3);
        sViewsWithIds.put(R.id.consents_text, 4);
        sViewsWithIds.put(R.id.ads_container, 5);
        sViewsWithIds.put(R.id.ad_check, 6);
        sViewsWithIds.put(R.id.ad_info, 7);
        sViewsWithIds.put(R.id.create_button, 8);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Bit 0x2 means a full rebind and bit 0x1 a change in the include; the starting value of -1
     * sets both until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentSdkRegisterConsentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSdkRegisterConsentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single setContainedBinding call;
        // each cast index has to follow the parent's parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.jalmenia.ecisdk.core.layout.LoadingButton) bindings[8]
            , (com.jalmenia.ecisdk.databinding.IncludeSdkRegisterUserIconBinding) bindings[2]
            );
        setContainedBinding(this.includeUserIcon);
        // The root here is a ScrollView, so the fixed form content sits in the ConstraintLayout of
        // slot 1.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include here means a later executeBindingsOn call finds work there as
        // well.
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
        // Pending work in the include alone is enough to report true.
        if (includeUserIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; any id, even an unknown one, gives true and changes nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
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
        // Change notices for specific fields are ignored; only BR._all sets bit 0x1 and returns
        // true, which asks for a rebind.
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
            // Resetting the flags before the nested pass lets a change during that pass set a bit
            // that survives for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeUserIcon);
    }
}
