package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

/**
 * Concrete filter binding. The layout has no expressions, so binding only tracks dirty flags.
 */
public class FragmentFilterBindingImpl extends FragmentFilterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root and has
        // no entry here. For example, id 2131363024 maps to slot 1, which is passed on as
        // llMainContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363024, 1);
        sViewsWithIds.put(2131362262, 2);
        sViewsWithIds.put(2131362978, 3);
        sViewsWithIds.put(2131362711, 4);
        sViewsWithIds.put(2131363530, 5);
        sViewsWithIds.put(2131364021, 6);
        sViewsWithIds.put(2131364216, 7);
        sViewsWithIds.put(2131362233, 8);
        sViewsWithIds.put(2131362230, 9);
        sViewsWithIds.put(2131362235, 10);
        sViewsWithIds.put(2131362232, 11);
        sViewsWithIds.put(2131362236, 12);
        sViewsWithIds.put(2131362231, 13);
        sViewsWithIds.put(2131362226, 14);
        sViewsWithIds.put(2131362227, 15);
        sViewsWithIds.put(2131362228, 16);
        sViewsWithIds.put(2131362229, 17);
        sViewsWithIds.put(2131362981, 18);
        sViewsWithIds.put(2131363566, 19);
        sViewsWithIds.put(2131364047, 20);
        sViewsWithIds.put(2131364050, 21);
        sViewsWithIds.put(2131362976, 22);
        sViewsWithIds.put(2131363728, 23);
        sViewsWithIds.put(2131362618, 24);
        sViewsWithIds.put(2131362021, 25);
        sViewsWithIds.put(2131362020, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, 0 through 26, hold the root plus the 26 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor order: bindings[26] becomes btnApply and
        // bindings[25] becomes btnCancel. A local field count of 0 agrees with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[26]
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[25]
            , (com.renlavex.clearspendviews.RenlaVexCheckBox) bindings[14]
            , (com.renlavex.clearspendviews.RenlaVexCheckBox) bindings[15]
            , (com.renlavex.clearspendviews.RenlaVexCheckBox) bindings[16]
            , (com.renlavex.clearspendviews.RenlaVexCheckBox) bindings[17]
            , (com.renlavex.clearspendviews.RenlaVexCheckBox) bindings[9]
            , (com.renlavex.clearspendviews.RenlaVexCheckBox) bindings[13]
            , (com.renlavex.clearspendviews.RenlaVexCheckBox) bindings[11]
            , (com.renlavex.clearspendviews.RenlaVexCheckBox) bindings[8]
            , (com.renlavex.clearspendviews.RenlaVexCheckBox) bindings[10]
            , (com.renlavex.clearspendviews.RenlaVexCheckBox) bindings[12]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[2]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[24]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[23]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[6]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[20]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[21]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root by inflation before setRootTag ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit marks the whole layout for rebinding. The lock guards every
                // read and write of mDirtyFlags.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so running the bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
