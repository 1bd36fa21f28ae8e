package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

/**
 * Data-binding implementation with no variables. It only maps views, so the dirty-flag cycle below
 * never writes to any view.
 */
public class FragmentSpendingCategoryBindingImpl extends FragmentSpendingCategoryBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the 11-entry bindings array. Slots 0 and 1 are not listed here;
        // they hold the root and the inner LinearLayout assigned below.
        sViewsWithIds.put(R.id.disclaimerLayout, 2);
        sViewsWithIds.put(R.id.clearAllFilterButton, 3);
        sViewsWithIds.put(R.id.clearAllFilterTv, 4);
        sViewsWithIds.put(R.id.dividerView, 5);
        sViewsWithIds.put(R.id.categoryProgressBar, 6);
        sViewsWithIds.put(R.id.categoryRecyclerView, 7);
        sViewsWithIds.put(R.id.buttonsLayout, 8);
        sViewsWithIds.put(R.id.resetFiltersTv, 9);
        sViewsWithIds.put(R.id.titleTv, 10);
    }
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;

    public FragmentSpendingCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 11 must cover the highest slot in use, 10, or mapping would have no room
        // for titleTv.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSpendingCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If no disclaimerLayout was found, the include binding is null instead of bind failing.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (RenlaVexButton) bindings[10]
            , (View) bindings[5]
            , bindings[2] != null ? LayoutDisclaimerBinding.bind((View) bindings[2]) : null
            , (RenlaVexTextView) bindings[3]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[7]
            , (RenlaVexButton) bindings[9]
            , (RenlaVexTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on each bound layout after mapping has found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit because there are no variable bits to set.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so executing only clears the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
