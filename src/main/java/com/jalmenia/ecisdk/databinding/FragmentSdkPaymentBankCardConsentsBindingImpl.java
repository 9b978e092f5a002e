/*
 * Fills the bank card consents binding from an inflated tree and keeps its nested consents binding
 * in step. mapBindings walks the root into six slots. Slot 0 is the ScrollView and slot 1 the
 * LinearLayout holding the include in slot 2, and the remaining views sit by id in slots 3 to 5.
 * One long of dirty bits tracks pending work. invalidateAll and whole-binding changes from the
 * consents binding set bits, and executeBindings clears them and then runs the consents binding's
 * pending work.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.BR;
import com.jalmenia.ecisdk.R;

public class FragmentSdkPaymentBankCardConsentsBindingImpl extends FragmentSdkPaymentBankCardConsentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The LinearLayout in slot 1 contains sdk_gdpr_item, and its binding goes to slot 2. The
        // capacity of 6 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"sdk_gdpr_item"},
            new int[] {2},
            new int[] {R.layout.sdk_gdpr_item});
        // The header, detail and accept views take slots 3, 4 and 5 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_text_view, 3);
        sViewsWithIds.put(R.id.detail_text_view, 4);
        sViewsWithIds.put(R.id.accept_button, 5);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSdkPaymentBankCardConsentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSdkPaymentBankCardConsentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the consents binding handled in
        // onFieldChange. Slot 5 is passed first because the parameters follow the alphabetical
        // order of the field names.
        super(bindingComponent, root, 1
            , (com.jalmenia.ecisdk.core.layout.LoadingButton) bindings[5]
            , (com.jalmenia.ecisdk.databinding.SdkGdprItemBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the consents binding as a child, so its rebinds run through this binding's
        // passes.
        setContainedBinding(this.consentsItem);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags on the ScrollView and the LinearLayout after both have been picked out
        // of the slots.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Root tagging comes before the first invalidation, so a later bind on the same root can
        // find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the whole-binding bit, replacing the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so both rebind on the next pass.
        consentsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the consents binding also counts, so waiting on this binding covers the
        // include.
        if (consentsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the nested binding observes data with the same lifecycle.
        consentsItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the consents binding. Other ids are not observed and return
                // false.
                return onChangeConsentsItem((com.jalmenia.ecisdk.databinding.SdkGdprItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsentsItem(com.jalmenia.ecisdk.databinding.SdkGdprItemBinding ConsentsItem, int fieldId) {
        // Only a whole-binding change sets bit 0x1. For example, flags 0x2 become 0x3 and stay
        // pending until executeBindings resets them to 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept, so every id is reported as handled and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the work, so a change arriving during the pass
            // starts a new round.
            mDirtyFlags = 0;
        }
        // The only work is running the consents binding's pending bindings.
        executeBindingsOn(consentsItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consentsItem
        flag 1 (0x2L): null
    flag mapping end*/
}
