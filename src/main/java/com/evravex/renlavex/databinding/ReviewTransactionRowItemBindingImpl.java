/*
 * Implements the transaction row binding by locating the row's five views and keeping a bit set of
 * pending changes. When a rebind runs, it follows the item through getData to getMerchantName.
 * setItem sets bit 0x1, notifies listeners and requests a rebind; invalidateAll replaces the flags
 * with 0x2; executeBindings snapshots and clears them under the instance lock. A null anywhere in
 * the item-to-name chain gives the vendor view null text rather than an exception.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.Data;
import com.evravex.renlavex.data.Transaction;

/**
 * Writes item.data's merchant name into transVendor through TextViewBindingAdapter.setText. The other
 * three views are only held.
 */
public class ReviewTransactionRowItemBindingImpl extends ReviewTransactionRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are found by these ids. Slot 0 is the root, and slot 1, transVendor, has no
        // id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transAmount, 2);
        sViewsWithIds.put(R.id.transMore, 3);
        sViewsWithIds.put(R.id.transLocation, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ReviewTransactionRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, transVendor and the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReviewTransactionRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 4 comes before slot 3.
        super(bindingComponent, root, 0
            , (RenlaVexTextView) bindings[2]
            , (RenlaVexTextView) bindings[4]
            , (ImageView) bindings[3]
            , (RenlaVexTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the two views with no id entry, the root and transVendor.
        this.transVendor.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes the vendor text
        // even if no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, but the 0x3 mask in executeBindings still
                // re-reads the current item.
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
            setItem((Transaction) variable);
        }
        else {
            // Unknown variable ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Transaction Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit, so directly after construction the flags become
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable local fields exist to report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItem arriving mid-pass sets a fresh bit and
            // triggers another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String itemDataMerchantName = null;
        Data itemData = null;
        Transaction mItem = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (mItem != null) {
                    // read mItem.data
                    itemData = mItem.getData();
                }


                // Example: if the item is set but getData() returns null, itemData stays null,
                // this read is skipped and transVendor gets null text.
                if (itemData != null) {
                    // read mItem.data.merchantName
                    itemDataMerchantName = itemData.getMerchantName();
                }
        }
        // Both blocks test the same mask, so with flags 0 no getter is called and the view is not
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.transVendor, itemDataMerchantName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
