/*
 * Concrete binding for the order row: it locates the layout's views once, then copies the order's
 * identifier and cost into orderNumber and orderTotal whenever obj changes or the whole binding is
 * invalidated. Changes are tracked as bits in mDirtyFlags, guarded by the instance lock. setObj
 * and invalidateAll set bits and request a rebind, and executeBindings takes and clears the bits
 * before reading mObj. The other views are only captured for the public fields and receive no
 * values here.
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

public class SdkItemOrderBindingImpl extends SdkItemOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 to 2 are absent because the
        // root, orderNumber and orderTotal are found by their binding tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.order_number_label, 4);
        sViewsWithIds.put(R.id.head_image, 5);
        sViewsWithIds.put(R.id.main_layout, 6);
        sViewsWithIds.put(R.id.order_date_label, 7);
        sViewsWithIds.put(R.id.order_date, 8);
        sViewsWithIds.put(R.id.order_total_label, 9);
    }

    public SdkItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array length, that is the highest slot used in sViewsWithIds (9) plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SdkItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed; each slot is cast to the view type of
        // the constructor parameter it fills.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // These tags only served to find the three views during mapBindings, so they are reset to
        // null afterwards.
        this.layout_2.setTag(null);
        this.orderNumber.setTag(null);
        this.orderTotal.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding can find it from
        // that view.
        setRootTag(root);
        // Makes the first binding pass write the views even before setObj is called; with no
        // order, both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, including the all-ones starting value. Bit
                // 0x2 alone is enough because executeBindings tests the 0x3 mask, which covers
                // both bits.
                mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the obj variable is known; any other id leaves the binding unchanged and returns
        // false.
        if (BR.obj == variableId) {
            // The cast throws ClassCastException if something other than an OrderResponse is
            // passed for obj.
            setObj((com.jalmenia.ecisdk.orders.responses.OrderResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.jalmenia.ecisdk.orders.responses.OrderResponse Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for the obj property, then schedules the pass that pushes
        // the new order into the views.
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setObj that arrives during the pass
            // sets its bit afresh and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objCost = null;
        // A local copy keeps one order for the whole pass, even if setObj replaces mObj meanwhile.
        com.jalmenia.ecisdk.orders.responses.OrderResponse obj = mObj;
        java.lang.String objIdentifier = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves both strings null, which clears the two text views.
                if (obj != null) {
                    // read obj.cost
                    objCost = obj.getCost();
                    // read obj.identifier
                    objIdentifier = obj.getIdentifier();
                }
        }
        // Example: after invalidateAll the flags are 0x2, and after setObj they are 0x1 or 0x3.
        // Each of these ANDs with 0x3 to a non-zero value, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, objIdentifier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotal, objCost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
