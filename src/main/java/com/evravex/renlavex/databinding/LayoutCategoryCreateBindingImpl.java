/*
 * Binds the category creation layout, whose root is a NestedScrollView, to the nine views with ids
 * that its superclass exposes as public fields. The constructor collects the views through
 * mapBindings, hands them to the superclass in its parameter order, tags the root with this
 * binding and marks everything dirty. The layout declares no variables or observable fields. So
 * setVariable stores nothing, onFieldChange reports no change, and executeBindings only clears
 * mDirtyFlags, after which hasPendingBindings returns false.
 */
package com.evravex.renlavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evravex.renlavex.R;

public class LayoutCategoryCreateBindingImpl extends LayoutCategoryCreateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is reserved for the root, so ids
        // 1 to 9 plus the root make up the 10 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerInfo1, 1);
        sViewsWithIds.put(R.id.llMerchantCategory, 2);
        sViewsWithIds.put(R.id.addMerchantCategory, 3);
        sViewsWithIds.put(R.id.headerGrid, 4);
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.category_data, 6);
        sViewsWithIds.put(R.id.llCommentContainer, 7);
        sViewsWithIds.put(R.id.tvAddComments, 8);
        sViewsWithIds.put(R.id.editAddComments, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LayoutCategoryCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutCategoryCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields. The casts follow the superclass parameter
        // order rather than slot order, so bindings[3] (addMerchantCategory) is passed first.
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[9]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be looked up from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
        switch(variableId) {
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no id matches and the method reports no change.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
