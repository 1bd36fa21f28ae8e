/*
 * Binds a RelativeLayout-rooted layout for data binding. A static table gives each of 20
 * identified views a slot, mapBindings fills a 21-slot array from the root, and the private
 * constructor casts each slot and passes it to the superclass as a typed field. No variables or
 * observable fields are bound, so the dirty flag only records whether a rebind is pending: the
 * constructor sets it through invalidateAll and executeBindings clears it.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evravex.renlavex.R;

public class ActivityNewTravelPlanBindingImpl extends ActivityNewTravelPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put maps a view ID to its slot in the bindings array; slot 0 is left for the root,
        // so the IDs fill 1 to 20, and R.id.btnSave, for example, lands in slot 19 and becomes the
        // third view argument to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.inc_disclaimer, 2);
        sViewsWithIds.put(R.id.homeLayout, 3);
        sViewsWithIds.put(R.id.tv_error, 4);
        sViewsWithIds.put(R.id.errorMessageEmpty, 5);
        sViewsWithIds.put(R.id.etDeparture, 6);
        sViewsWithIds.put(R.id.errorMessageReturn, 7);
        sViewsWithIds.put(R.id.etReturn, 8);
        sViewsWithIds.put(R.id.tvScreenName, 9);
        sViewsWithIds.put(R.id.errorMessageMaxLimit, 10);
        sViewsWithIds.put(R.id.etDomestic, 11);
        sViewsWithIds.put(R.id.rvDomestic, 12);
        sViewsWithIds.put(R.id.etInternational, 13);
        sViewsWithIds.put(R.id.rvInternational, 14);
        sViewsWithIds.put(R.id.btnLayout, 15);
        sViewsWithIds.put(R.id.llUpdate, 16);
        sViewsWithIds.put(R.id.btnDelete, 17);
        sViewsWithIds.put(R.id.btnUpdate, 18);
        sViewsWithIds.put(R.id.btnSave, 19);
        sViewsWithIds.put(R.id.progressFirst, 20);
    }

    /**
     * Starts with every bit set so a new binding counts as dirty; the shown code only ever stores
     * -1, 0x1 or 0 here.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityNewTravelPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root plus the 20 entries of sViewsWithIds; with sIncludes null, the top bar
        // and disclaimer includes in slots 1 and 2 are wrapped by hand in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityNewTravelPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; each cast must match the view type the
        // layout declares for that ID or a ClassCastException is thrown here, and the two includes
        // become null bindings when their slot is empty.
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[19]
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[18]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[10]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[6]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[11]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[13]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , bindings[2] != null ? LayoutDisclaimerBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , bindings[1] != null ? DashboardtopBinding.bind((android.view.View) bindings[1]) : null
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so that executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the flag write is locked; requestRebind runs after the lock is released. Trace: -1
        // at construction, 0x1 after this call, 0 after executeBindings, when hasPendingBindings
        // turns false.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so there is nothing to observe and no field
        // change marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no bound expressions; only the dirty state is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
