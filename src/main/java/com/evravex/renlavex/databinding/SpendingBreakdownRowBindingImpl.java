/*
 * Fills the spending breakdown row from a CategoryItem. setItem stores the item, marks a dirty bit
 * and asks for a rebind; the library later calls executeBindings, which takes and clears the dirty
 * flags under a lock and writes text, colour and visibility to the views only when the item bit or
 * the full-invalidation bit is set. The constructor maps the layout's six tagged views, clears
 * their tags and invalidates everything so the first frame is bound.
 */
package com.evravex.renlavex.databinding;

import app.text.StringUtils;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.renlavex.clearspendviews.RenlaVexTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import breakdown.CategoryItem;

public class SpendingBreakdownRowBindingImpl extends SpendingBreakdownRowBinding {
    /**
     * Null means the layout has no included layouts and no id-only views for mapBindings to
     * collect.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout boundView0;
    private final View boundView1;
    /**
     * Bit 1 marks a new item and bit 2 a full invalidation; reads and writes happen under the
     * instance lock.
     */
    private long mDirtyFlags;

    public SpendingBreakdownRowBindingImpl(DataBindingComponent component, View view) {
        // mapBindings collects the layout's six tagged views into an array indexed by their
        // binding tags.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private SpendingBreakdownRowBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 2 to 5 go to the parent's fields: 4 is the amount text, 2 the colour view, 3 the
        // display text and 5 the arrow; slots 0 and 1 stay private here.
        super(component, view, 0, (RenlaVexTextView) bindings[4], (View) bindings[2], (RenlaVexTextView) bindings[3], (ImageView) bindings[5]);
        this.mDirtyFlags = -1L;
        // Tags are cleared once the views are collected so they do not keep the binding tags
        // placed on them.
        this.itemAmount.setTag(null);
        this.itemColor.setTag(null);
        this.itemDisplay.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.boundView0 = constraintLayout;
        constraintLayout.setTag(null);
        View view2 = (View) bindings[1];
        this.boundView1 = view2;
        view2.setTag(null);
        this.moreArrow.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(view);
        // Replaces the initial -1 flags with the full-invalidation bit and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setItem arriving during this pass
        // sets a bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CategoryItem categoryItem = this.mItem;
        // Masks the item bit and the full-invalidation bit; after setItem alone this is 1, after
        // invalidateAll it is 2, and either one makes the views update.
        long itemDirty = dirtyFlags & 3;
        String displayText;
        String amountText;
        int color;
        int visibility;
        // A non-null item gives sentence-cased name, its amount and colour, and hides boundView1
        // and the arrow.
        if (itemDirty != 0 && categoryItem != null) {
            displayText = StringUtils.toSentenceCase(categoryItem.name);
            amountText = categoryItem.amount;
            color = categoryItem.color;
            // View.GONE
            visibility = 8;
        } else {
            // Colour 0 is fully transparent in ARGB, and visibility 0 is View.VISIBLE, so a null
            // item clears both texts, clears the colour swatch and shows boundView1 and the arrow.
            color = 0;
            displayText = null;
            amountText = null;
            visibility = 0;
        }
        // A new ColorDrawable is created on every pass that has a dirty bit set.
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.itemAmount, amountText);
            this.itemColor.setBackground(new ColorDrawable(color));
            TextViewBindingAdapter.setText(this.itemDisplay, displayText);
            this.boundView1.setVisibility(visibility);
            this.moreArrow.setVisibility(visibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending item bit is replaced; both bits are inside
            // the mask executeBindings checks.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override // com.evravex.renlavex.databinding.SpendingBreakdownRowBinding
    public void setItem(CategoryItem categoryItem) {
        this.mItem = categoryItem;
        synchronized (this) {
            // The flag is set after the field write, so the next executeBindings reads the new
            // item.
            this.mDirtyFlags |= 1;
        }
        // Property id 3 is the same id setVariable accepts for the item.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is handled; a value of another type for that id fails the cast with
        // ClassCastException.
        if (3 != variableId) {
            return false;
        }
        setItem((CategoryItem) variable);
        return true;
    }
}
