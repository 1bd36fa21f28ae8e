/*
 * Binds the transaction filter layout. One scan of the inflated tree fills a 25-slot array, from
 * which the root LinearLayout and 24 id-mapped children are cast and handed to the base type's
 * constructor. No variables or observable fields are bound, so the dirty flag only tracks whether
 * a pass is pending. The constructor marks the binding dirty, requestRebind schedules
 * executeBindings, and that pass just clears the flag.
 */
package com.evravex.renlavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evravex.renlavex.R;

public class TransactionFilterBindingImpl extends TransactionFilterBinding  {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set (-1L), so the binding counts as pending until invalidateAll
     * narrows it to the single bit this layout uses.
     */
    private long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        sIncludes = null;
        // Indices start at 1 because slot 0 of the bindings array holds the root view. Ids 1 to 24
        // fill the remaining slots, which is why mapBindings is sized 25 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.tvAvailableFilter, 2);
        sViewsWithIds.put(R.id.tvClearAll, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.clFilterView, 5);
        sViewsWithIds.put(R.id.llFilter, 6);
        sViewsWithIds.put(R.id.filterTitle, 7);
        sViewsWithIds.put(R.id.filterBy, 8);
        sViewsWithIds.put(R.id.filterClear, 9);
        sViewsWithIds.put(R.id.rlSelectedFilters, 10);
        sViewsWithIds.put(R.id.tvAvailableFilterSection, 11);
        sViewsWithIds.put(R.id.tvTransactionCategory, 12);
        sViewsWithIds.put(R.id.tv_select_category_spinner, 13);
        sViewsWithIds.put(R.id.txnRangeLayout, 14);
        sViewsWithIds.put(R.id.tvTransactionAmountRange, 15);
        sViewsWithIds.put(R.id.cbRange1000Old, 16);
        sViewsWithIds.put(R.id.cbRange1001Old, 17);
        sViewsWithIds.put(R.id.cbRange2001Old, 18);
        sViewsWithIds.put(R.id.tvStatus, 19);
        sViewsWithIds.put(R.id.cbPosted, 20);
        sViewsWithIds.put(R.id.cbDeclined, 21);
        sViewsWithIds.put(R.id.cbPending, 22);
        sViewsWithIds.put(R.id.view1, 23);
        sViewsWithIds.put(R.id.btnApplyFilter, 24);
    }

    public TransactionFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 25 views, placed at the indices given in
        // sViewsWithIds, with the root itself at 0. The private constructor then casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TransactionFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange
        // returning false. The slot order here follows the base constructor's parameter order, not
        // the id order of the static block, so each cast must stay paired with its parameter.
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[24]
            , (com.renlavex.clearspendviews.RenlaVexCheckBox) bindings[21]
            , (com.renlavex.clearspendviews.RenlaVexCheckBox) bindings[22]
            , (com.renlavex.clearspendviews.RenlaVexCheckBox) bindings[20]
            , (com.renlavex.clearspendviews.RenlaVexCheckBox) bindings[16]
            , (com.renlavex.clearspendviews.RenlaVexCheckBox) bindings[17]
            , (com.renlavex.clearspendviews.RenlaVexCheckBox) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[9]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[2]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[11]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[3]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[13]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[19]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[15]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then links this binding to root
        // so a later lookup on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses; any nonzero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set by invalidateAll on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
