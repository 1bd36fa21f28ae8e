/*
 * Implements the enrichment-detail tab binding, resolving views through a static ID-to-slot table
 * and tracking rebind state in a dirty-flag bitmask. The public constructor maps the root tree
 * into an 18-slot array. The private constructor then casts those slots into the parent's fields,
 * tags the root, marks the binding dirty and requests a rebind. executeBindings only clears the
 * flags, so an item passed to setItem or setVariable is stored but not written to any view.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.MerchantLogoView;
import com.google.android.material.tabs.TabLayout;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.Transaction;

public class FragmentTransactionEnrichmentDetailTabBindingImpl extends FragmentTransactionEnrichmentDetailTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root ScrollView,
        // which has no entry here. Slot 10 holds the view with ID imageButton and slot 16 the one
        // with ID notificationTab, and the constructor passes these as ivCard and tabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.merchantIcon, 1);
        sViewsWithIds.put(R.id.sheetCloseIcon, 2);
        sViewsWithIds.put(R.id.merchantName, 3);
        sViewsWithIds.put(R.id.merchantCategory, 4);
        sViewsWithIds.put(R.id.transAmount, 5);
        sViewsWithIds.put(R.id.transDate, 6);
        sViewsWithIds.put(R.id.transStatus, 7);
        sViewsWithIds.put(R.id.cardLayout, 8);
        sViewsWithIds.put(R.id.cardBackgroundLayout, 9);
        sViewsWithIds.put(R.id.imageButton, 10);
        sViewsWithIds.put(R.id.transCardholderNameLl, 11);
        sViewsWithIds.put(R.id.transCardholderName, 12);
        sViewsWithIds.put(R.id.transCardLastFourNumber, 13);
        sViewsWithIds.put(R.id.transCardExpDate, 14);
        sViewsWithIds.put(R.id.separatorView, 15);
        sViewsWithIds.put(R.id.notificationTab, 16);
        sViewsWithIds.put(R.id.tab_pager, 17);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentTransactionEnrichmentDetailTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 18 slots: the root at 0 plus the 17 IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionEnrichmentDetailTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered. Each argument reads
        // the slot set in sViewsWithIds, for example merchantIcon from slot 1 and tabPager from
        // slot 17.
        super(bindingComponent, root, 0
            , (CardView) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (RenlaVexTextView) bindings[4]
            , (MerchantLogoView) bindings[1]
            , (RenlaVexTextView) bindings[3]
            , (View) bindings[15]
            , (ImageView) bindings[2]
            , (TabLayout) bindings[16]
            , (ViewPager2) bindings[17]
            , (RenlaVexTextView) bindings[5]
            , (RenlaVexTextView) bindings[14]
            , (RenlaVexTextView) bindings[13]
            , (RenlaVexTextView) bindings[12]
            , (ConstraintLayout) bindings[11]
            , (RenlaVexTextView) bindings[6]
            , (RenlaVexTextView) bindings[7]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the root's tag comes first, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs in the constructor so that a new binding starts with pending work and a scheduled
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. Because no variable sets a flag, this bit just makes
                // hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used by invalidateAll and executeBindings, so the flag read is
        // consistent with their writes.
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
        // 3 is the id of the item variable
        if (3 == variableId) {
            setItem((Transaction) variable);
        }
        else {
            // Any other ID returns false so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Transaction Item) {
        // This only stores the reference. It sets no dirty flag and requests no rebind.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change callback returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing every flag under the lock ends the pending state. No view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
