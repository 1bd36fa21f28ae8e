/*
 * Concrete row binding that finds the row's views, stores the current Transaction and writes it
 * into two views when the framework runs executeBindings. setItem and invalidateAll only set dirty
 * bits and request a rebind. executeBindings later takes those bits and, if either low bit is set,
 * fills the primary text with the merchant name or the category and sets the dispute icon's alpha.
 * Every read or write of the dirty bits is done while synchronized on the binding itself.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.MerchantLogoView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.Data;
import com.evravex.renlavex.data.Transaction;

public class ExpensesRowItemBindingImpl extends ExpensesRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array built by mapBindings. Slots 0 to 2
        // are absent here: they hold the root and the two views the binding writes to, and the
        // constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_loading, 3);
        sViewsWithIds.put(R.id.tvLoadMsg, 4);
        sViewsWithIds.put(R.id.status_end_results, 5);
        sViewsWithIds.put(R.id.endResultNoData, 6);
        sViewsWithIds.put(R.id.endResultStatus, 7);
        sViewsWithIds.put(R.id.endResultLastUpdated, 8);
        sViewsWithIds.put(R.id.status_no_results, 9);
        sViewsWithIds.put(R.id.txn_cell, 10);
        sViewsWithIds.put(R.id.transactionTypeIcon, 11);
        sViewsWithIds.put(R.id.merchant_logo, 12);
        sViewsWithIds.put(R.id.help_icon, 13);
        sViewsWithIds.put(R.id.trans_amount, 14);
        sViewsWithIds.put(R.id.trans_more, 15);
        sViewsWithIds.put(R.id.trans_secondary, 16);
        sViewsWithIds.put(R.id.vcLogo, 17);
        sViewsWithIds.put(R.id.trans_status, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ExpensesRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array, one slot for each index 0 through 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ExpensesRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[7]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[13]
            , (com.renlavex.clearspendviews.MerchantLogoView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[1]   // this is the setText view!
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[16]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (com.renlavex.clearspendviews.RenlaVexTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transDispute.setTag(null);
        this.transPrimary.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with 0x2. That bit lies
                // inside the 0x3 mask tested in executeBindings, so it forces a full rebind just
                // as a new item does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setItem or invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and it goes through setItem. Any other id returns false
        // so the caller knows the variable was not set.
        if (3 == variableId) {
            setItem((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Transaction Item) {
        // The field is written before the dirty bit is set, so a later executeBindings reads the
        // new item. No views change here; the write is deferred to executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setItem arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Data androidxDatabindingViewDataBindingSafeUnboxTransactionData = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTransactionDataDisplayMerchantname = null;
        float androidxDatabindingViewDataBindingSafeUnboxTransactionDataDisputeView = 0.0F;
        boolean androidxDatabindingViewDataBindingSafeUnboxTransactionDataDisplayMerchantnameLengthBoolean = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTransactionDataTransactionCategory = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTransactionDataDisplayMerchantnameLengthTransactionData = null;
        com.evravex.renlavex.data.Transaction item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves data null, so the name is null, the alpha stays 0.0, the
                // length stays 0 and the category branch is chosen with a null category. The text
                // is then set to null and the dispute icon becomes fully transparent.
                if (item != null) {
                    // read item.data
                    androidxDatabindingViewDataBindingSafeUnboxTransactionData = item.getData();
                }

                if (androidxDatabindingViewDataBindingSafeUnboxTransactionData != null) {
                    // read item.data.displayMerchantname
                    androidxDatabindingViewDataBindingSafeUnboxTransactionDataDisplayMerchantname = androidxDatabindingViewDataBindingSafeUnboxTransactionData.getDisplayMerchantname();
                    // read item.data.disputeView
                    androidxDatabindingViewDataBindingSafeUnboxTransactionDataDisputeView = androidxDatabindingViewDataBindingSafeUnboxTransactionData.getDisputeView();
                }

                // read item.data.displayMerchantname.length()
                int androidxDatabindingViewDataBindingSafeUnboxTransactionDataDisplayMerchantnameLength = 0;
                // A null name counts as length 0. For example, a one-letter name "A" gives false
                // and falls back to the category, while "AB" gives true and is shown.
                if (androidxDatabindingViewDataBindingSafeUnboxTransactionDataDisplayMerchantname != null)
                    androidxDatabindingViewDataBindingSafeUnboxTransactionDataDisplayMerchantnameLength = androidxDatabindingViewDataBindingSafeUnboxTransactionDataDisplayMerchantname.length();
                // read item.data.displayMerchantname.length() > 1
                androidxDatabindingViewDataBindingSafeUnboxTransactionDataDisplayMerchantnameLengthBoolean = androidxDatabindingViewDataBindingSafeUnboxTransactionDataDisplayMerchantnameLength > 1;
                // Bit 0x4 or 0x8 is added only to this local copy to record which branch of the
                // choice applies. Only 0x4 leads to reading the category.
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTransactionDataDisplayMerchantnameLengthBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // The category is read only when the name is too short, so a shown name never needs it.
        if ((dirtyFlags & 0x4L) != 0) {

                if (androidxDatabindingViewDataBindingSafeUnboxTransactionData != null) {
                    // read item.data.transactionCategory
                    androidxDatabindingViewDataBindingSafeUnboxTransactionDataTransactionCategory = androidxDatabindingViewDataBindingSafeUnboxTransactionData.getTransactionCategory();
                }
        }
        // The chosen text is either the merchant name or the category. Either may be null, and
        // null is passed on to setText as is.
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.data.displayMerchantname.length() > 1 ? item.data.displayMerchantname : item.data.transactionCategory
                androidxDatabindingViewDataBindingSafeUnboxTransactionDataDisplayMerchantnameLengthTransactionData = androidxDatabindingViewDataBindingSafeUnboxTransactionDataDisplayMerchantnameLengthBoolean
                        ? androidxDatabindingViewDataBindingSafeUnboxTransactionDataDisplayMerchantname
                        : androidxDatabindingViewDataBindingSafeUnboxTransactionDataTransactionCategory;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setAlpha exists only from API level 11 on, so older builds leave the dispute
            // icon unchanged.
            if (getBuildSdkInt() >= 11) {
                this.transDispute.setAlpha(androidxDatabindingViewDataBindingSafeUnboxTransactionDataDisputeView);
            }
            TextViewBindingAdapter.setText(this.transPrimary, androidxDatabindingViewDataBindingSafeUnboxTransactionDataDisplayMerchantnameLengthTransactionData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.data.displayMerchantname.length() > 1 ? item.data.displayMerchantname : item.data.transactionCategory == false
        flag 3 (0x8L): item.data.displayMerchantname.length() > 1 ? item.data.displayMerchantname : item.data.transactionCategory == true
    flag mapping end*/
}
