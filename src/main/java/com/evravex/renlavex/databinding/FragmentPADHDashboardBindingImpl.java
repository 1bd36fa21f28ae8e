/*
 * Builds the dashboard binding. The public constructor has ViewDataBinding.mapBindings collect the
 * layout's views into a 12-slot array, with sViewsWithIds deciding which view id lands in which
 * slot, and the private constructor casts those slots into the base class fields. One dirty-flag
 * word, guarded by the instance lock, tracks pending work: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. The
 * model arrives through setVariable or setModel and is stored on the base class.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.CompanyVsControlAccountSelectionView;
import com.renlavex.ui.dashboard.home.PA_DH_DashboardViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class FragmentPADHDashboardBindingImpl extends FragmentPADHDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, the view with
        // R.id.appBar is placed at index 2, which the private constructor reads back as the
        // AppBarLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.llCardCloseUpdateStatus, 3);
        sViewsWithIds.put(R.id.ivStatusIcon, 4);
        sViewsWithIds.put(R.id.tvUpdateStatus, 5);
        sViewsWithIds.put(R.id.closeActionCard, 6);
        sViewsWithIds.put(R.id.companyLayout, 7);
        sViewsWithIds.put(R.id.viewTxnNotificationHeader, 8);
        // Slots 9 to 11 feed fields whose names differ from their ids: companyVsControlSelection
        // becomes companyandcontrolaccountview, notificationTab becomes tabLayout and tab_pager
        // becomes tabPager.
        sViewsWithIds.put(R.id.companyVsControlSelection, 9);
        sViewsWithIds.put(R.id.notificationTab, 10);
        sViewsWithIds.put(R.id.tab_pager, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Comes from slot 1 of the bindings array: it is bound as a FragmentBalanceAndPaymentBinding
     * when that slot is filled and is null otherwise.
     */
    @Nullable
    private final FragmentBalanceAndPaymentBinding mboundView01;

    /**
     * Starts at -1, so every bit reads as pending until the constructor's invalidateAll narrows it
     * to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentPADHDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 must cover the highest slot in sViewsWithIds, which is 11, plus slot 0
        // for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPADHDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (ImageView) bindings[6]
            , (LinearLayoutCompat) bindings[7]
            , (CompanyVsControlAccountSelectionView) bindings[9]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TabLayout) bindings[10]
            , (ViewPager2) bindings[11]
            , (AppCompatTextView) bindings[5]
            , (RenlaVexTextView) bindings[8]
            );
        // Slot 0 is the root LinearLayout; clearing its tag removes the layout tag left on it by
        // data-binding inflation.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = bindings[1] != null ? FragmentBalanceAndPaymentBinding.bind((View) bindings[1]) : null;
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; the base class decides when executeBindings actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x2 set by invalidateAll, counts as pending until
            // executeBindings resets the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the "model" variable
        if (4 == variableId) {
            setModel((PA_DH_DashboardViewModel) variable);
        }
        else {
            // Any id other than 4 is not a variable of this layout, so returning false tells the
            // caller nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PA_DH_DashboardViewModel model) {
        // Only stores the reference; no flag is set and no rebind is requested here.
        this.mModel = model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no local fields (the count passed to the base is 0), so no field
        // change ever requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero is the whole binding pass; no view is written from the
            // model here.
            mDirtyFlags = 0;
        }
    }
}
