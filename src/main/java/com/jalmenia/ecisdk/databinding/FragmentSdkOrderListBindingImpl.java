/*
 * Fills the order list binding from a real view tree and keeps the nested search binding in step
 * with it. The public constructor has mapBindings walk the root into a six-slot array, which
 * sIncludes and sViewsWithIds arrange, and passes the slots to the parent constructor. Dirty bits
 * in one long record pending work. invalidateAll and whole-binding changes reported by the search
 * binding set bits, and executeBindings clears them and then runs the search binding's own pending
 * work.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.BR;
import com.jalmenia.ecisdk.R;

public class FragmentSdkOrderListBindingImpl extends FragmentSdkOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the app bar, contains include_sdk_search, and that binding is stored in slot 2.
        // The capacity of 6 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_sdk_search"},
            new int[] {2},
            new int[] {R.layout.include_sdk_search});
        // Views found by id land in fixed slots 3 to 5. Slots 0 and 1 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_state_layout, 3);
        sViewsWithIds.put(R.id.header_text, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public FragmentSdkOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSdkOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the search binding handled in
        // onFieldChange. Slot 0, the root, is the SwipeRefreshLayout.
        super(bindingComponent, root, 1
            , (com.jalmenia.ecisdk.databinding.IncludeSdkSearchBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Registers the search binding as a child of this one, so its rebinds run through this
        // binding's passes.
        setContainedBinding(this.auxSearchView);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        // Clears the tags on the app bar and the root after their views have been picked out of
        // the slots.
        this.mboundView1.setTag(null);
        this.swipeRefresh.setTag(null);
        // Root tagging comes before the first invalidation, so a later bind on the same root view
        // can find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the whole-binding bit. This replaces the all-ones starting value, so
                // only that bit is left.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so both bindings rebind on the next pass.
        auxSearchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search binding also counts, so a caller that waits on this binding
        // also waits on the include.
        if (auxSearchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the include observes data with the same lifecycle.
        auxSearchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the search binding. Any other id is not observed and returns
                // false.
                return onChangeAuxSearchView((com.jalmenia.ecisdk.databinding.IncludeSdkSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuxSearchView(com.jalmenia.ecisdk.databinding.IncludeSdkSearchBinding AuxSearchView, int fieldId) {
        // Only a whole-binding change sets bit 0x1. For example, flags 0x2 become 0x3, and
        // hasPendingBindings reports true until executeBindings resets them to 0.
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
        // The class keeps no variables, so every id is reported as handled and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the work starts, so a change that arrives
            // during the pass marks a new round.
            mDirtyFlags = 0;
        }
        executeBindingsOn(auxSearchView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): auxSearchView
        flag 1 (0x2L): null
    flag mapping end*/
}
