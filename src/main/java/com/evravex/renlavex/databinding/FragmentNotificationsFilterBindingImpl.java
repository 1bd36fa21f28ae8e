/*
 * Concrete binding for the notifications filter layout, built from a static table that maps
 * fourteen view ids to slots 1 to 14. mapBindings fills an array from that table, with slot 0
 * holding the root NestedScrollView, and the private constructor casts each slot into the matching
 * superclass field. The layout has no variables or expressions, so the dirty flag only records
 * whether a rebind is pending. executeBindings just clears it.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evravex.renlavex.R;

public class FragmentNotificationsFilterBindingImpl extends FragmentNotificationsFilterBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so there is nothing to map besides plain views.
        sIncludes = null;
        // Each slot number here must match the bindings[n] index that the private constructor
        // casts for that view. For example, applyBtn is slot 14 and is read as bindings[14].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_contact_info_change_request, 1);
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.type_select, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.status_select, 5);
        sViewsWithIds.put(R.id.date_range, 6);
        sViewsWithIds.put(R.id.date_range_select, 7);
        sViewsWithIds.put(R.id.ll_date, 8);
        sViewsWithIds.put(R.id.starting_date, 9);
        sViewsWithIds.put(R.id.ending_date, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.buttons, 12);
        sViewsWithIds.put(R.id.cancelBtn, 13);
        sViewsWithIds.put(R.id.applyBtn, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentNotificationsFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot 0 plus the fourteen mapped ids; the array must be large enough for
        // the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. applyBtn comes first
        // but is slot 14, and fragmentContactInfoChangeRequest is seventh but slot 1. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[13]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[6]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[9]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[2]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        // Slot 0 is the layout's root, kept privately because the superclass has no field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so that later library lookups on that view
        // return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, one bit is enough to mean "rebind needed".
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state. There are no expressions, so no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
