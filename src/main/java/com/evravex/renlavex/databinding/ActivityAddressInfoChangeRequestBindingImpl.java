/*
 * Concrete binding for activity_address_info_change_request that resolves the layout's views once
 * and hands them to the abstract parent. A static table gives 31 view ids the slots 2 to 32.
 * mapBindings fills a 33-slot array from the root, placing the root at slot 0 and a tagged
 * LinearLayout at slot 1, which the table does not list. The private constructor casts each slot
 * to its widget type in the parent's parameter order and clears the tags of slots 0 and 1. No
 * variables are bound, so the dirty-flag methods only record whether a rebind is pending.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;

public class ActivityAddressInfoChangeRequestBindingImpl extends ActivityAddressInfoChangeRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included-layout table is used; the disclaimer is listed in sViewsWithIds at slot 2
        // like any other view and is wrapped in a LayoutDisclaimerBinding in the constructor.
        sIncludes = null;

        // Slots 0 and 1 are not listed because mapBindings places those two views by their tags
        // instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inc_disclaimer, 2);
        sViewsWithIds.put(R.id.contactInfoHeading, 3);
        sViewsWithIds.put(R.id.addressTypeText, 4);
        sViewsWithIds.put(R.id.country, 5);
        sViewsWithIds.put(R.id.countryUpdateDown, 6);
        sViewsWithIds.put(R.id.countryError, 7);
        sViewsWithIds.put(R.id.addressLineOne, 8);
        sViewsWithIds.put(R.id.addressLineOneUpdate, 9);
        sViewsWithIds.put(R.id.addressLineOneUpdateError, 10);
        sViewsWithIds.put(R.id.addressLineTwo, 11);
        sViewsWithIds.put(R.id.addressLineTwoUpdate, 12);
        sViewsWithIds.put(R.id.addressLineTwoUpdateError, 13);
        sViewsWithIds.put(R.id.addressLineThree, 14);
        sViewsWithIds.put(R.id.addressLineThreeUpdate, 15);
        sViewsWithIds.put(R.id.addressLineThreeUpdateError, 16);
        sViewsWithIds.put(R.id.ll_work_address_related_fields, 17);
        sViewsWithIds.put(R.id.state, 18);
        sViewsWithIds.put(R.id.stateUpdateDown, 19);
        sViewsWithIds.put(R.id.stateError, 20);
        sViewsWithIds.put(R.id.zipCode, 21);
        sViewsWithIds.put(R.id.zipCodeUpdate, 22);
        sViewsWithIds.put(R.id.zipCodeUpdateError, 23);
        sViewsWithIds.put(R.id.city, 24);
        sViewsWithIds.put(R.id.cityUpdate, 25);
        sViewsWithIds.put(R.id.cityUpdateError, 26);
        sViewsWithIds.put(R.id.addCommentsLayout, 27);
        sViewsWithIds.put(R.id.addComments, 28);
        sViewsWithIds.put(R.id.commentsUpdate, 29);
        sViewsWithIds.put(R.id.commentsUpdateError, 30);
        sViewsWithIds.put(R.id.applyBtn, 31);
        sViewsWithIds.put(R.id.sendRequestBtn, 32);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityAddressInfoChangeRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest slot, 32. A new view needs a new slot above that, a
        // larger count here and a cast at the matching parameter position below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityAddressInfoChangeRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, country,
        // countryError and countryUpdateDown read slots 5, 7 and 6, because the table gives
        // countryUpdateDown slot 6 and countryError slot 7.
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[9]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[10]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[14]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[15]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[16]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[11]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[12]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[13]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[31]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[24]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[25]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[26]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[29]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[30]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[3]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (bindings[2] != null) ? LayoutDisclaimerBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[17]
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[32]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[18]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[20]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[19]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[21]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[22]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[23]
            );
        // Slot 1 was placed by its tag, so that tag is cleared once the view is captured. Slot 0,
        // the NestedScrollView root, gets the same treatment next.
        this.fragmentContactInfoChangeRequest.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so later lookups from the view return this instance;
        // invalidateAll then requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only change tracked is invalidation of the whole
                // binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidation until executeBindings next runs; the lock is the same one the
        // writers take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored, so the return value is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view is updated because no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
