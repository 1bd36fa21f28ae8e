/*
 * Concrete data binding for activity_saved_travel with no variables or expressions: it maps the
 * layout's views once into the base class fields and tracks only a dirty flag. The static table
 * gives each view id a slot in the array that mapBindings fills, and the private constructor casts
 * each slot to its field type. invalidateAll marks the binding dirty and requests a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports whether the flag is still set.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.evravex.renlavex.R;

public class ActivitySavedTravelBindingImpl extends ActivitySavedTravelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root; the array is sized 14 to cover slots 0
        // to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.inc_disclaimer, 2);
        sViewsWithIds.put(R.id.noTravelItem, 3);
        sViewsWithIds.put(R.id.emptyImage, 4);
        sViewsWithIds.put(R.id.emptyMessage, 5);
        sViewsWithIds.put(R.id.travelListItem, 6);
        sViewsWithIds.put(R.id.tvTravelMessage, 7);
        sViewsWithIds.put(R.id.tvEditTravel, 8);
        sViewsWithIds.put(R.id.maxTravelList, 9);
        sViewsWithIds.put(R.id.hr, 10);
        sViewsWithIds.put(R.id.rvTravelList, 11);
        sViewsWithIds.put(R.id.btnAddTravel, 12);
        // progressFirst is the id that fills the progressBar field.
        sViewsWithIds.put(R.id.progressFirst, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySavedTravelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and places each view listed in sViewsWithIds at its slot. For
        // example, the view with id btnAddTravel lands at index 12, which the next constructor
        // casts to RenlaVexButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySavedTravelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The includes at slots 2 and 1 are wrapped through their own bind methods when present;
        // otherwise those fields get null.
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
            , (android.view.View) bindings[10]
            , bindings[2]!=null?LayoutDisclaimerBinding.bind((android.view.View) bindings[2]):null
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , bindings[1]!=null?DashboardtopBinding.bind((android.view.View) bindings[1]):null
            , (android.widget.LinearLayout) bindings[6]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            );
        // The root at slot 0 must be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then stores this binding on the root with setRootTag, so a later
        // lookup of the binding for this root returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags across threads, and requestRebind runs after the lock is
        // released.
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
        // Accepts any variable id and reports it as set, without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, since the local field count is 0, so no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing the bindings only clears the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
