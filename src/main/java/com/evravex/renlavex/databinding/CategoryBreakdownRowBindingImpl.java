/*
 * Binds one category row to a CategoryItem by shared dirty flags. setItem or setVariable stores
 * the item, sets a flag and requests a rebind; executeBindings later copies the sentence-cased
 * name, the amount text and the colour into the row's views. The single mDirtyFlags word is read
 * and written only while synchronized on this binding. Bit 0x1 marks an item change and 0x2 marks
 * a full redraw.
 */
package com.evravex.renlavex.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import breakdown.CategoryItem;

import app.text.StringUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravex.renlavex.R;

public class CategoryBreakdownRowBindingImpl extends CategoryBreakdownRowBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the category_item_layout view at slot 4 of the five-slot array that mapBindings
        // fills, which the constructor reads back as bindings[4].
        sViewsWithIds.put(R.id.category_item_layout, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CategoryBreakdownRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CategoryBreakdownRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[2]
            );
        this.itemAmount.setTag(null);
        this.itemColor.setTag(null);
        this.itemDisplay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit, which is harmless because
                // 0x2 alone already passes the 0x3 mask in executeBindings.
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
        // Only variable id 3 is handled, the same id setItem reports to notifyPropertyChanged; any
        // other id returns false to signal the variable is not part of this layout.
        if (3 == variableId) {
            setItem((CategoryItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CategoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setItem arriving while views
        // are updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemName = null;
        java.lang.String mItemAmount = null;
        int mItemColor = 0;
        CategoryItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name and amount stay null and the colour stays 0, so both
                // texts are cleared and the tint becomes fully transparent.
                if (item != null) {
                    // read StringUtils.toSentenceCase(item.name)
                    mItemName = StringUtils.toSentenceCase(item.name);
                    // read item.amount
                    mItemAmount = item.amount;
                    // read item.color
                    mItemColor = item.color;
                }
        }
        // Either flag leads here: 0x1 after setItem gives 0x1 & 0x3 = 0x1, and 0x2 after
        // invalidateAll gives 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.itemAmount, mItemAmount);
            TextViewBindingAdapter.setText(this.itemDisplay, mItemName);
            // setBackgroundTintList exists only from API level 21, so older builds keep the
            // swatch's layout background.
            if (getBuildSdkInt() >= 21) {
                this.itemColor.setBackgroundTintList(android.content.res.ColorStateList.valueOf(mItemColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
