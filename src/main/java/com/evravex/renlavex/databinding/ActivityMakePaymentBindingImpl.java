package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.lifecycle.LifecycleOwner;

import com.evravex.renlavex.R;

public class ActivityMakePaymentBindingImpl extends ActivityMakePaymentBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (chDetails) includes fragment_make_payment, and the include's binding lands in
        // slot 3. 13 slots cover indexes 0 to 12.
        sIncludes = new IncludedLayouts(13);
        sIncludes.layouts[1] = new String[] {"fragment_make_payment"};
        sIncludes.indexes[1] = new int[] {3};
        sIncludes.layoutIds[1] = new int[] {R.layout.fragment_make_payment};
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.progressLoader, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.topStatusLayout, 6);
        sViewsWithIds.put(R.id.tvTopStatusMessage, 7);
        sViewsWithIds.put(R.id.ivCloseStatus, 8);
        sViewsWithIds.put(R.id.tvActiveSchedulePaymentInfo, 9);
        sViewsWithIds.put(R.id.automaticPaymentSetview, 10);
        sViewsWithIds.put(R.id.tvPaymentInfo, 11);
        sViewsWithIds.put(R.id.tabPager, 12);
    }
    // views
    private final FragmentMakePaymentBinding mboundView1;

    public ActivityMakePaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMakePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (bindings[2] != null) ? com.evravex.renlavex.databinding.DashboardtopBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[9]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[11]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            );
        this.chDetails.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView1 = (FragmentMakePaymentBinding) bindings[3];
        // The nested binding is driven by the overrides below: invalidation, pending state,
        // lifecycle owner and execution all reach it.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is 0x1. There are no expressions of its own, so the flag serves
                // only to schedule the pass that runs the nested binding.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its LiveData is observed on the same
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since nothing else here depends on them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
