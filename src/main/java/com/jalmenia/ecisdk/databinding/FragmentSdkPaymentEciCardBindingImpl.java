/*
 * Resolves every view of the card entry layout once through mapBindings and fills the parent's
 * fields. After that it keeps only a dirty-flag word, because the layout binds no expressions of
 * its own. All rebind work is forwarded to the included reload binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then on retryStateLayout.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmenia.ecisdk.BR;

public class FragmentSdkPaymentEciCardBindingImpl extends FragmentSdkPaymentEciCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 16 binding slots. Slot 1 (the loaderRetryLayout view) hosts the
        // include_sdk_reload layout, whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"include_sdk_reload"},
            new int[] {2},
            new int[] {com.jalmenia.ecisdk.R.layout.include_sdk_reload});
        // Maps each view id to its slot in the bindings array; slots 3 to 15 are found by id,
        // while slots 0 and 1 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.eci_card_container, 3);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.layout, 4);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.card_logo_layout, 5);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.card_logo, 6);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.card_logo_desc, 7);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.card_number_input, 8);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.card_number_edittext, 9);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.card_alias_input, 10);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.card_alias_edittext, 11);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.main_payment_method_checkbox, 12);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.save_button, 13);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.web_view_container, 14);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.loading_progres_bar, 15);
    }

    /**
     * mapBindings walks root once and returns a 16-element array indexed by the slot numbers from
     * the static tables. The private constructor then casts that array into typed fields.
     */
    public FragmentSdkPaymentEciCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSdkPaymentEciCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included binding, which
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.CheckBox) bindings[12]
            , (com.jalmenia.ecisdk.databinding.IncludeSdkReloadBinding) bindings[2]
            , (com.jalmenia.ecisdk.core.layout.LoadingButton) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            );
        // Clears the tags that mapBindings used to place the root and slot 1 views, so they are
        // not read again as binding tags.
        this.container.setTag(null);
        this.loaderRetryLayout.setTag(null);
        // Registers the included binding so the base class routes its change notifications to
        // onFieldChange.
        setContainedBinding(this.retryStateLayout);
        // Marks root with this binding so a later lookup on the same view finds it instead of
        // creating a second binding.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees a fully built
        // binding.
        invalidateAll();
    }

    /**
     * Sets flag 1 of the mapping, invalidates the included binding, and schedules a rebind rather
     * than running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        retryStateLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are nonzero or the included binding has pending
     * work of its own. The lock covers only the read of the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (retryStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the included binding so both follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        retryStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 exists; any other id returns false and so triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRetryStateLayout((com.jalmenia.ecisdk.databinding.IncludeSdkReloadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks flag 0 and returns true to ask for a rebind;
     * other field ids are ignored.
     */
    private boolean onChangeRetryStateLayout(com.jalmenia.ecisdk.databinding.IncludeSdkReloadBinding RetryStateLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock before running the included binding. A change that arrives
     * during execution then sets a fresh flag instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(retryStateLayout);
    }

    // This layout declares no variables, so every id is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): retryStateLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
