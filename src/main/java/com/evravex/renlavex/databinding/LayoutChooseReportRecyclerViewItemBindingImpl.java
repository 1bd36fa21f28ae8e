/*
 * Concrete binding for the report-choice list item. It maps the root ConstraintLayout and two
 * child views into an array, passes the children to the base class, and tracks pending work in one
 * long of dirty bits, read and written under the instance lock. setVariable routes variable id 3
 * to setItem, which keeps the ReportListItemWrapper in mItem. executeBindings only clears the
 * dirty bits, so no view text is written from the item here.
 */
package com.evravex.renlavex.databinding;

import android.view.View;

import com.evravex.renlavex.R;

public class LayoutChooseReportRecyclerViewItemBindingImpl extends LayoutChooseReportRecyclerViewItemBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // optionTitle goes to slot 1 and optionMessage to slot 2. The base constructor takes the
        // message first, so the casts below read bindings[2] before bindings[1].
        sViewsWithIds.put(R.id.optionTitle, 1);
        sViewsWithIds.put(R.id.optionMessage, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutChooseReportRecyclerViewItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is the array size: the root in slot 0 plus the two IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutChooseReportRecyclerViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[2]
            , (com.renlavex.clearspendviews.RenlaVexRadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Any value other than null or a ReportListItemWrapper makes this cast throw
        // ClassCastException.
        if (3 == variableId) {
            setItem((com.evravex.renlavex.data.ReportListItemWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.evravex.renlavex.data.ReportListItemWrapper Item) {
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
