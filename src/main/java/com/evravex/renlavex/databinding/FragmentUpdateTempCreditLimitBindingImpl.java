/*
 * Binds the update-temporary-credit-limit fragment layout through the data binding runtime. The
 * public constructor maps the inflated tree into a 12-slot array, and the private one casts each
 * slot into the typed views the superclass holds. The dirty-flag methods drive rebinding. Slot 0
 * is the root LinearLayout and slots 1 to 11 come from the id table built in the static block. No
 * binding variables or observed fields are declared, so a rebind only clears the dirty flag.
 */
package com.evravex.renlavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evravex.renlavex.R;

public class FragmentUpdateTempCreditLimitBindingImpl extends FragmentUpdateTempCreditLimitBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the slot decides which
        // superclass constructor argument the view becomes; for example, clearTempLimit is slot 10
        // and is passed first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_loader, 1);
        sViewsWithIds.put(R.id.creditEditHeading, 2);
        sViewsWithIds.put(R.id.llCreditLimit, 3);
        sViewsWithIds.put(R.id.updateTempCreditBox, 4);
        sViewsWithIds.put(R.id.tvErrorMsg, 5);
        sViewsWithIds.put(R.id.tempCreditExpHeading, 6);
        sViewsWithIds.put(R.id.tempLimitExpiry, 7);
        sViewsWithIds.put(R.id.commentsHeading, 8);
        sViewsWithIds.put(R.id.tempCreditUpdateComments, 9);
        sViewsWithIds.put(R.id.clearTempLimit, 10);
        sViewsWithIds.put(R.id.progressFirst, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentUpdateTempCreditLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root at index 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateTempCreditLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[10]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[6]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[9]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[4]
            );
        // Index 0 is the layout root, and its tag is cleared once the views have been mapped.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs after super() returns and sets all bits; this
                // assignment replaces them with the single bit 0x1, and any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not run while this binding
        // is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to evaluate; hasPendingBindings
            // then stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
