/*
 * Concrete binding for the card-type dropdown. The public constructor maps the root and its three
 * children into a four-slot array, and the private one passes the children to the base class and
 * clears the root's tag. With no variables and no bound expressions, its only state is one long of
 * dirty bits kept under the instance lock. invalidateAll sets 0x1 and requests a rebind,
 * hasPendingBindings reports true while any bit is set, and executeBindings clears the bits
 * without writing to any view.
 */
package com.evravex.renlavex.databinding;

import android.view.View;

import com.evravex.renlavex.R;

public class LayoutCreateCardDropdownBindingImpl extends LayoutCreateCardDropdownBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the mapped array; slot 0 holds the root.
        sViewsWithIds.put(R.id.tvPhysicalCard, 1);
        sViewsWithIds.put(R.id.physicalCardBottomLine, 2);
        sViewsWithIds.put(R.id.tvVirtualCard, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCreateCardDropdownBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCreateCardDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the line view first, so bindings[2] comes before bindings[1]
        // and bindings[3].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[1]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and the result is true for every
        // id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
