/*
 * Binds the transaction-category layout. mapBindings fills a seven-slot array, with the root at
 * slot 0 and the six views with ids at slots 1 to 6. The private constructor hands those six views
 * to the abstract parent's final fields and keeps the root. No variables or observed fields exist,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty-flag
 * word.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;

public class LayoutSelectTransactionCategoryBindingImpl extends LayoutSelectTransactionCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order rather than the parent's field order. For example,
        // tvPaymentAccountHeader is slot 1 but the last constructor argument, while
        // llSelectedCategories is slot 3 and the first.
        sViewsWithIds.put(R.id.tvPaymentAccountHeader, 1);
        sViewsWithIds.put(R.id.paymentAccountList, 2);
        sViewsWithIds.put(R.id.llSelectedCategories, 3);
        sViewsWithIds.put(R.id.rvSelectedTxnCategory, 4);
        sViewsWithIds.put(R.id.tvClearSelection, 5);
        sViewsWithIds.put(R.id.rvExpenseTransactionCategory, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutSelectTransactionCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is one root slot plus six mapped ids. A slot number of 7 or more would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSelectTransactionCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the parent constructor's parameter order: llSelectedCategories,
        // paymentAccountList, rvExpenseTransactionCategory, rvSelectedTxnCategory,
        // tvClearSelection, tvPaymentAccountHeader. Swapping two indexes of the same view type
        // would still compile but wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set the flags to all ones. It leaves them at 1, so
        // a rebind is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any variable id is accepted and its value is dropped.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only effect, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
