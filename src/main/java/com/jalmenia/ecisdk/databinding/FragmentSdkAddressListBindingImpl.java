/*
 * Maps an 11-slot view tree onto the typed fields of FragmentSdkAddressListBinding and tracks
 * pending rebinds for it and for its one included layout. The static tables tell mapBindings where
 * each view goes. The reload include goes into slot 2, under the FrameLayout in slot 1. Views with
 * ids go into slots 3 to 10. The private constructor casts those slots for the superclass and
 * keeps slots 0 and 1 itself. In mDirtyFlags, bit 0x2 means a full invalidation and bit 0x1 means
 * the included binding changed; executeBindings clears both and then rebinds only the include.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmenia.ecisdk.BR;

public class FragmentSdkAddressListBindingImpl extends FragmentSdkAddressListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven is the slot count the public constructor also passes to mapBindings; the include
        // is registered under slot 1, the FrameLayout that hosts it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include is bound into slot 2 with its own layout resource, which is why bindings[2]
        // arrives as an IncludeSdkReloadBinding rather than a plain View.
        sIncludes.setIncludes(1, 
            new String[] {"include_sdk_reload"},
            new int[] {2},
            new int[] {com.jalmenia.ecisdk.R.layout.include_sdk_reload});
        // Each id maps to the slot the private constructor casts, so the numbers here and there
        // must agree; for example recycler_view goes to slot 9 and is read back as a RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.swipe_refresh, 3);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.content_layout, 4);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.empty_state_layout, 5);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.header_empty_state_text, 6);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.description_1_empty_state_text, 7);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.description_2_empty_state_text, 8);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.recycler_view, 9);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.add_address_button, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    /**
     * Starting with every bit set makes hasPendingBindings true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSdkAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSdkAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included reload binding, which
        // onFieldChange receives as local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.jalmenia.ecisdk.databinding.IncludeSdkReloadBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setContainedBinding(this.retryStateLayout);
        setRootTag(root);
        // Marks everything dirty and requests the first bind once all views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full rebind also refreshes the reload view.
        retryStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when this binding's own flags
        // are zero.
        if (retryStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        retryStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRetryStateLayout((com.jalmenia.ecisdk.databinding.IncludeSdkReloadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRetryStateLayout(com.jalmenia.ecisdk.databinding.IncludeSdkReloadBinding RetryStateLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // returns false and schedules nothing.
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
            // The flags are cleared under the lock before the include is rebound, so a change
            // reported while it runs sets a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(retryStateLayout);
    }

}
