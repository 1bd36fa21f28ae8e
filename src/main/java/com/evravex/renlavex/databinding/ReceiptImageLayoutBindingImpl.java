/*
 * Implements the receipt-image binding by gathering the layout's views into slots and tracking
 * pending changes in a bit set. On each rebind it copies the item's displayName into receiptName.
 * setItem sets bit 0x1 and requests a rebind, invalidateAll replaces the flags with 0x2, and
 * executeBindings takes and clears the flags under the instance lock before it touches any view.
 * No observable fields are watched, so only a new setItem or invalidateAll causes the name to be
 * written again.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord;

public class ReceiptImageLayoutBindingImpl extends ReceiptImageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // and slot 1, receiptName, has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusData, 2);
        sViewsWithIds.put(R.id.receiptImage, 3);
        // The progressFirst id fills slot 4, which the constructor hands to the progressBar field.
        sViewsWithIds.put(R.id.progressFirst, 4);
        sViewsWithIds.put(R.id.receipt_remove, 5);
        sViewsWithIds.put(R.id.statusLoading, 6);
        sViewsWithIds.put(R.id.statusEndResults, 7);
        sViewsWithIds.put(R.id.endResultNoData, 8);
        sViewsWithIds.put(R.id.endResultStatus, 9);
        sViewsWithIds.put(R.id.endResultLastUpdated, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ReceiptImageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root, receiptName and the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReceiptImageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not in slot order, and 0 observable
        // local fields are tracked.
        super(bindingComponent, root, 0
            , (RenlaVexTextView) bindings[10]
            , (ImageView) bindings[8]
            , (RenlaVexTextView) bindings[9]
            , (ProgressBar) bindings[4]
            , (ImageView) bindings[3]
            , (RenlaVexTextView) bindings[1]
            , (RenlaVexTextView) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags on the two views that have no id entry, the root and receiptName.
        this.mboundView0.setTag(null);
        this.receiptName.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones and is replaced here by 0x2, so the first executeBindings
        // writes receiptName even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. Because the 0x3
                // mask covers both bits, the next pass still reads the current item.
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
            setItem((ReceiptRecord) variable);
        }
        else {
            // Any other variable id is not handled: it returns false and leaves the binding
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ReceiptRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, so right after construction setItem leaves 0x3.
            // Either bit alone triggers the name update.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear the item change before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered that could mark the binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setItem that races with this
            // pass sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayNameItem = null;
        ReceiptRecord mItem = this.mItem;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 = 1, so the name is read. With
        // flags 0 both blocks are skipped and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves displayNameItem null, so receiptName is given null text.
                if (mItem != null) {
                    // read mItem.displayName
                    displayNameItem = mItem.displayName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.receiptName.setText(displayNameItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
