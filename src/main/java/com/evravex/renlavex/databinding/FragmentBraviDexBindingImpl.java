/*
 * Concrete binding for the transaction authorization layout. A static table maps each view id to a
 * slot in an 18-element array, mapBindings fills that array from the inflated tree, and the
 * private constructor passes the slots to the parent's fields. The layout declares no variables or
 * observed fields, so the dirty flags only record whether a rebind is pending, and executeBindings
 * writes nothing to the views.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;

public class FragmentBraviDexBindingImpl extends FragmentBraviDexBinding {

    /**
     * No included layouts are mapped, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids take slots 1 to 17; for example,
        // R.id.tvAmount lands in slot 8 and is later cast into the tvAmount field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constLayInner, 1);
        sViewsWithIds.put(R.id.tvWarning, 2);
        sViewsWithIds.put(R.id.llWarning, 3);
        sViewsWithIds.put(R.id.tvWarning1, 4);
        sViewsWithIds.put(R.id.tvSubHeading, 5);
        sViewsWithIds.put(R.id.tvMerchantName, 6);
        sViewsWithIds.put(R.id.tvCardInfo, 7);
        sViewsWithIds.put(R.id.tvAmount, 8);
        sViewsWithIds.put(R.id.tvDatetime, 9);
        sViewsWithIds.put(R.id.navigateMerchantapp, 10);
        sViewsWithIds.put(R.id.tvInfo3, 11);
        sViewsWithIds.put(R.id.tvInfo4, 12);
        sViewsWithIds.put(R.id.viewLockUnlockCard, 13);
        sViewsWithIds.put(R.id.tvLockUnlock, 14);
        sViewsWithIds.put(R.id.viewContactUs, 15);
        sViewsWithIds.put(R.id.tv_contact_us, 16);
        sViewsWithIds.put(R.id.progress_loader, 17);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBraviDexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: one for the root plus the 17 ids in sViewsWithIds, so it must grow
        // with that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentBraviDexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false. Each cast index must match the slot in sViewsWithIds; for
        // example, slot 16 from tv_contact_us becomes tvContactUs.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (RenlaVexButton) bindings[10]
            , (ProgressBar) bindings[17]
            , (RenlaVexTextView) bindings[8]
            , (RenlaVexTextView) bindings[7]
            , (RenlaVexTextView) bindings[16]
            , (RenlaVexTextView) bindings[9]
            , (RenlaVexTextView) bindings[11]
            , (RenlaVexTextView) bindings[12]
            , (RenlaVexTextView) bindings[14]
            , (RenlaVexTextView) bindings[6]
            , (RenlaVexTextView) bindings[5]
            , (RenlaVexTextView) bindings[2]
            , (RenlaVexTextView) bindings[4]
            , (CardView) bindings[15]
            , (CardView) bindings[13]
            );
        // The root's tag from inflation is cleared, and setRootTag then attaches this binding to
        // the root view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit, the only flag this
                // binding uses.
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
        // No variables are declared, so any id is accepted and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; with no variables there is nothing to write to the views, and
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so pending work is reported even before the constructor's
     * invalidateAll; every read and write is guarded by synchronized on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
