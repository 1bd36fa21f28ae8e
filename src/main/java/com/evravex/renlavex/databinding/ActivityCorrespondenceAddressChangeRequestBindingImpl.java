/*
 * Binds the correspondence-address layout to the view fields of its abstract binding, with no data
 * flowing into the views. mapBindings locates sixteen views, and the constructor hands them to the
 * superclass and clears the tags on the root and the ConstraintLayout. No variables or observed
 * fields exist, so setVariable, onFieldChange and executeBindings make no view updates, and the
 * rebind cycle only sets and clears one dirty bit.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.evravex.renlavex.R;

public class ActivityCorrespondenceAddressChangeRequestBindingImpl extends ActivityCorrespondenceAddressChangeRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * The -1 start value is replaced by invalidateAll in the constructor, after which only bit 1
     * is ever used.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 15 come from these ids; slot 0 is the root NestedScrollView and slot 1 the
        // ConstraintLayout, both found by their tags.
        sViewsWithIds.put(R.id.inc_disclaimer, 2);
        sViewsWithIds.put(R.id.contactInfoHeading, 3);
        sViewsWithIds.put(R.id.otherAddress, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.addressOne, 6);
        sViewsWithIds.put(R.id.cardAddress, 7);
        sViewsWithIds.put(R.id.addressLineTwo, 8);
        sViewsWithIds.put(R.id.homeAddress, 9);
        sViewsWithIds.put(R.id.addressLineThree, 10);
        sViewsWithIds.put(R.id.statementAddress, 11);
        sViewsWithIds.put(R.id.addComments, 12);
        sViewsWithIds.put(R.id.commentsUpdate, 13);
        sViewsWithIds.put(R.id.applyBtn, 14);
        sViewsWithIds.put(R.id.sendRequestBtn, 15);
    }


    public ActivityCorrespondenceAddressChangeRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityCorrespondenceAddressChangeRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                                  View root,
                                                                  Object[] bindings) {
        // 0 observer slots, since nothing is observed; the disclaimer binding is null when slot 2
        // holds no view.
        super(bindingComponent, root, 0
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[12]
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[10]
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[6]
                , (com.renlavex.clearspendviews.RenlaVexButton) bindings[14]
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
                , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[13]
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[9]
                , (null != bindings[2] ? com.evravex.renlavex.databinding.LayoutDisclaimerBinding.bind((android.view.View) bindings[2]) : null)
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
                , (com.renlavex.clearspendviews.RenlaVexButton) bindings[15]
                , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[11]
                , (android.view.View) bindings[5]
        );
        this.fragmentContactInfoChangeRequest.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 1, so a first executeBindings runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and every id returns true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so there is nothing to handle and every call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending bit, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
