/*
 * Concrete binding for fragment_update_credit_limit that has no variables and no observed data: it
 * looks up the layout's views once and hands them to the superclass. The static id table gives
 * each view's array position, and the constructor casts those positions into the superclass
 * fields. The dirty-flag methods only keep the library's rebind cycle working, and a pass of
 * executeBindings just clears the single invalidation bit.
 */
package com.evravex.renlavex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.evravex.renlavex.R;

public class FragmentUpdateCreditLimitBindingImpl extends FragmentUpdateCreditLimitBinding {
    // dirty flag
    private  long mDirtyFlags = -1L;
    // static privates
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Positions 1 to 16 here, plus the root at 0, make up the 17-slot array passed to mapBindings.
     * R.id.progressFirst at slot 3 is the view stored as progressBar.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.updateCardText, 1);
        sViewsWithIds.put(R.id.progress_loader, 2);
        sViewsWithIds.put(R.id.progressFirst, 3);
        sViewsWithIds.put(R.id.creditEditHeading, 4);
        sViewsWithIds.put(R.id.llCreditLimit, 5);
        sViewsWithIds.put(R.id.updateCreditBox, 6);
        sViewsWithIds.put(R.id.tempCreditEditHeading, 7);
        sViewsWithIds.put(R.id.llTempCreditLimit, 8);
        sViewsWithIds.put(R.id.tempCreditLimit, 9);
        sViewsWithIds.put(R.id.tempCreditExpHeading, 10);
        sViewsWithIds.put(R.id.tempLimitExpiry, 11);
        sViewsWithIds.put(R.id.commentsHeading, 12);
        sViewsWithIds.put(R.id.creditUpdateComments, 13);
        sViewsWithIds.put(R.id.tempLimit, 14);
        sViewsWithIds.put(R.id.tempLimitText, 15);
        sViewsWithIds.put(R.id.reqTempLimit, 16);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentUpdateCreditLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateCreditLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, 
                    java.lang.Object[] bindings) {
        // 0 observed slots, matching onFieldChange, which always returns false. Arguments follow
        // the superclass constructor's parameter order, not the order of the table above.
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[12]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[16]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[10]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[9]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[14]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[11]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[15]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[1]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[6]
            );
        // The root LinearLayout at slot 0 is held only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, so hasPendingBindings is true until the first executeBindings pass
        // clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables; the method stores nothing and reports true for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial all-ones value; 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views take expression values, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
