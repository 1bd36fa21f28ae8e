/*
 * Binds the single-segment dropdown layout. mapBindings stores the root at slot 0 and five views
 * with ids at slots 1 to 5 of a six-slot array. The private constructor passes them to the
 * parent's final fields in its parameter order. A dirty-flag word, guarded by the object's lock,
 * is set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings. No
 * variables or expressions exist.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;

public class LayoutSingleCustomSegmentDropdownItemsBindingImpl extends LayoutSingleCustomSegmentDropdownItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 1);
        sViewsWithIds.put(R.id.llFilterType, 2);
        sViewsWithIds.put(R.id.spFilterType, 3);
        // The edit text is looked up by R.id.et_filter_type, and slot 4 becomes the parent's
        // etFilterType field.
        sViewsWithIds.put(R.id.et_filter_type, 4);
        sViewsWithIds.put(R.id.rvItems, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutSingleCustomSegmentDropdownItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSingleCustomSegmentDropdownItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor: etFilterType (slot 4), llFilterType
        // (2), rvItems (5), spFilterType (3), tvHeading (1). Each cast must match the view type in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Spinner) bindings[3]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and asks for a rebind, so hasPendingBindings
        // stays true until executeBindings runs.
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
        boolean variableSet = true;
        // Reports every variable id as set, although the value is never stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
