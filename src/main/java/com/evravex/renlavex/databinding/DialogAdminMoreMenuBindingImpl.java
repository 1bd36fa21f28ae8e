/*
 * Concrete binding for the admin more-menu dialog. mapBindings fills six slots: the root
 * LinearLayout in slot 0 and five id-bearing views in slots 1 to 5. The private constructor hands
 * the five views to the parent in field order. With no variables and no observed fields, the dirty
 * flag is the only state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * tests it.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;

public class DialogAdminMoreMenuBindingImpl extends DialogAdminMoreMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow put order: cardsCell 1, navmenuMoreCards 2, notificationCell 3,
        // notificationCount 4, dashboardNavMoreNotification 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardsCell, 1);
        sViewsWithIds.put(R.id.navmenuMoreCards, 2);
        sViewsWithIds.put(R.id.notificationCell, 3);
        sViewsWithIds.put(R.id.notificationCount, 4);
        sViewsWithIds.put(R.id.dashboardNavMoreNotification, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAdminMoreMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAdminMoreMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as slots 1, 5, 2, 3, 4. dashboardNavMoreNotification is mapped last but is the
        // parent's second parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit used in this class.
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
        // No ids are recognised; true is returned unconditionally.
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
            // After this, hasPendingBindings returns false until invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
