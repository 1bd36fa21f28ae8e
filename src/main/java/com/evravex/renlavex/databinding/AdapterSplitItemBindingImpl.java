/*
 * Concrete binding for adapter_split_item. A static table gives each named view a slot, and
 * mapBindings fills a seven-slot array from the inflated tree. The private constructor then hands
 * those slots to the base class. A long of dirty flags, guarded by this object's monitor, records
 * pending work: the constructor sets it through invalidateAll, and executeBindings clears it. The
 * item given through setItem or setVariable is only stored.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.evravex.renlavex.R;

public class AdapterSplitItemBindingImpl extends AdapterSplitItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array. Slot 0 is kept for the root, so slots 1 to 6
        // cover the six named views and the array needs 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splitLayout, 1);
        sViewsWithIds.put(R.id.splitTitle, 2);
        sViewsWithIds.put(R.id.splitRemove, 3);
        sViewsWithIds.put(R.id.splitAmount, 4);
        sViewsWithIds.put(R.id.splitArrow, 5);
        sViewsWithIds.put(R.id.splitDiv, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterSplitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No included layouts exist, so sIncludes is null and only ids in sViewsWithIds are
        // collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterSplitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 4
        // (splitAmount) comes first and slot 1 (splitLayout) comes fourth.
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
        // Ties this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so a requested rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with just bit 0x2, so hasPendingBindings returns true until
                // executeBindings runs.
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
        // Only variable id 3 is accepted, and its value is cast to SplitTxnDetails, so a value of
        // another type throws ClassCastException. Any other id leaves the binding unchanged and
        // returns false.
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
        // Only stores the item; no dirty bit is set here.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets every flag to 0. After that, hasPendingBindings reports false until invalidateAll
        // sets a bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
