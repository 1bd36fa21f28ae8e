/*
 * Binds the card profile layout through the data binding library. The static block maps view ids
 * to slots of a 47-entry array. The public constructor has mapBindings fill that array from the
 * inflated tree, and the private constructor passes the slots to the superclass as typed views.
 * Binding state is one long of dirty flags guarded by the instance lock: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero. No variables or observable fields are bound, so a rebind writes nothing into any view.
 */
package com.evravex.renlavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravex.renlavex.R;

public class FragmentCardProfileBindingImpl extends FragmentCardProfileBinding {

    /**
     * Set to null in the static block, so mapBindings gets no include table; the disclaimer view
     * in slot 2 is instead bound separately in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are not in this map, so
     * mapBindings places those two views from their tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 2 through 46 with no gaps, which is why the array size passed to
        // mapBindings is 47 (highest slot 46 plus one).
        sViewsWithIds.put(R.id.rrRefactoredStringsDisclaimer, 2);
        sViewsWithIds.put(R.id.rr_card_profile_spacing_top, 3);
        sViewsWithIds.put(R.id.rr_card_profile_iv_share, 4);
        sViewsWithIds.put(R.id.rr_card_profile_tv_member_id, 5);
        sViewsWithIds.put(R.id.rr_card_profile_tv_valid_date, 6);
        sViewsWithIds.put(R.id.rr_card_profile_tv_account_number_label, 7);
        sViewsWithIds.put(R.id.rr_card_profile_tv_account_number, 8);
        sViewsWithIds.put(R.id.rr_card_profile_iv_account_copy, 9);
        sViewsWithIds.put(R.id.rr_card_profile_tv_sort_code_label, 10);
        sViewsWithIds.put(R.id.rr_card_profile_tv_sort_code, 11);
        sViewsWithIds.put(R.id.rr_card_profile_cl_personalized_content, 12);
        sViewsWithIds.put(R.id.rr_card_profile_cl_custom_content, 13);
        sViewsWithIds.put(R.id.rr_card_profile_tv_header_1, 14);
        sViewsWithIds.put(R.id.rr_card_profile_tv_paragraph_1, 15);
        sViewsWithIds.put(R.id.rr_card_profile_tv_header_2, 16);
        sViewsWithIds.put(R.id.rr_card_profile_tv_paragraph_2, 17);
        sViewsWithIds.put(R.id.rr_card_profile_v_separator_1, 18);
        sViewsWithIds.put(R.id.rr_card_profile_v_separator_2, 19);
        sViewsWithIds.put(R.id.rr_card_profile_v_blocked_categories, 20);
        sViewsWithIds.put(R.id.rr_card_profile_tv_blocked_transaction_types, 21);
        sViewsWithIds.put(R.id.rr_card_profile_cl_customizations, 22);
        sViewsWithIds.put(R.id.rr_card_profile_tv_card_spend_limit, 23);
        sViewsWithIds.put(R.id.rr_card_profile_tv_atm_spend_limit, 24);
        sViewsWithIds.put(R.id.card_profile_expand_card_front_guideline, 25);
        sViewsWithIds.put(R.id.card_profile_expand_card_back_guideline, 26);
        sViewsWithIds.put(R.id.card_profile_expand_card_no_pin_visibility_group, 27);
        sViewsWithIds.put(R.id.rr_card_profile_iv_lock_pin, 28);
        sViewsWithIds.put(R.id.rr_card_profile_iv_lost_or_stolen, 29);
        sViewsWithIds.put(R.id.rr_card_profile_iv_trash, 30);
        sViewsWithIds.put(R.id.rr_card_profile_tv_action, 31);
        sViewsWithIds.put(R.id.rr_card_profile_cl_physical_card_customizations, 32);
        sViewsWithIds.put(R.id.ce_expired_container, 33);
        sViewsWithIds.put(R.id.ce_locked_container, 34);
        sViewsWithIds.put(R.id.ce_disclaimer, 35);
        sViewsWithIds.put(R.id.rr_got_it, 36);
        sViewsWithIds.put(R.id.rr_card_profile_ll_action, 37);
        sViewsWithIds.put(R.id.rr_card_profile_ll_customizations, 38);
        sViewsWithIds.put(R.id.rr_card_profile_ll_arrival_date, 39);
        sViewsWithIds.put(R.id.rr_card_profile_tv_dispatch_date_note, 40);
        sViewsWithIds.put(R.id.rr_card_profile_ll_spend_capped_colors, 41);
        sViewsWithIds.put(R.id.color_black, 42);
        sViewsWithIds.put(R.id.color_blue, 43);
        sViewsWithIds.put(R.id.color_white, 44);
        sViewsWithIds.put(R.id.divider_vertical, 45);
        sViewsWithIds.put(R.id.divider_horizontal, 46);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Public entry point. mapBindings walks root's view tree and fills a 47-slot array whose index
     * 0 is the root ScrollView; a slot stays null when its view is not found in the tree.
     */
    public FragmentCardProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands its slots to the superclass in the superclass's
     * parameter order, not in slot order. For example, the first view argument is bindings[7], the
     * view with id rr_card_profile_tv_account_number_label.
     */
    private FragmentCardProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change. Each cast throws ClassCastException if the view in that slot has another type.
        // Slot 2 is wrapped by LayoutDisclaimerBinding.bind only when present; otherwise null is
        // passed.
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[31]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[35]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[36]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[37]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[14]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[15]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[41]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[42]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[43]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[25]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[20]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[21]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[38]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[39]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[40]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[23]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[24]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[18]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[22]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[27]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[29]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[30]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[28]
            , (bindings[2] != null) ? com.evravex.renlavex.databinding.LayoutDisclaimerBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[12]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[13]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[11]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[16]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[17]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[44]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[45]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[46]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[32]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[33]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[34]
        );
        // Clears the binding tag on this view, and below on the root ScrollView, after mapBindings
        // has used those tags to place both views in their slots.
        this.cardProfileActivity.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, replacing the all-ones initial
        // value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single flag this class uses. The write happens under the instance lock
     * so it cannot interleave with executeBindings on another thread, and requestRebind runs
     * outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags. Reading under the
     * lock sees the latest value written by another thread.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and ignores the passed object, so nothing is stored for any
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field is observed, since the superclass got a local field count of 0, so every change
     * report returns false and never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags to zero, and no view is updated. After this, hasPendingBindings
     * returns false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
