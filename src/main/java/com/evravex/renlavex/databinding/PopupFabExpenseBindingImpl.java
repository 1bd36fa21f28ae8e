package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.evravex.renlavex.R;

public class PopupFabExpenseBindingImpl extends PopupFabExpenseBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // 11 slots hold the root plus ten ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.expense_btn_list, 2);
        sViewsWithIds.put(R.id.expense_upload, 3);
        sViewsWithIds.put(R.id.expense_add_oop, 4);
        sViewsWithIds.put(R.id.expense_add_mileage, 5);
        sViewsWithIds.put(R.id.expense_submit_multiple, 6);
        sViewsWithIds.put(R.id.div_submit_multiple, 7);
        sViewsWithIds.put(R.id.expense_create_expense_report, 8);
        sViewsWithIds.put(R.id.div_approve_reject_multiple, 9);
        sViewsWithIds.put(R.id.expense_approve_reject_expense, 10);
    }
    private final LinearLayout mboundView0;

    public PopupFabExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopupFabExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in constructor order. For example, slot 9 becomes divApproveRejectMultiple
        // and slot 7 becomes divSubmitMultiple.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[6]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root view once the views have been mapped.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so that later binds of that view reach it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used, because the layout declares no variables.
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
    public boolean setVariable(int variableId, Object variable)  {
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
            // After this, hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set. The constructor's invalidateAll then replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
