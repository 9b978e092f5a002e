/*
 * Locates all views of the payment list layout in one mapBindings pass and assigns them to the
 * parent's fields. It then tracks only a dirty-flag word, since the layout has no expressions of
 * its own. Each rebind, pending check, invalidation and lifecycle owner change is applied here
 * first and then passed on to the included reload binding in reloadLayout.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmenia.ecisdk.BR;

public class FragmentSdkPaymentListBindingImpl extends FragmentSdkPaymentListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots; the view in slot 1 hosts sdk_include_reload_image, whose binding is
        // stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"sdk_include_reload_image"},
            new int[] {2},
            new int[] {com.jalmenia.ecisdk.R.layout.sdk_include_reload_image});
        // Id-to-slot table for views found by id (slots 3 to 15); slots 0 and 1 are located by tag
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.parent_layout, 3);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.list_layout, 4);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.one_click_layout, 5);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.one_click_header_text, 6);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.one_click_container_text, 7);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.next_container, 8);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.next, 9);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.separator, 10);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.recycler_view, 11);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.no_payment_methods_text, 12);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.progress_bar_framelayout, 13);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.progress_circular, 14);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.add_button, 15);
    }
    /**
     * Slot 1 view that hosts the include. Unlike the other views it has no public field, so it is
     * kept here to clear its tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * Collects the 16 slots once and hands the array to the private constructor, which casts each
     * slot to its field type.
     */
    public FragmentSdkPaymentListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSdkPaymentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single observed field, reloadLayout, which onFieldChange
        // sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBinding) bindings[2]
            , (android.view.View) bindings[10]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clearing these tags after mapping keeps them from being read again as binding tags on a
        // later bind.
        this.mboundView1.setTag(null);
        this.paymentListLayout.setTag(null);
        // Without this registration, changes from the included binding would not reach
        // onFieldChange.
        setContainedBinding(this.reloadLayout);
        setRootTag(root);
        // Called after all fields are set, so the scheduled rebind only touches initialized views.
        invalidateAll();
    }

    /**
     * Assigns flag 1 of the mapping rather than OR-ing it in, discarding any earlier flags. It
     * then invalidates reloadLayout and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        reloadLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding's flags are nonzero or reloadLayout still has pending work; the
     * included check runs outside the lock.
     */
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reloadLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Any localFieldId other than 0 returns false, so no rebind is requested for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReloadLayout((com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0 and asks for a rebind only for BR._all; property-level changes return false.
     */
    private boolean onChangeReloadLayout(com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBinding ReloadLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    /**
     * Flags are zeroed under the lock before the included binding runs. A change that arrives
     * during this pass is flagged again instead of being erased.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(reloadLayout);
    }

    // This layout declares no variables, so every id is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reloadLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
