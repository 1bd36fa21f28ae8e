/*
 * Concrete binding for the edit-expense-report bottom sheet: it finds the layout's views once,
 * hands them to the abstract parent, and tracks whether a rebind is pending. A static table maps
 * view ids to slots in a 16-entry array filled by mapBindings, and the private constructor casts
 * each slot to the parent's field types. No variables or observable fields are bound, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.HeaderEditView;

public class FragmentEditExpenseReportDetailsBottomSheetBindingImpl extends FragmentEditExpenseReportDetailsBottomSheetBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed here, because the constructor reads it as the root
        // ConstraintLayout. Ids for slots 1 to 15 fill the remaining slots, making 16 in all.
        sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.homeLayout, 1);
        sViewsWithIds.put(R.id.reportName, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.tvReportExpensesLbl, 5);
        sViewsWithIds.put(R.id.btnDeleteReport, 6);
        sViewsWithIds.put(R.id.btnMoveReport, 7);
        // recyclerList fills slot 8, which the constructor passes as rvExpenses; likewise
        // imageIcon in slot 9 becomes ivNoContentIcon.
        sViewsWithIds.put(R.id.recyclerList, 8);
        sViewsWithIds.put(R.id.imageIcon, 9);
        sViewsWithIds.put(R.id.ivNoContentMessage, 10);
        sViewsWithIds.put(R.id.vwSeparatorListBottom, 11);
        sViewsWithIds.put(R.id.btnCreateReport, 12);
        sViewsWithIds.put(R.id.btn_cancel, 13);
        sViewsWithIds.put(R.id.tvExpenseStatus, 14);
        sViewsWithIds.put(R.id.progress_loader, 15);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentEditExpenseReportDetailsBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size needed for slots 0 through 15; a smaller size would leave the
        // higher slots with no room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEditExpenseReportDetailsBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Slot order must match
        // the parent constructor: for example, slot 13 (btn_cancel) becomes btnCancel and slot 12
        // becomes btnCreateReport.
        super(bindingComponent, root, 0
            , (RenlaVexButton) bindings[13]
            , (RenlaVexButton) bindings[12]
            , (RenlaVexTextView) bindings[6]
            , (RenlaVexTextView) bindings[7]
            , (RenlaVexEditTextView) bindings[4]
            , (NestedScrollView) bindings[1]
            , (ImageView) bindings[9]
            , (RenlaVexTextView) bindings[10]
            , (FrameLayout) bindings[15]
            , (HeaderEditView) bindings[2]
            , (RecyclerView) bindings[8]
            , (RenlaVexTextView) bindings[3]
            , (RenlaVexTextView) bindings[14]
            , (RenlaVexTextView) bindings[5]
            , (View) bindings[11]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout; setRootTag then links this binding to root, so a
        // later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty and schedules a rebind straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists in the flag mapping, so setting it alone marks everything
                // dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields exist, so no change is ever handled.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
