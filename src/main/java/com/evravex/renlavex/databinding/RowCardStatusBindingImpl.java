/*
 * Implements the card-status row binding, which gathers three views but writes nothing to them.
 * setItem only stores the filter, and executeBindings just clears the dirty flags. As a result,
 * changing the item neither notifies listeners nor requests a rebind.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.CardHolderFilter;

public class RowCardStatusBindingImpl extends RowCardStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two check boxes fill slots 1 and 2. Slot 0 is the root, which also becomes
        // childLayout.
        sViewsWithIds.put(R.id.cardStatus, 1);
        sViewsWithIds.put(R.id.vcCardStatus, 2);
    }

    public RowCardStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowCardStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RenlaVexCheckBox) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RenlaVexCheckBox) bindings[2]
            );
        // Only the root has its tag cleared, since the other views were found by id.
        this.childLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2; the later pass only clears them.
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
        // 3 is the binding id of the item variable
        if (3 == variableId) {
            setItem((CardHolderFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CardHolderFilter Item) {
        // Sets no dirty bit and calls neither notifyPropertyChanged nor requestRebind, unlike the
        // other bindings here, so the new item is visible only through getItem.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is read or written. Clearing the flags makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
