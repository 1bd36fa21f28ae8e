/*
 * Concrete binding for layout_category_item_create; its one data-driven step writes the item's
 * name into groupName. setItem stores the item, sets dirty bit 0x1 under the lock, notifies
 * listeners of property 3 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock, then writes the text when either bit
 * was set. The other twelve views are only handed to the superclass.
 */
package com.evravex.renlavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravex.renlavex.R;

public class LayoutCategoryItemCreateBindingImpl extends LayoutCategoryItemCreateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no id entry because groupName is located through its binding tag in the
        // layout, which is why the constructor clears its tag. With slot 0 for the root, 14 slots
        // are requested.
        sViewsWithIds.put(R.id.permissionStatus, 2);
        sViewsWithIds.put(R.id.addCount, 3);
        sViewsWithIds.put(R.id.deleteCategory, 4);
        sViewsWithIds.put(R.id.moreArrow, 5);
        sViewsWithIds.put(R.id.controlsLayout, 6);
        sViewsWithIds.put(R.id.controlsNodata, 7);
        sViewsWithIds.put(R.id.controlsData, 8);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.controlItems, 11);
        sViewsWithIds.put(R.id.divider1, 12);
        sViewsWithIds.put(R.id.addItem, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCategoryItemCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutCategoryItemCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, bindings[3] (addCount)
        // comes first and bindings[1] (groupName) is tenth.
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[3]
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[1]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[2]
            );
        this.groupName.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        synchronized(this) {
            // Bit 0x1 marks the item as changed. OR-ing keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that property 3 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are copied and then zeroed under the lock, a setItem that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.evravex.renlavex.data.RuleDefinitionList item = mItem;

        // 0x3 covers both bits. For example, 0x1 after setItem gives 0x1 & 0x3 = 1, so the text is
        // rewritten, while 0 skips the write.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemName null, and null is then passed to setText for
                // groupName.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
