/*
 * Concrete binding that holds no variables and observes no fields. The constructor maps the view
 * tree into three slots, the root LinearLayout and the two cards, and then marks the binding
 * dirty. executeBindings only clears that flag and writes nothing to the views.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.evravex.renlavex.R;

public class FragmentWelveMexOptionsBindingImpl extends FragmentWelveMexOptionsBinding  {

    
    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each card id to its slot in the bindings array that mapBindings fills; slot 0 is taken
     * by the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardSpendingLimits, 1);
        sViewsWithIds.put(R.id.cardMerchantGroups, 2);
    }
    
    private final LinearLayout mboundView0;
    
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with the
     * single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    
    public FragmentWelveMexOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWelveMexOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes first because the base constructor takes cardMerchantGroups before
        // cardSpendingLimits, and sViewsWithIds put cardMerchantGroups in slot 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with root, so the data binding library can find the binding from
        // the view later.
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; hasPendingBindings reports true until it runs.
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
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the dirty bits under the same lock used by invalidateAll; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
