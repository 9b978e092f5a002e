/*
 * Fills the payment add form binding from an inflated view tree. mapBindings walks the root into
 * 18 slots. Slot 0 is the root, and sViewsWithIds places every other view by its id in slots 1 to
 * 17. The constructor passes those slots to the parent in its parameter order. The form has no
 * variables, includes or observed fields, so the dirty-bit cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears one bit.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.R;

public class FragmentSdkPaymentAddBindingImpl extends FragmentSdkPaymentAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so mapBindings gets null for them.
        sIncludes = null;
        // Each id maps to a unique slot from 1 to 17, which together with the root fills all 18
        // slots given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inner_layout, 1);
        sViewsWithIds.put(R.id.payment_add_layout_alias, 2);
        sViewsWithIds.put(R.id.payment_add_input_alias, 3);
        sViewsWithIds.put(R.id.payment_add_layout_name, 4);
        sViewsWithIds.put(R.id.payment_add_input_name, 5);
        sViewsWithIds.put(R.id.payment_add_layout_number, 6);
        sViewsWithIds.put(R.id.payment_add_input_number, 7);
        sViewsWithIds.put(R.id.payment_add_layout_month, 8);
        sViewsWithIds.put(R.id.payment_add_input_month, 9);
        sViewsWithIds.put(R.id.payment_add_layout_year, 10);
        sViewsWithIds.put(R.id.payment_add_input_year, 11);
        sViewsWithIds.put(R.id.payment_add_layout_cvv, 12);
        sViewsWithIds.put(R.id.payment_add_input_cvv, 13);
        sViewsWithIds.put(R.id.guideline1, 14);
        sViewsWithIds.put(R.id.guideline3, 15);
        sViewsWithIds.put(R.id.save_button, 16);
        sViewsWithIds.put(R.id.payment_add_progress, 17);
    }

    public FragmentSdkPaymentAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 18 must stay one above the highest index in sViewsWithIds. Adding a
        // view id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSdkPaymentAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields, which matches onFieldChange always
        // returning false. Slot 0, the root ConstraintLayout, becomes layout_2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            );
        // Only the root's tag is cleared, because every other view in this form was found by its
        // id.
        this.layout_2.setTag(null);
        // Root tagging lets a later bind on the same view return this binding. invalidateAll then
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the form's only flag bit. It replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no included bindings, only this binding's own flags decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept, so any id is reported as handled and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. No view gets a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
