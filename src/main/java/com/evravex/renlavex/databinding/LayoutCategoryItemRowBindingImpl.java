/*
 * Binds a row layout made of a root LinearLayout and two RenlaVexTextView children. sViewsWithIds
 * maps the children into slots 1 and 2 of the array that mapBindings returns, and the root takes
 * slot 0. The public constructor builds that array and hands it to the private one, which passes
 * the two text views to the base class and ends with invalidateAll. A single long of dirty bits,
 * guarded by synchronizing on the instance, records pending work. invalidateAll and construction
 * set it, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.evravex.renlavex.databinding;

import android.view.View;
import com.evravex.renlavex.R;

public class LayoutCategoryItemRowBindingImpl extends LayoutCategoryItemRowBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view IDs and values are their slots in the bindings array; slot 0 is left for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rowName, 1);
        sViewsWithIds.put(R.id.rowValue, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCategoryItemRowBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 3 is the array size: the root plus the two IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCategoryItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[1]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and the value must be null or a String or the cast
        // throws ClassCastException; any other id returns false.
        if (3 == variableId) {
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable java.lang.String Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
