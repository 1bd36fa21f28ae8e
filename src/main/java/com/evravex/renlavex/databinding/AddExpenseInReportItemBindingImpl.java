/*
 * Binds one expense row of a report to a Transaction. The merchant name goes to transPrimary and
 * the expense state type goes to transStatus; the other views passed to the base class are only
 * located. A change to the item, or a full invalidation, sets bits in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings later takes and clears those bits, and
 * writes the text only when a relevant bit was set. The constructor ends with invalidateAll so
 * that the first pass fills both texts.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evravex.renlavex.R;

public class AddExpenseInReportItemBindingImpl extends AddExpenseInReportItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 (the root and the two
        // data-bound text views) are not listed here, and mapBindings fills them without this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusLoading, 3);
        sViewsWithIds.put(R.id.statusEndResults, 4);
        sViewsWithIds.put(R.id.endResultNoData, 5);
        sViewsWithIds.put(R.id.endResultStatus, 6);
        sViewsWithIds.put(R.id.endResultLastUpdated, 7);
        sViewsWithIds.put(R.id.statusNoResults, 8);
        sViewsWithIds.put(R.id.txnCell, 9);
        sViewsWithIds.put(R.id.expenseCheckBox, 10);
        sViewsWithIds.put(R.id.transAmount, 11);
        sViewsWithIds.put(R.id.transMore, 12);
        sViewsWithIds.put(R.id.transSecondary, 13);
        sViewsWithIds.put(R.id.transReceipt, 14);
        sViewsWithIds.put(R.id.transDispute, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AddExpenseInReportItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one more than the highest slot, 15, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AddExpenseInReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[6]
            , (com.renlavex.clearspendviews.RenlaVexCheckBox) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[13]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used these tags, so they are cleared before setRootTag attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.transPrimary.setTag(null);
        this.transStatus.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind sets both texts even before setItem is
        // called, in which case both receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 instead of ORing. executeBindings tests 0x3, so
                // this bit alone forces a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of item
        if (3 == variableId) {
            setItem((com.evravex.renlavex.data.Transaction) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evravex.renlavex.data.Transaction Item) {
        // The field is written outside the lock; only the flag update is synchronized. Example: if
        // invalidateAll left 0x2, this makes the flags 0x3.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the same item id that setVariable accepts. Listeners are notified first, and then
        // the rebind is requested.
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
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setItem arriving during the
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evravex.renlavex.data.Transaction Item = mItem;
        java.lang.String stringTransactionMerchantNameJavaLangString = null;
        java.lang.String stringMetaExpenseStateType = null;
        com.evravex.renlavex.data.Data TransactionData = null;
        com.evravex.renlavex.data.Meta TransactionMeta = null;
        com.evravex.renlavex.data.Expense MetaExpense = null;
        com.evravex.renlavex.data.WorkFlowStage ExpenseState = null;

        // The item bit 0x1 and the invalidate bit 0x2 lead to the same work. Example: flags 0x2
        // give 0x2 & 0x3 = 0x2, which is non-zero, so the values are reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each link of Item.data and Item.meta.expense.state is null-checked. A null
                // anywhere leaves the dependent string null instead of throwing.
                if (Item != null) {
                    // read Item.data
                    TransactionData = Item.getData();
                    // read Item.meta
                    TransactionMeta = Item.getMeta();
                }


                if (TransactionData != null) {
                    // read Item.data.merchantName
                    stringTransactionMerchantNameJavaLangString = TransactionData.getMerchantName();
                }
                if (TransactionMeta != null) {
                    // read Item.meta.expense
                    MetaExpense = TransactionMeta.expense;
                }


                if (MetaExpense != null) {
                    // read Item.meta.expense.state
                    ExpenseState = MetaExpense.getState();
                }


                if (ExpenseState != null) {
                    // read Item.meta.expense.state.type
                    stringMetaExpenseStateType = ExpenseState.getType();
                }
        }
        // Uses the same mask as the read block, so the views are written exactly when the values
        // were just computed. With a null item, both views get null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transPrimary, stringTransactionMerchantNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transStatus, stringMetaExpenseStateType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
