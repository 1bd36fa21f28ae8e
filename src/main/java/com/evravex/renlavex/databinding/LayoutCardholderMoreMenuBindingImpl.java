package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.evravex.renlavex.R;

/**
 * Concrete binding with no variables and no observed fields, so a binding pass only clears the
 * dirty flag.
 */
public class LayoutCardholderMoreMenuBindingImpl extends LayoutCardholderMoreMenuBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the array filled by mapBindings. For example,
        // tv_manage_cards maps to 4, and bindings[4] becomes the tvManageCards argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navmenu_more_list, 1);
        sViewsWithIds.put(R.id.tv_view_transaction, 2);
        sViewsWithIds.put(R.id.tv_manage_user_profile, 3);
        sViewsWithIds.put(R.id.tv_manage_cards, 4);
        sViewsWithIds.put(R.id.tv_paperless, 5);
        sViewsWithIds.put(R.id.virtual_card_more_list, 6);
        sViewsWithIds.put(R.id.tv_vc_view_virtual_card, 7);
        sViewsWithIds.put(R.id.tv_vcview_transaction, 8);
        sViewsWithIds.put(R.id.virtual_card_close_list, 9);
        sViewsWithIds.put(R.id.tv_vc_update_card, 10);
        sViewsWithIds.put(R.id.tv_vc_close_card, 11);
        sViewsWithIds.put(R.id.tv_vc_lock_card, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutCardholderMoreMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are the root at 0 plus the twelve ids above; this count must grow with
        // any id added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutCardholderMoreMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[3]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[11]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[12]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[10]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Slot 0 is always the layout root, which is never in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups from that view return it.
        setRootTag(root);
        // Marks the binding dirty so a first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else can become dirty.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to views; clearing the flags makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
