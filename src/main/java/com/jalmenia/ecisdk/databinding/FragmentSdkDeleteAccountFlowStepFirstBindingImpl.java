/*
 * Collects the 19 views of the first delete-account step into the fields of
 * FragmentSdkDeleteAccountFlowStepFirstBinding and tracks one dirty bit. mapBindings fills an
 * array from sViewsWithIds: the root ConstraintLayout takes slot 0 and the id'd views take slots 1
 * to 18. The private constructor casts those slots into the superclass fields. The layout declares
 * no variables and no observed fields. A rebind therefore only clears the flag and pushes no
 * values into views.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSdkDeleteAccountFlowStepFirstBindingImpl extends FragmentSdkDeleteAccountFlowStepFirstBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only needs the id table.
        sIncludes = null;
        // Each id's slot must match the cast in the private constructor; for example btn_continue
        // goes to slot 18 and is read back as the Button, and lly_title goes to slot 1 as the
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.lly_title, 1);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.txt_step_number, 2);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.txt_step_title, 3);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.txt_title_name, 4);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.txt_description, 5);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.cly_collapsable_row_container_first, 6);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.img_arrow_down_first, 7);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.lly_cly_collapsable_text_container_first, 8);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.cly_collapsable_row_container_second, 9);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.img_arrow_down_second, 10);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.lly_cly_collapsable_text_container_second, 11);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.cly_collapsable_row_container_third, 12);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.img_arrow_down_third, 13);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.lly_cly_collapsable_text_container_third, 14);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.cly_collapsable_row_container_fourth, 15);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.img_arrow_down_fourth, 16);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.lly_cly_collapsable_text_container_fourth, 17);
        sViewsWithIds.put(com.jalmenia.ecisdk.R.id.btn_continue, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    /**
     * Every bit is set from the start, so hasPendingBindings is true until the first
     * executeBindings, even before invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentSdkDeleteAccountFlowStepFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: root at 0 plus the 18 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSdkDeleteAccountFlowStepFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed local field count, which is why onFieldChange has no field ids to
        // handle. The slots are passed in the superclass's alphabetical parameter order, not slot
        // order, e.g. bindings[6], [15], [9], [12] for the First, Fourth, Second and Third
        // containers.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag matters; there are no contained bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no change can mark this binding dirty, so it reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expressions are bound to these
            // views.
            mDirtyFlags = 0;
        }
    }

}
