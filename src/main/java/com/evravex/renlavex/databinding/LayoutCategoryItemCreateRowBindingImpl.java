/*
 * Concrete binding for the item create row: the root LinearLayout plus three views with ids, with
 * variable id 3 taken as a String item. setItem only stores the value, and executeBindings writes
 * nothing to the views, so the flags serve only hasPendingBindings.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;

public class LayoutCategoryItemCreateRowBindingImpl extends LayoutCategoryItemCreateRowBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and these ids take slots 1 to 3, giving the 4 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.controlItem, 1);
        sViewsWithIds.put(R.id.controlValue, 2);
        sViewsWithIds.put(R.id.removeValue, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public LayoutCategoryItemCreateRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutCategoryItemCreateRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RenlaVexTextView) bindings[1], (RenlaVexEditTextView) bindings[2], (ImageButton) bindings[3]);
        // mDirtyFlags has no initializer, so it is set to all bits here after the superclass
        // constructor returns. invalidateAll then replaces it with 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns the comparison directly while holding the lock. Nonzero means a rebind is
            // still owed.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            // A value that is not a String throws ClassCastException, and ids other than 3 return
            // false.
            this.setItem((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable String Item) {
        this.mItem = Item;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every id falls to the default and reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    private long mDirtyFlags;
}
