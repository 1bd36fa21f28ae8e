package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no variables, so executeBindings only clears the dirty flag.
 */
public class AlertdialogFlatthemeBindingImpl extends AlertdialogFlatthemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root FrameLayout, found without an id. Slots 1 to 10 here must match the
        // casts in the private constructor.
        sViewsWithIds.put(2131364209, 1);
        sViewsWithIds.put(2131364133, 2);
        sViewsWithIds.put(2131362248, 3);
        sViewsWithIds.put(2131364170, 4);
        sViewsWithIds.put(2131363678, 5);
        sViewsWithIds.put(2131362540, 6);
        sViewsWithIds.put(2131363294, 7);
        sViewsWithIds.put(2131364012, 8);
        sViewsWithIds.put(2131364328, 9);
        sViewsWithIds.put(2131364147, 10);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public AlertdialogFlatthemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AlertdialogFlatthemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Spinner) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[2]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[10]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one flag, so invalidating sets just 0x1.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flags makes hasPendingBindings return false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
