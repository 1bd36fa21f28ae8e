/*
 * Concrete binding for activity_add_payer that resolves the layout's views once and passes them to
 * the abstract parent's constructor. A static table gives each of 26 view ids a slot from 1 to 26,
 * and mapBindings fills a 27-slot array from the root with the root itself at slot 0. The private
 * constructor casts each slot to its widget type in the order the parent expects. No variables are
 * bound, so the dirty-flag methods only record whether a rebind has been requested and run.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravex.renlavex.R;

public class ActivityAddPayerBindingImpl extends ActivityAddPayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included-layout table is used. The topbar and disclaimer sit in sViewsWithIds at
        // slots 1 and 2 like plain views and are wrapped in their own bindings in the constructor.
        sIncludes = null;

        // Keys are view ids and values are slot indexes in the array from mapBindings. Slot 0 is
        // not listed because the root takes it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.inc_disclaimer, 2);
        sViewsWithIds.put(R.id.home_layout, 3);
        sViewsWithIds.put(R.id.tv_screen_title, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.radio_checking, 6);
        sViewsWithIds.put(R.id.radio_saving, 7);
        sViewsWithIds.put(R.id.tlABARouting, 8);
        sViewsWithIds.put(R.id.etABARouting, 9);
        sViewsWithIds.put(R.id.llBankAccountEdit, 10);
        sViewsWithIds.put(R.id.tvBankAccountLastfour, 11);
        sViewsWithIds.put(R.id.tvEdit, 12);
        sViewsWithIds.put(R.id.llBankAccount, 13);
        sViewsWithIds.put(R.id.tlBankAccount, 14);
        sViewsWithIds.put(R.id.etBankAccount, 15);
        sViewsWithIds.put(R.id.tlConfirmBankAccount, 16);
        sViewsWithIds.put(R.id.etConfirmBank, 17);
        sViewsWithIds.put(R.id.tlAccountName, 18);
        sViewsWithIds.put(R.id.etAccountName, 19);
        sViewsWithIds.put(R.id.tlAccountNickname, 20);
        sViewsWithIds.put(R.id.etAccountNickname, 21);
        sViewsWithIds.put(R.id.cbDefault, 22);
        sViewsWithIds.put(R.id.btn_add_payment, 23);
        sViewsWithIds.put(R.id.progressBar, 24);
        sViewsWithIds.put(com.evravex.renlavex.R.id.privacyPolicyTV, 25);
        sViewsWithIds.put(com.evravex.renlavex.R.id.searchResultRv, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddPayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot, 26, so every index fits. Adding a view needs a new
        // slot, a larger count here and a cast at the matching position below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAddPayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot for the matching parent parameter. For example, btnAddPayment
        // comes first and reads bindings[23], the slot the table gives R.id.btn_add_payment. Each
        // include is wrapped only when its slot is non-null; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexButton) bindings[23]
            , (com.renlavex.clearspendviews.RenlaVexCheckBox) bindings[22]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[9]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[19]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[21]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[15]
            , (com.renlavex.clearspendviews.RenlaVexEditTextView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (bindings[2] != null) ? LayoutDisclaimerBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[24]
            , (com.renlavex.clearspendviews.RenlaVexRadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexRadioButton) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (bindings[1] != null) ? DashboardtopBinding.bind((android.view.View) bindings[1]) : null
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[11]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[12]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
            
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]);
        // Slot 0 is the root, cast to RelativeLayout, and the tag mapBindings read from it is
        // cleared once it is captured.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so later lookups from the view return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the same lock that hasPendingBindings and
                // executeBindings take, so all access to it is serialized.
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
        // Returns true for any variable id; nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is zero, so no change
        // is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; there are no expressions to evaluate, so a rebind leaves the views
        // as they are.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
