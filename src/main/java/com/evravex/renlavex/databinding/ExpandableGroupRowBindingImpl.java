/*
 * Binds a DropdownDisplayItem onto a row whose root is a ConstraintLayout. setItem, or setVariable
 * with id 3, stores the item, sets dirty bit 1 and asks for a rebind. executeBindings later copies
 * the item's detail into info and its subtitle into text, and sets indentPadding's visibility.
 * mDirtyFlags is a bit set read and written only while synchronized on this: bit 1 means the item
 * changed and bit 2 means a full refresh, and executeBindings takes and clears the bits in one
 * step before it touches any view.
 */
package com.evravex.renlavex.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.renlavex.ui.DropdownDisplayItem;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.renlavex.clearspendviews.RenlaVexTextView;

public class ExpandableGroupRowBindingImpl extends ExpandableGroupRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public ExpandableGroupRowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four bound views into an array; the private
        // constructor reads slot 0 as the root ConstraintLayout and hands slots 1 to 3 to the
        // superclass's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ExpandableGroupRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (RenlaVexTextView) bindings[3], (RenlaVexTextView) bindings[2]);
        // Starting with every bit set makes hasPendingBindings true from the first moment;
        // invalidateAll below then narrows the flags to bit 2.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.indentPadding.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between any setItem or invalidateAll and the next executeBindings, which clears
            // the flags.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 binds the item; any other id returns false, and a value that is not a
        // DropdownDisplayItem throws ClassCastException on the cast.
        if (3 == variableId) {
            setItem((DropdownDisplayItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DropdownDisplayItem Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final DropdownDisplayItem item = mItem;
        String itemInfo = null;
        int indentVisibility = 0;
        String itemText = null;
        // Mask 3 accepts either bit, so right after construction the flags are 2 and the views are
        // written even with no item. A null item leaves info and text null and indentVisibility at
        // 0, which is View.VISIBLE; a non-null item hides indentPadding.
        if ((dirtyFlags & 3) != 0) {
            if(item != null) {
                itemInfo = item.getDetail();
                itemText = item.getSubtitle();
                indentVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 3) != 0) {
            this.indentPadding.setVisibility(indentVisibility);
            TextViewBindingAdapter.setText(this.info, itemInfo);
            TextViewBindingAdapter.setText(this.text, itemText);
        }
    }
}
