/*
 * Concrete binding for the category group row, whose root is a LinearLayout. The constructor
 * gathers the root and eight views with ids through mapBindings, passes them to the superclass in
 * its parameter order and marks the binding dirty. setVariable accepts only variable id 3 and
 * forwards it to setItem. setItem stores the item without touching mDirtyFlags or requesting a
 * rebind. executeBindings writes nothing to the views and only clears the flags.
 */
package com.evravex.renlavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravex.renlavex.R;

public class LayoutCategoryGroupRowBindingImpl extends LayoutCategoryGroupRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root. These ids fill slots 1 to 8, giving the 9 slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.displayRow, 1);
        sViewsWithIds.put(R.id.groupName, 2);
        sViewsWithIds.put(R.id.groupPermission, 3);
        sViewsWithIds.put(R.id.groupControlsVisibility, 4);
        sViewsWithIds.put(R.id.displayDetails, 5);
        sViewsWithIds.put(R.id.detailsHeaderControls, 6);
        sViewsWithIds.put(R.id.detailsHeaderType, 7);
        sViewsWithIds.put(R.id.detailsItems, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCategoryGroupRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCategoryGroupRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so bindings[6] (detailsHeaderControls)
        // is passed first. The 0 means there are no observable fields.
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[6]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[2]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. Any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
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
            // Ids other than 3 return false, so the caller can tell the variable was not taken. A
            // value that is not a RuleDefinitionList throws ClassCastException at the cast.
            if (3 == variableId) {
                setItem((com.evravex.renlavex.data.RuleDefinitionList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evravex.renlavex.data.RuleDefinitionList Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every id reports no change.
        switch (localFieldId) {
        }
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
