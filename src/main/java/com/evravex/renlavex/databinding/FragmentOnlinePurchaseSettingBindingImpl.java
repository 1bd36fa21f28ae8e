/*
 * Concrete binding for the online purchase setting layout. Its static table maps nine view ids to
 * slots 1 to 9, and slot 0 is the root ConstraintLayout, which is stored as frameLayout12.
 * setVariable routes the header variable id to setHeader, which only stores the value.
 * executeBindings only clears the dirty flag, so the header is kept in this binding but is not
 * written to any view here.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evravex.renlavex.R;

public class FragmentOnlinePurchaseSettingBindingImpl extends FragmentOnlinePurchaseSettingBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is listed as included here. The disclaimer is reached through its slot and
        // bound by hand in the constructor.
        sIncludes = null;
        // Slot numbers must match the bindings[n] indexes that the private constructor casts. For
        // example, sc_enable_onlinepurchase is slot 8 and becomes scEnableOnlinepurchase.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inc_disclaimer, 1);
        sViewsWithIds.put(R.id.tv_fpIcon, 2);
        sViewsWithIds.put(R.id.tv_info_1, 3);
        sViewsWithIds.put(R.id.tv_link_more, 4);
        sViewsWithIds.put(R.id.view_divider, 5);
        sViewsWithIds.put(R.id.ll_switch, 6);
        sViewsWithIds.put(R.id.tv_touchid_heading, 7);
        sViewsWithIds.put(R.id.sc_enable_onlinepurchase, 8);
        sViewsWithIds.put(R.id.barrier_end, 9);
    }

    public FragmentOnlinePurchaseSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot 0 plus nine mapped ids, enough to hold the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOnlinePurchaseSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. bindings[1] is the include's root: when
        // it is present it is wrapped by LayoutDisclaimerNewBinding.bind, otherwise incDisclaimer
        // becomes null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[1] != null ? LayoutDisclaimerNewBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (com.renlavex.clearspendviews.RenlaVexSwitch) bindings[8]
            , (com.renlavex.clearspendviews.FontAwesomeProTextView) bindings[2]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[3]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.frameLayout12.setTag(null);
        // Associates this binding with the root, so that later library lookups on that view find
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit invalidateAll sets. Any nonzero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is pending, including the all-ones initial value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of header
        if (2 == variableId) {
            // The cast throws ClassCastException if a non-String value arrives under this id.
            setHeader((java.lang.String) variable);
        }
        else {
            // Any other id returns false, so the caller learns this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable String Header) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mHeader = Header;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state without touching any view, mHeader included.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
