/*
 * Concrete binding for fragment_merch_category_groups. Its constructor has mapBindings walk the
 * view tree into an eight-slot array, with sViewsWithIds placing each view that has an id at a
 * fixed index, then passes those slots to the parent constructor. The class has no variables or
 * observed fields, so mDirtyFlags only records that a rebind was asked for, and executeBindings
 * just clears it.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravex.renlavex.R;

public class FragmentMerchCategoryGroupsBindingImpl extends FragmentMerchCategoryGroupsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here; they
        // hold the root scroll view and the LinearLayout, which mapBindings finds by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inc_disclaimer, 2);
        sViewsWithIds.put(R.id.update_category_groups, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.group_name, 5);
        sViewsWithIds.put(R.id.category_permission, 6);
        sViewsWithIds.put(R.id.merchant_groups, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts at -1, which is nonzero, so hasPendingBindings reports work from construction on.
     * invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;
    public FragmentMerchCategoryGroupsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: indices 0 through 7, where 7 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMerchCategoryGroupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.renlavex.clearspendviews.RenlaVexTextView) bindings[6]
            , (android.view.View) bindings[4]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
            , (bindings[2] != null) ? com.evravex.renlavex.databinding.LayoutDisclaimerBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags on these two views served as markers for mapBindings and are cleared once the
        // views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings stays true until
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing; this binding has no variable
        // fields to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reporting false means no field change ever triggers a rebind, since nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, under the same lock that invalidateAll uses; there are no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
