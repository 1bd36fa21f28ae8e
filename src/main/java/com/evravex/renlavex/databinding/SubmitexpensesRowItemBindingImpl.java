/*
 * Implements the transaction row binding. The constructor maps the inflated views into an array by
 * index, passes them to the base fields and schedules a first bind. Changes are tracked in
 * mDirtyFlags under synchronized(this): setItem and invalidateAll set bits and request a rebind.
 * executeBindings later clears the bits and writes the merchant name and the expense state type
 * into transPrimary and transStatus. Every other view is left for callers to fill.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.transactionlist.TransactionListWrapper;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.MerchantLogoView;

public class SubmitexpensesRowItemBindingImpl extends SubmitexpensesRowItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 (the root,
        // transPrimary and transStatus) are not id-mapped here, and their tags are cleared after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusLoading, 3);
        sViewsWithIds.put(R.id.statusEndResults, 4);
        sViewsWithIds.put(R.id.endResultNoData, 5);
        sViewsWithIds.put(R.id.endResultStatus, 6);
        sViewsWithIds.put(R.id.endResultLastUpdated, 7);
        sViewsWithIds.put(R.id.statusNoResults, 8);
        sViewsWithIds.put(R.id.txnCell, 9);
        sViewsWithIds.put(R.id.expenseCheckBox, 10);
        sViewsWithIds.put(R.id.merchantLogo, 11);
        sViewsWithIds.put(R.id.transAmount, 12);
        sViewsWithIds.put(R.id.transMore, 13);
        sViewsWithIds.put(R.id.transSecondary, 14);
        sViewsWithIds.put(R.id.transReceipt, 15);
        sViewsWithIds.put(R.id.transDispute, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SubmitexpensesRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: one slot for each index from 0 to 16 used by the table and the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SubmitexpensesRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases.
        // Each cast must match the slot the table gives that view; for example, bindings[7] is
        // R.id.endResultLastUpdated.
        super(bindingComponent, root, 0
            , (RenlaVexTextView) bindings[7]
            , (ImageView) bindings[5]
            , (RenlaVexTextView) bindings[6]
            , (RenlaVexCheckBox) bindings[10]
            , (MerchantLogoView) bindings[11]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[8]
            , (RenlaVexTextView) bindings[12]
            , (ImageView) bindings[16]
            , (ImageView) bindings[13]
            , (RenlaVexTextView) bindings[1]
            , (ImageView) bindings[15]
            , (RenlaVexTextView) bindings[14]
            , (RenlaVexTextView) bindings[2]
            , (ConstraintLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transPrimary.setTag(null);
        this.transStatus.setTag(null);
        setRootTag(root);
        // This runs after the field initialisers, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 before the constructor returns. The first executeBindings still passes
        // the 0x3 test.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item bit is dropped. That does no harm,
                // because both bits trigger the same reads.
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
        // 3 is the variable id this class uses for item, the same value sent to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value for
        // id 3 that is not a TransactionListWrapper throws ClassCastException.
        if (3 == variableId) {
            setItem((TransactionListWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TransactionListWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting bit 0x1 under the lock makes the next executeBindings re-read the item. The
            // texts change only when the requested rebind runs, not during this call.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under the lock, so a setItem that arrives during
            // binding sets fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        com.evravex.renlavex.data.Transaction itemTransaction = null;
        com.evravex.renlavex.data.Data transactionData = null;
        com.evravex.renlavex.data.Meta transactionMeta = null;
        java.lang.String transactionDataMerchantName = null;
        TransactionListWrapper item = mItem;
        com.evravex.renlavex.data.Expense metaExpense = null;
        com.evravex.renlavex.data.WorkFlowStage expenseState = null;
        java.lang.String expenseState1 = null;

        // For example, after setItem dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the chain is read;
        // with 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.transaction
                    itemTransaction = item.getTransaction();
                }


                // Each step runs only if the previous link is non-null. A missing transaction,
                // data, meta, expense or state leaves the later values null, and the text is then
                // set from null.
                if (itemTransaction != null) {
                    // read transaction.data
                    transactionData = itemTransaction.getData();
                    // read transaction.meta
                    transactionMeta = itemTransaction.getMeta();
                }


                if (transactionData != null) {
                    // read transaction.data.merchantName
                    transactionDataMerchantName = transactionData.getMerchantName();
                }


                if (transactionMeta != null) {
                    // read transaction.meta.expense
                    metaExpense = transactionMeta.expense;
                }


                if (metaExpense != null) {
                    // read transaction.meta.expense.state
                    expenseState = metaExpense.getState();
                }


                if (expenseState != null) {
                    // read transaction.meta.expense.state.type
                    expenseState1 = expenseState.getType();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written whenever either bit is set, even if only one value changed.
            TextViewBindingAdapter.setText(this.transPrimary, transactionDataMerchantName);
            TextViewBindingAdapter.setText(this.transStatus, expenseState1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
