/*
 * Concrete binding for the receipt selection row: the constructor collects eight views, and the
 * only data shown is the ReceiptRecord's displayName as the text of the receiptSelection radio
 * button. setItem, or setVariable with id 3, stores the record, sets dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock
 * and writes the text when either bit was set.
 */
package com.evravex.renlavex.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renlavex.clearspendviews.RenlaVexRadioButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord;
import com.evravex.renlavex.R;

public class ExpenseReceiptSelectItemBindingImpl extends ExpenseReceiptSelectItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 2 to 7 for mapBindings; slots 0 and 1, the root and the
        // radio button, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.receiptImage, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.receiptLoadErrorMsg, 5);
        sViewsWithIds.put(R.id.noContentLayout, 6);
        sViewsWithIds.put(R.id.contentLoading, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits set, so a pending rebind is reported from the start; the constructor's
     * invalidateAll then leaves only bit 2.
     */
    private long mDirtyFlags = -1L;

    public ExpenseReceiptSelectItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExpenseReceiptSelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass parameters: 2 content layout, 7
        // loading, 6 no-content, 4 progress bar, 3 image, 5 error message, 1 radio button.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (ProgressBar) bindings[4]
            , (ImageView) bindings[3]
            , (RenlaVexTextView) bindings[5]
            , (RenlaVexRadioButton) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the radio button have their tags cleared; the other views are reached
        // through the id table above.
        this.receiptSelection.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts; other ids return false, and a value that
        // is not a ReceiptRecord throws ClassCastException.
        if (3 == variableId) {
            setItem((ReceiptRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ReceiptRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemLabel = null;
        ReceiptRecord item = mItem;

        // After construction the flags are 2, so the radio button's text is written once even
        // before an item is set; a null item writes null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemLabel = item.displayName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.receiptSelection, itemLabel);
        }
    }
}
