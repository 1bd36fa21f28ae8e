/*
 * Implements the fragment_filter binding. A static table maps view ids to slots in an array of 27
 * entries. The public constructor has ViewDataBinding.mapBindings walk the root and fill that
 * array, and the private constructor casts each slot into the base class's view fields. The layout
 * has no variables or observed fields, so the dirty flag is the only state. invalidateAll sets the
 * flag to 1, executeBindings clears it to 0, and hasPendingBindings reports whether it is nonzero.
 * executeBindings writes nothing to the views.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evravex.renlavex.R;

public class FragmentFilterBindingImpl extends FragmentFilterBinding {

    /**
     * Null because the layout has no included layouts whose bindings need tracking.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root and has
        // no entry here. For example, id R.id.llMainContainer maps to slot 1, which is passed on as
        // llMainContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMainContainer, 1);
        sViewsWithIds.put(R.id.clear_all_btn, 2);
        sViewsWithIds.put(R.id.llFilter, 3);
        sViewsWithIds.put(R.id.filterBy, 4);
        sViewsWithIds.put(R.id.rlSelectedFilters, 5);
        sViewsWithIds.put(R.id.tvCategoryLabel, 6);
        sViewsWithIds.put(R.id.tvTxnCategory, 7);
        sViewsWithIds.put(R.id.checkboxPaExpenseOnly, 8);
        sViewsWithIds.put(R.id.checkboxCard, 9);
        sViewsWithIds.put(R.id.checkboxPersonal, 10);
        sViewsWithIds.put(R.id.checkboxOop, 11);
        sViewsWithIds.put(R.id.checkboxSplit, 12);
        sViewsWithIds.put(R.id.checkboxMileage, 13);
        sViewsWithIds.put(R.id.checkbox1range, 14);
        sViewsWithIds.put(R.id.checkbox2range, 15);
        sViewsWithIds.put(R.id.checkbox3range, 16);
        sViewsWithIds.put(R.id.checkbox4range, 17);
        sViewsWithIds.put(R.id.llStatus, 18);
        sViewsWithIds.put(R.id.rvStatus, 19);
        sViewsWithIds.put(R.id.tvDateLabel, 20);
        sViewsWithIds.put(R.id.tvDateRange, 21);
        sViewsWithIds.put(R.id.llDate, 22);
        sViewsWithIds.put(R.id.startingDate, 23);
        sViewsWithIds.put(R.id.endingDate, 24);
        sViewsWithIds.put(R.id.btn_cancel, 25);
        sViewsWithIds.put(R.id.btnApply, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, one for the root at slot 0 and one for each of the 26 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Slots are passed in the
        // base constructor's order rather than slot order; for example, btnApply comes from slot
        // 26 and btnCancel from slot 25.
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
        // Slot 0 is the root. It is cast to ConstraintLayout, so a layout with a different root
        // type fails here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that the data binding library can find it from
        // that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1L is the only dirty bit this binding uses. Any nonzero value counts as pending.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use when
        // they write it.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view properties are bound, so this pass only clears the flag, and hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
