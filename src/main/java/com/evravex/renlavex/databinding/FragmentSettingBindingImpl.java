/*
 * Concrete binding for the fragment_setting layout. mapBindings walks the view tree into a 24-slot
 * array. It places views that have ids by using sViewsWithIds and fills slots 0 and 1 from
 * data-binding tags. The private constructor then passes each slot to the parent constructor in
 * field order. setVariable, onFieldChange and executeBindings update no views, and only a dirty
 * flag is tracked: invalidateAll sets it and executeBindings clears it.
 */
package com.evravex.renlavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evravex.renlavex.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    /**
     * No included layouts are registered, so the disclaimer in slot 2 is mapped by its id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.tvName maps to 5,
        // so bindings[5] becomes the tvName field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inc_disclaimer, 2);
        sViewsWithIds.put(R.id.users, 3);
        sViewsWithIds.put(R.id.llName, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.llEmail, 6);
        sViewsWithIds.put(R.id.emailLabel, 7);
        sViewsWithIds.put(R.id.tvEmail, 8);
        sViewsWithIds.put(R.id.pwd, 9);
        sViewsWithIds.put(R.id.rlChangepwd, 10);
        sViewsWithIds.put(R.id.openpwd, 11);
        sViewsWithIds.put(R.id.rlChangepcd, 12);
        sViewsWithIds.put(R.id.tvChangePasscodeLabel, 13);
        sViewsWithIds.put(R.id.rlSettouchid, 14);
        sViewsWithIds.put(R.id.tvTouchidHeading, 15);
        sViewsWithIds.put(R.id.imgFarward, 16);
        sViewsWithIds.put(R.id.settingsHead, 17);
        sViewsWithIds.put(R.id.rlOnlinePurchase, 18);
        sViewsWithIds.put(R.id.imgNext, 19);
        sViewsWithIds.put(R.id.tvOnlinepurchaseStatus, 20);
        sViewsWithIds.put(R.id.rlWelvemex, 21);
        sViewsWithIds.put(R.id.tvWelvemex, 22);
        sViewsWithIds.put(R.id.selectcardcontrols, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 holds a LinearLayout that has no public field and is reached only through its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 24 slots: 0 and 1 for the two tagged views, and 2 to 23 for the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order, not the slot numbers.
        // The disclaimer in slot 2 is bound only when present; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (bindings[2] != null) ? com.evravex.renlavex.databinding.LayoutDisclaimerNewBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[22]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[13]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[5]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[20]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slots 0 and 1 are found by tag rather than id, and their tags are cleared once the views
        // have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root so it can be matched back to this binding.
        setRootTag(root);
        // Replaces the initial all-ones dirty value with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same monitor that hasPendingBindings and executeBindings use
                // to read and clear the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent constructor was given 0 local fields, so there is no observed field to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
