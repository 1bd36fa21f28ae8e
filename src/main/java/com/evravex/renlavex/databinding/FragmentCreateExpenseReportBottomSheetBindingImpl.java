/*
 * Concrete binding for the create-expense-report bottom sheet, with no bound variables or
 * expressions. The constructor lets mapBindings collect the root and five id-tagged views into a
 * six-slot array, passes them to the parent, and marks the binding dirty. executeBindings then
 * only clears that flag, since nothing needs evaluating.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.HeaderEditView;

public class FragmentCreateExpenseReportBottomSheetBindingImpl extends FragmentCreateExpenseReportBottomSheetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds 1 while a rebind is pending and 0 after executeBindings. It is read and written only
     * under this object's lock.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so returning false keeps any reported change from marking the
        // binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so
        // these five take slots 1 to 5 and the size passed below is 6.
        sparseIntArray.put(R.id.homeLayout, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.reportName, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.description, 5);
    }

    public FragmentCreateExpenseReportBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCreateExpenseReportBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots are unpacked by index per the table above: 5 description, 1 homeLayout, 3
        // reportName, 4 tvDescription, 2 tvMessage. The 0 declares no observed local fields.
        super(bindingComponent, root, 0, (RenlaVexEditTextView) objects[5], (NestedScrollView) objects[1], (HeaderEditView) objects[3], (RenlaVexTextView) objects[4], (RenlaVexTextView) objects[2]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objects[0];
        this.mboundView0 = linearLayout;
        // setRootTag then associates this binding with the root view.
        linearLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so the first pass clears it.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules a binding pass rather than running executeBindings on the spot.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
