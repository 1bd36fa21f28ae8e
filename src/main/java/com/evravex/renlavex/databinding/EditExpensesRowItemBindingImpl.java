/*
 * Implements the edit_expenses_row_item binding and drives one expression: the transStatus text
 * comes from item.transaction.meta.expense.state.type. A static table maps view IDs to slots in
 * the bindings array. Views carrying an expression are found by tag instead, filling slot 0 (root)
 * and slot 1 (transStatus). setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits under the lock, clears them and writes the status
 * text. The flag word is shared with the rebind machinery, so every read and write of it happens
 * inside synchronized(this).
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.evravex.renlavex.R;

public class EditExpensesRowItemBindingImpl extends EditExpensesRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slot indexes in the array filled by mapBindings. Slots
        // 0 and 1 are missing from this table because those views are located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txnCell, 2);
        sViewsWithIds.put(R.id.expenseCheckBox, 3);
        sViewsWithIds.put(R.id.transPrimary, 4);
        sViewsWithIds.put(R.id.transAmount, 5);
        sViewsWithIds.put(R.id.transMore, 6);
        sViewsWithIds.put(R.id.transSecondary, 7);
        sViewsWithIds.put(R.id.transReceipt, 8);
        sViewsWithIds.put(R.id.transDispute, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditExpensesRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots, indexes 0 to 9, from the tags and the ID table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EditExpensesRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched. Each cast slot must line up
        // with the ID table, for example slot 3 is expenseCheckBox and slot 2 is txnCell.
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexCheckBox) bindings[3]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags on the root and transStatus were only needed by mapBindings, so they
        // are cleared once the views are found.
        this.mboundView0.setTag(null);
        this.transStatus.setTag(null);
        setRootTag(root);
        // Forces a first pass so the status text is written even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the invalidate-all bit alone. The all-ones
                // initial value set by the field initializer is therefore overwritten during
                // construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from setItem or invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 3 is the same variable ID that setItem passes to notifyPropertyChanged. Any other ID
        // is reported back as not handled.
        if (3 == variableId) {
            setItem((com.evravex.renlavex.data.ExpensesWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evravex.renlavex.data.ExpensesWrapper Item) {
        // The field is written outside the lock, and only the dirty bit is set inside it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than binding right away, so several setItem calls
        // before the next pass cost one rebind.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setItem that arrives during this pass
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evravex.renlavex.data.ExpensesWrapper item = mItem;
        com.evravex.renlavex.data.WorkFlowStage exppenseCurrent = null;
        java.lang.String javaLangStringTransStatusGetTypeAndroidStringCurrent = null;
        com.evravex.renlavex.data.Expense exppense = null;
        com.evravex.renlavex.data.Meta metaTransaction = null;
        com.evravex.renlavex.data.Transaction transaction = null;

        // Mask 0x3 covers both the item bit and the invalidate-all bit. For example, right after
        // construction the flags are 0x2, and 0x2 AND 0x3 is nonzero, so the chain runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each step reads only when the previous link is non-null, so a missing item,
                // transaction, meta, expense or state leaves the status string null.
                if (item != null) {
                    // read item.transaction
                    transaction = item.getTransaction();
                }


                if (transaction != null) {
                    // read item.transaction.meta
                    metaTransaction = transaction.getMeta();
                }


                if (metaTransaction != null) {
                    // read item.transaction.meta.expense
                    exppense = metaTransaction.expense;
                }


                if (exppense != null) {
                    // read item.transaction.meta.expense.state
                    exppenseCurrent = exppense.getState();
                }


                if (exppenseCurrent != null) {
                    // read item.transaction.meta.expense.state.type
                    javaLangStringTransStatusGetTypeAndroidStringCurrent = exppenseCurrent.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null string here clears the transStatus text rather than keeping a stale value
            // from an earlier item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transStatus, javaLangStringTransStatusGetTypeAndroidStringCurrent);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
