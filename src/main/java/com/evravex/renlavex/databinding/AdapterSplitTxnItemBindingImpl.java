/*
 * Concrete binding for adapter_split_txn_item. A static id-to-slot table lets mapBindings fill a
 * seven-entry array from the inflated tree, and the private constructor passes those entries to
 * the base class. Dirty flags, read and written under this object's lock, track pending work:
 * invalidateAll sets them during construction and executeBindings clears them. setItem and
 * setVariable only store the item.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.evravex.renlavex.R;

public class AdapterSplitTxnItemBindingImpl extends AdapterSplitTxnItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 belong to the named views and slot 0 to the root, which is why mapBindings
        // is asked for 7 entries.
        sViewsWithIds.put(R.id.splitLayout, 1);
        sViewsWithIds.put(R.id.splitTitle, 2);
        sViewsWithIds.put(R.id.splitRemove, 3);
        sViewsWithIds.put(R.id.splitAmount, 4);
        sViewsWithIds.put(R.id.splitArrow, 5);
        sViewsWithIds.put(R.id.splitDiv, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterSplitTxnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // sIncludes is null because this layout has no included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterSplitTxnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. For example, bindings[4] is
        // splitAmount and bindings[1] is splitLayout.
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[3]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view.
        setRootTag(root);
        // Called only after every field is assigned, so a scheduled rebind meets a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x2 alone, so hasPendingBindings stays true until
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 3 and casts its value to SplitTxnDetails, so a value of another
        // type throws ClassCastException. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setItem((com.evravex.renlavex.data.SplitTxnDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.evravex.renlavex.data.SplitTxnDetails Item) {
        // Stores the item and nothing more; no dirty bit is set.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroes all flags, so hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
