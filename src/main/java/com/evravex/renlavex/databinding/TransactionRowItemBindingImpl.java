/*
 * Renders one transaction row from a Transaction. setItem stores the item, flags it dirty and
 * schedules a pass; executeBindings later reads the item's data and writes the primary text, the
 * secondary address text and its visibility, and the dispute icon's alpha. Dirty bits coordinate
 * this: 0x1 marks a new item, 0x2 a full invalidation, and bits from 0x4 upward record which side
 * of each conditional was taken. Flags are read and reset under the object lock, so a setItem
 * racing with a pass leaves the next pass pending.
 */
package com.evravex.renlavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravex.renlavex.R;
import com.evravex.renlavex.data.Data;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TransactionRowItemBindingImpl extends TransactionRowItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 have no entry here. They hold transPrimary, transSecondary and
        // transDispute, the three views executeBindings writes, whose tags the constructor clears.
        sViewsWithIds.put(R.id.statusLoading, 4);
        sViewsWithIds.put(R.id.txnCell, 5);
        sViewsWithIds.put(R.id.merchantLogo, 6);
        sViewsWithIds.put(R.id.transAmount, 7);
        sViewsWithIds.put(R.id.transMore, 8);
        sViewsWithIds.put(R.id.transStatus, 9);
        sViewsWithIds.put(R.id.transReceipt, 10);
        sViewsWithIds.put(R.id.statusEndResults, 11);
        sViewsWithIds.put(R.id.endResultNoData, 12);
        sViewsWithIds.put(R.id.endResultStatus, 13);
        sViewsWithIds.put(R.id.endResultLastUpdated, 14);
        sViewsWithIds.put(R.id.statusNoResults, 15);
    }

    public TransactionRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0, the three bound views at 1 to 3, and the twelve ids above at 4
        // to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TransactionRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[13]
            , (com.renlavex.clearspendviews.MerchantLogoView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[2]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views receive values in executeBindings; like the root, their tags are
        // cleared after mapping.
        this.transDispute.setTag(null);
        this.transPrimary.setTag(null);
        this.transSecondary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Any pass where the flags overlap 0x3 re-reads the
                // item and rewrites every bound view.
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
        // 3 is the variable id this binding treats as item. Any other id returns false, so the
        // caller knows the variable was not taken.
        if (3 == variableId) {
            setItem((com.evravex.renlavex.data.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evravex.renlavex.data.Transaction Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed and falls inside the 0x3 mask that executeBindings
            // checks.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of id 3 are notified now, but the views change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A setItem arriving during the pass
        // sets its bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once. A null item, or null data, leaves every local at its default: null
        // primary and secondary text, GONE visibility and alpha 0.
        com.evravex.renlavex.data.Transaction item = mItem;
        Data itemData = null;
        java.lang.String itemDataFullMerchAddress = null;
        java.lang.String itemDataDisplayMerchantname = null;
        java.lang.String itemDataTransactionDescription = null;
        java.lang.String transPrimaryText = null;
        boolean itemDataHasMerchAddress = false;
        boolean displayMerchantnameLongerThanTwo = false;
        int transSecondaryVisibility = 0;
        float itemDataDisputeView = 0f;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }
                if (itemData != null) {
                    // read item.data.fullMerchAddress
                    itemDataFullMerchAddress = itemData.getFullMerchAddress();
                    // read item.data.hasMerchAddress
                    itemDataHasMerchAddress = itemData.getHasMerchAddress();
                    // read item.data.displayMerchantname
                    itemDataDisplayMerchantname = itemData.getDisplayMerchantname();
                    // read item.data.disputeView
                    itemDataDisputeView = itemData.getDisputeView();
                }
                // Records which side of the hasMerchAddress conditional applies: 0x8 for true, 0x4
                // for false.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemDataHasMerchAddress) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read item.data.hasMerchAddress ? View.VISIBLE : View.GONE
                transSecondaryVisibility = itemDataHasMerchAddress ? View.VISIBLE : View.GONE;
                // read item.data.displayMerchantname.length() > 2
                displayMerchantnameLongerThanTwo = (itemDataDisplayMerchantname != null ? itemDataDisplayMerchantname.length() : 0) > 2;

                // A name longer than two characters sets 0x20 and is shown; otherwise 0x10 is set
                // and the description is read below. For example, "Cafe" has length 4 and is used
                // as is, while "AB", or a null name counted as length 0, falls back to
                // transactionDescription.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(displayMerchantnameLongerThanTwo) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // getTransactionDescription is called only on the 0x10 branch, so the description is
        // fetched just when it will be shown.
        if ((dirtyFlags & 0x10L) != 0) {
                if (itemData != null) {
                    // read item.data.transactionDescription
                    itemDataTransactionDescription = itemData.getTransactionDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read displayMerchantname.length() > 2 ? item.data.displayMerchantname : item.data.transactionDescription
            transPrimaryText = displayMerchantnameLongerThanTwo ? itemDataDisplayMerchantname : itemDataTransactionDescription;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setAlpha runs only when getBuildSdkInt reports 11 or higher; on older builds the
            // dispute icon keeps its current alpha.
            if(getBuildSdkInt() >= 11) {
                this.transDispute.setAlpha(itemDataDisputeView);
            }
            // The secondary text is written even when it will be hidden; without a merchant
            // address it still receives fullMerchAddress but is set to GONE.
            TextViewBindingAdapter.setText(this.transPrimary, transPrimaryText);
            TextViewBindingAdapter.setText(this.transSecondary, itemDataFullMerchAddress);
            this.transSecondary.setVisibility(transSecondaryVisibility);
        }
    }
}
