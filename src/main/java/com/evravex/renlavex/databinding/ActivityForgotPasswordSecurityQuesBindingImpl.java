/*
 * Binds the forgot-password security-question layout to its view model by copying the model's
 * expiryKey and lastFourKey strings into the tags of two edit-text views. The static table and
 * mapBindings fill an 11-slot array of views, and the private constructor casts those slots into
 * the base class fields. setModel and invalidateAll set bits in mDirtyFlags under the object's
 * lock and then request a rebind. executeBindings takes and clears those bits under the same lock,
 * and uses them to decide whether the tags are rewritten. No observable fields are registered, so
 * onFieldChange never asks for a rebind.
 */
package com.evravex.renlavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evravex.renlavex.R;

public class ActivityForgotPasswordSecurityQuesBindingImpl extends ActivityForgotPasswordSecurityQuesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot index in the bindings array. Slots 0 to 2 are absent from this
        // table and are filled by mapBindings from the layout's own binding tags: the root and the
        // two edit texts.
        sViewsWithIds.put(R.id.include14, 3);
        sViewsWithIds.put(R.id.tvHeading, 4);
        sViewsWithIds.put(R.id.tvInfo2, 5);
        sViewsWithIds.put(R.id.tv_info3, 6);
        sViewsWithIds.put(R.id.errormessage, 7);
        sViewsWithIds.put(R.id.tv_info4, 8);
        sViewsWithIds.put(R.id.nextBtn, 9);
        sViewsWithIds.put(R.id.progressFirst, 10);
    }

    public ActivityForgotPasswordSecurityQuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, which covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordSecurityQuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. The included top bar at slot 3 is bound as
        // DashboardtopBinding only when that view exists, and is passed as null otherwise.
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[2]
            , (bindings[3] != null) ? com.evravex.renlavex.databinding.DashboardtopBinding.bind((android.view.View) bindings[3]) : null
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[1]
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[6]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
            );
        // The layout's binding tags are cleared so that the tags these views carry later come only
        // from the model keys written in executeBindings.
        this.expiryDate.setTag(null);
        this.lastFour.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Ends construction with a full rebind, so the first binding pass writes the tags even if
        // no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by bit 1. That
                // bit still falls inside the 0x3 mask, so everything is reapplied.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of the model. For any other id the method returns false, which
        // tells the caller the variable was not handled.
        if (4 == variableId) {
            setModel((com.evravex.renlavex.forgotpassword.ForgotPasswordSecurityQuesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evravex.renlavex.forgotpassword.ForgotPasswordSecurityQuesViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are notified before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // during this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelExpiryKey = null;
        java.lang.String modelLastFourKey = null;
        com.evravex.renlavex.forgotpassword.ForgotPasswordSecurityQuesViewModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both keys stay null, and the tags below are cleared.
                if (model != null) {
                    // read model.expiryKey
                    modelExpiryKey = model.expiryKey;
                    // read model.lastFourKey
                    modelLastFourKey = model.lastFourKey;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after only setModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
            // tags are written.
            this.expiryDate.setTag(modelExpiryKey);
            this.lastFour.setTag(modelLastFourKey);
        }
    }
    // bit 0: model changed; bit 1: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
