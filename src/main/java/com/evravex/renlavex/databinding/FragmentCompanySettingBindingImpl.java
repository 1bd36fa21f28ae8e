/*
 * Supplies the concrete company setting binding. The constructor maps the views that have ids into
 * a 15-slot array, passes each slot to the parent constructor, tags the root and marks the binding
 * dirty. A dirty-flag word, guarded by synchronizing on this, is set by invalidateAll and cleared
 * by executeBindings. hasPendingBindings reports whether that word is nonzero.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evravex.renlavex.R;

public class FragmentCompanySettingBindingImpl extends FragmentCompanySettingBinding {
    /**
     * No included layouts are declared, so the disclaimer include is reached through its plain id
     * in slot 1 instead.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so bindings count as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array, the root LinearLayout.
     */
    private final LinearLayout mboundView0;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so 14 ids plus
        // the root make the 15 passed to mapBindings. For example, R.id.tvPaperlessHeading goes to slot 13,
        // which becomes tvPaperlessHeading.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inc_disclaimer, 1);
        sViewsWithIds.put(R.id.imgDiv, 2);
        sViewsWithIds.put(R.id.optionMerchCategoryGroups, 3);
        sViewsWithIds.put(R.id.name3, 4);
        sViewsWithIds.put(R.id.ivName3, 5);
        sViewsWithIds.put(R.id.optionActivateCardCtrls, 6);
        sViewsWithIds.put(R.id.name4, 7);
        sViewsWithIds.put(R.id.ivName4, 8);
        sViewsWithIds.put(R.id.optionThirdPtyPerms, 9);
        sViewsWithIds.put(R.id.name5, 10);
        sViewsWithIds.put(R.id.ivName5, 11);
        sViewsWithIds.put(R.id.optionPaperless, 12);
        sViewsWithIds.put(R.id.tvPaperlessHeading, 13);
        sViewsWithIds.put(R.id.scEnablePaperlessBill, 14);
    }

    public FragmentCompanySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCompanySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // resourceId is 0. The arguments follow the parent constructor's parameter order, not slot
        // order; for example, imgDiv comes from slot 2 and ivName3 from slot 5.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , bindings[1] != null ? LayoutDisclaimerBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.renlavex.clearspendviews.RenlaVexSwitch) bindings[14]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first execution clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a rebind instead of running executeBindings at once.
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
    public boolean setVariable(int variableId, Object variable) {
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
            // Clearing the flags is all this does. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
