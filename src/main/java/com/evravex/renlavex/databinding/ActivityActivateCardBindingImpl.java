/*
 * Concrete data binding for activity_activate_card. A static table maps each view id to a slot in
 * an 18-element array that mapBindings fills from the view tree. The private constructor reads the
 * slots, wraps the three included layouts in their own bindings and passes everything to the
 * parent. A dirty-flag word guarded by this object's monitor records pending work: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and setViewModel only stores the
 * model, so no view is updated from it here.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.dashboard.management.cardActivation.ActivateCardViewModel;
import com.renlavex.ui.dashboard.management.managecard.refactored.CardDetailsView;

public class ActivityActivateCardBindingImpl extends ActivityActivateCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ScrollView mboundView0;
    private final ConstraintLayout mboundView1;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.topHeader, 4);
        ActivityActivateCardBindingImpl.sViewsWithIds.put(R.id.inc_disclaimer, 5);
        ActivityActivateCardBindingImpl.sViewsWithIds.put(R.id.incDisclaimer2, 6);
        ActivityActivateCardBindingImpl.sViewsWithIds.put(R.id.activate_card_header, 7);
        ActivityActivateCardBindingImpl.sViewsWithIds.put(R.id.activateMsg, 8);
        ActivityActivateCardBindingImpl.sViewsWithIds.put(R.id.cardDetails, 9);
        ActivityActivateCardBindingImpl.sViewsWithIds.put(R.id.tvError, 10);
        // R.id.message lands in slot 11, which the constructor passes on as tvTitle.
        ActivityActivateCardBindingImpl.sViewsWithIds.put(R.id.message, 11);
        ActivityActivateCardBindingImpl.sViewsWithIds.put(R.id.etCvv, 12);
        ActivityActivateCardBindingImpl.sViewsWithIds.put(R.id.activateLayout, 13);
        ActivityActivateCardBindingImpl.sViewsWithIds.put(R.id.btnActivate, 14);
        ActivityActivateCardBindingImpl.sViewsWithIds.put(R.id.tvCardActivated, 15);
        ActivityActivateCardBindingImpl.sViewsWithIds.put(R.id.tvCardActivatedMsg, 16);
        ActivityActivateCardBindingImpl.sViewsWithIds.put(R.id.btnDone, 17);
    }
    
    public ActivityActivateCardBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // 18 is the slot count, one more than 17, the highest index in the table.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, ActivityActivateCardBindingImpl.sIncludes, ActivityActivateCardBindingImpl.sViewsWithIds));
    }
    
    private ActivityActivateCardBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] populatedBindings) {
        // An include that is absent from the tree leaves its slot null, and the matching binding
        // field is then null rather than an error.
        super(dataBindingComponent, view, 0, (RenlaVexTextView)populatedBindings[7], (FrameLayout)populatedBindings[13], (RenlaVexTextView)populatedBindings[8], (RenlaVexButton)populatedBindings[14], (RenlaVexButton)populatedBindings[17], (CardDetailsView)populatedBindings[9], (RenlaVexEditTextView)populatedBindings[12], (populatedBindings[5] != null) ? LayoutDisclaimerNewBinding.bind((View)populatedBindings[5]) : null, (populatedBindings[6] != null) ? LayoutDisclaimerNewBinding.bind((View)populatedBindings[6]) : null, (LinearLayout)populatedBindings[2], (RelativeLayout)populatedBindings[3], (populatedBindings[4] != null) ? DashboardtopBinding.bind((View)populatedBindings[4]) : null, (RenlaVexTextView)populatedBindings[15], (RenlaVexTextView)populatedBindings[16], (RenlaVexTextView)populatedBindings[10], (RenlaVexTextView)populatedBindings[11]);
        // Starts with every bit set; invalidateAll below then replaces the value with 2.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views.
        this.llActivateCard.setTag((Object)null);
        this.llSuccessView.setTag((Object)null);
        (this.mboundView0 = (ScrollView)populatedBindings[0]).setTag((Object)null);
        (this.mboundView1 = (ConstraintLayout)populatedBindings[1]).setTag((Object)null);
        // Records this binding on the root view so that it can be retrieved from that view later.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view values are written here.
            this.mDirtyFlags = 0L;
        }
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Setting the value 2 makes hasPendingBindings report true until executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    /**
     * No observable fields are watched, so a field change never leads to a rebind.
     */
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    public boolean setVariable(final int n, final Object o) {
        boolean b;
        // Variable id 5 is the only id this binding accepts. It goes to setViewModel and returns
        // true, and any other id returns false.
        if (5 == n) {
            this.setViewModel((ActivateCardViewModel)o);
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void setViewModel(final ActivateCardViewModel mViewModel) {
        // Only stores the reference; it neither sets a dirty bit nor requests a rebind.
        this.mViewModel = mViewModel;
    }
}
