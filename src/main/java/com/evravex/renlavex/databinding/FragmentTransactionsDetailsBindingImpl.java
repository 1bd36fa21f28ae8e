/*
 * Binds one Transaction to the views of the transaction-details screen. setItem or setVariable
 * stores the item, sets a dirty bit under the object lock and asks for a rebind. executeBindings
 * then takes and clears the dirty bits, reads the item's data, meta and cost-centre fields with a
 * null check at each level, and puts "--" in place of missing values. It pushes the results to
 * eleven views through BindingUtils.bindText, and sets visibility on five of them from
 * showApprovedItems. mDirtyFlags is the state shared between the setters and the binding pass.
 */
package com.evravex.renlavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.BindingUtils;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.TwoLineTextView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.data.CardHolder;
import com.evravex.renlavex.data.ClearingTypes;
import com.evravex.renlavex.data.Data;
import com.evravex.renlavex.data.Meta;
import com.evravex.renlavex.data.Transaction;

/**
 * Bit 0x1 of mDirtyFlags means the item changed and bit 0x2 means every view must be rebound, so
 * the mask 0x3 tested in executeBindings passes after either. Higher bits only record which branch
 * each derived value took during one pass.
 */
public class FragmentTransactionsDetailsBindingImpl extends FragmentTransactionsDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id here gets a fixed slot, from 12 to 24, in the 25-slot array that
        // mapBindings fills. The lower slots are filled from the tags written in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.tvCardholder, 13);
        sViewsWithIds.put(R.id.tv_two_line_left_id, 14);
        sViewsWithIds.put(R.id.tv_two_line_right_id, 15);
        sViewsWithIds.put(R.id.tv_two_line_3_left_id, 16);
        sViewsWithIds.put(R.id.tv_two_line_3_middle_id, 17);
        sViewsWithIds.put(R.id.tv_two_line_2_left_id, 18);
        sViewsWithIds.put(R.id.tv_two_line_2_right_id, 19);
        sViewsWithIds.put(R.id.tv_two_line_4_left_id, 20);
        sViewsWithIds.put(R.id.tv_two_line_4_middle_id, 21);
        sViewsWithIds.put(R.id.tv_two_line_5_left_id, 22);
        sViewsWithIds.put(R.id.tv_two_line_5_middle_id, 23);
        sViewsWithIds.put(R.id.tvReportLostCard, 24);
    }
    // views
    private final ConstraintLayout mboundView0;

    public FragmentTransactionsDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once and returns the 25-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects, so a layout whose view
        // types don't match fails here with ClassCastException. The 0 local-field count means no
        // observable fields are watched. The disclaimer binding is built only when slot 12 holds a
        // view; otherwise it is null.
        super(bindingComponent, root, 0
            , (TwoLineTextView) bindings[4]
            , (TwoLineTextView) bindings[1]
            , (TwoLineTextView) bindings[3]
            , (TwoLineTextView) bindings[5]
            , (TwoLineTextView) bindings[7]
            , (TwoLineTextView) bindings[8]
            , (TwoLineTextView) bindings[9]
            , (TwoLineTextView) bindings[11]
            , (TwoLineTextView) bindings[18]
            , (TwoLineTextView) bindings[20]
            , (TwoLineTextView) bindings[16]
            , (ConstraintLayout) bindings[14]
            , (TwoLineTextView) bindings[19]
            , (TwoLineTextView) bindings[22]
            , (TwoLineTextView) bindings[21]
            , (TwoLineTextView) bindings[17]
            , (Group) bindings[23]
            , (View) bindings[15]
            , (RenlaVexButton) bindings[24]
            , (bindings[12] != null) ? LayoutDisclaimerBinding.bind((View) bindings[12]) : null
            , (TwoLineTextView) bindings[6]
            , (TwoLineTextView) bindings[2]
            , (TwoLineTextView) bindings[10]
            , (TwoLineTextView) bindings[13]
            );
        // Clears the layout tags that were used to find these views during mapping, so they are
        // not left on the views.
        this.address.setTag(null);
        this.card.setTag(null);
        this.cardholderName.setTag(null);
        this.category.setTag(null);
        this.customSegmentLabel1.setTag(null);
        this.customSegmentLabel2.setTag(null);
        this.customSegmentLabel3.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pendingStatus.setTag(null);
        this.postedDate.setTag(null);
        this.reason.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last so that the
        // first pass runs only after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the word to exactly 0x2, replacing the initial all-ones value. 0x2 alone
                // still passes the 0x3 test, so every view is written on the next pass.
                mDirtyFlags = 0x2L;
        }
        // The rebind request is made outside the lock, which guards only the flag word.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so the result reflects the latest
        // setItem or invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the item and is the only id accepted; any other id returns false so the
        // caller knows it was not handled. A value that is not a Transaction throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setItem((Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(Transaction Item) {
        // The field is assigned before the dirty bit is set, so the pass that this call triggers
        // already sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of property 3 that it changed, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setItem that arrives while views are
        // being written then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once into a local, so the whole pass works on one object even if setItem
        // runs meanwhile.
        Transaction item = mItem;
        String itemDataLastFour = null;
        boolean itemDataHasMerchAddress = false;
        int itemDataStatusLength = 0;
        Data itemData = null;
        String itemProjectCode = null;
        String itemDataTxnPostedDate = null;
        String itemCostCentre = null;
        String itemMetaCardHolderDerivedName = null;
        Meta itemMeta = null;
        CardHolder itemMetaCardHolder = null;
        String itemGlCode = null;
        int itemCostCentreLength = 0;
        String cardholderNameAndroidStringDashDash = null;
        String itemDataDescription = null;
        String itemDataFullMerchAddress = null;
        String itemDataHasMerchAddressItemDataFullMerchAddress = null;
        int itemDataShowApprovedItems = 0;
        String itemDataStatus = null;
        ClearingTypes itemDataClearingType = null;
        String itemDataTransactionCategoryToDisplay = null;
        String itemDataClearingTypeName = null;
        int itemDataTransactionCategoryToDisplayLength = 0;
        String itemDataTransactionDescriptionToDisplay = null;
        int itemDataTransactionDescriptionToDisplayLen = 0;
        int itemMetaCardHolderDerivedNameLength = 0;
        boolean itemDataTxnPostedDateIsNull = false;
        boolean itemCostCentreNotEmpty = false;
        boolean itemDataDescriptionNotEmpty = false;
        boolean itemDataStatusNotEmpty = false;
        boolean itemDataCategoryNotEmpty = false;
        boolean itemMetaCardHolderDerivedNameNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // Every level of item, data, meta and cardHolder is checked for null. A null at
                // any level leaves the defaults in place: null strings, length 0, false and a
                // showApprovedItems of 0.
                if (item != null) {
                    // read item.projectCode
                    itemProjectCode = item.getProjectCode();
                    // read item.data
                    itemData = item.getData();
                    // read item.costCentre
                    itemCostCentre = item.getCostCentre();
                    // read item.glCode
                    itemGlCode = item.getGlCode();
                    // read item.meta
                    itemMeta = item.getMeta();
                }

                if (itemData != null) {
                    // read item.data.hasMerchAddress
                    itemDataHasMerchAddress = itemData.getHasMerchAddress();
                    // read item.data.transactionDescriptionToDisplay
                    itemDataTransactionDescriptionToDisplay = itemData.getTransactionDescriptionToDisplay();
                    // read item.data.showApprovedItems
                    itemDataShowApprovedItems = itemData.getShowApprovedItems();
                    // read item.data.lastFour
                    itemDataLastFour = itemData.getLastFour();
                    // read item.data.status
                    itemDataStatus = itemData.status;
                    // read item.data.txnPostedDate
                    itemDataTxnPostedDate = itemData.getTxnPostedDate();
                    // read item.data.transactionCategory
                    itemDataTransactionCategoryToDisplay = itemData.getTransactionCategory();
                    // read item.data.clearingType
                    itemDataClearingType = itemData.getClearingType();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // Records which side of hasMerchAddress applies. Bit 0x2000 gates the
                // fullMerchAddress read further down.
                if (itemDataHasMerchAddress) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                if (itemCostCentre != null) {
                    // read item.costCentre.length()
                    itemCostCentreLength = itemCostCentre.length();
                }
                if (itemMeta != null) {
                    // read item.meta.cardHolder
                    itemMetaCardHolder = itemMeta.getCardHolder();
                }

                if (itemDataTransactionDescriptionToDisplay != null) {
                    // read item.data.transactionDescriptionToDisplay.length()
                    itemDataTransactionDescriptionToDisplayLen = itemDataTransactionDescriptionToDisplay.length();
                }
                if (itemDataStatus != null) {
                    // read item.data.status.length()
                    itemDataStatusLength = itemDataStatus.length();
                }

                // read item.data.txnPostedDate == null
                itemDataTxnPostedDateIsNull = itemDataTxnPostedDate == null;
                // read item.costCentre.length() > 0
                itemCostCentreNotEmpty = itemCostCentreLength > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemDataTxnPostedDateIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemCostCentreNotEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                if (itemDataTransactionCategoryToDisplay != null) {
                    // read item.data.transactionCategory.length()
                    itemDataTransactionCategoryToDisplayLength = itemDataTransactionCategoryToDisplay.length();
                }
                // name() returns the enum constant's declared name, which becomes the reason text.
                // A null clearing type leaves the reason null.
                if (itemDataClearingType != null) {
                    // read item.data.clearingType.name()
                    itemDataClearingTypeName = itemDataClearingType.name();
                }
                if (itemMetaCardHolder != null) {
                    // read item.meta.cardHolder.derivedName
                    itemMetaCardHolderDerivedName = itemMetaCardHolder.getDerivedName();
                }
                // read item.data.transactionDescriptionToDisplay.length() > 0
                itemDataDescriptionNotEmpty = itemDataTransactionDescriptionToDisplayLen > 0;
                // read item.data.status.length() > 0
                itemDataStatusNotEmpty = itemDataStatusLength > 0;
                // read item.data.transactionCategory.length() > 0
                itemDataCategoryNotEmpty = itemDataTransactionCategoryToDisplayLength > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemDataDescriptionNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemDataStatusNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemDataCategoryNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                if (itemMetaCardHolderDerivedName != null) {
                    // read item.meta.cardHolder.derivedName.length()
                    itemMetaCardHolderDerivedNameLength = itemMetaCardHolderDerivedName.length();
                }
                // read item.meta.cardHolder.derivedName.length() > 0
                itemMetaCardHolderDerivedNameNotEmpty = itemMetaCardHolderDerivedNameLength > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemMetaCardHolderDerivedNameNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // fullMerchAddress is fetched only when hasMerchAddress is true. Otherwise the address
        // becomes "--" below without that getter being called.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (itemData != null) {
                    // read item.data.fullMerchAddress
                    itemDataFullMerchAddress = itemData.getFullMerchAddress();
                }
        }

        // Replaces missing values with "--". For example, a costCentre of "" has length 0, so
        // itemCostCentreNotEmpty is false and "--" is shown; "A1" has length 2 and is shown as is.
        // A null status also ends as "--".
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.data.transactionDescriptionToDisplay.length() > 0 ? item.data.transactionDescriptionToDisplay : "--"
                itemDataDescription = itemDataDescriptionNotEmpty ? itemDataTransactionDescriptionToDisplay : "--";
                // read item.data.txnPostedDate == null ? "--" : item.data.txnPostedDate
                itemDataTxnPostedDate = itemDataTxnPostedDateIsNull ? "--" : itemDataTxnPostedDate;
                // read item.data.transactionCategory.length() > 0 ? item.data.transactionCategory : "--"
                itemDataTransactionCategoryToDisplay = itemDataCategoryNotEmpty ? itemDataTransactionCategoryToDisplay : "--";
                // read item.meta.cardHolder.derivedName.length() > 0 ? item.meta.cardHolder.derivedName : @string/dash_dash
                cardholderNameAndroidStringDashDash = itemMetaCardHolderDerivedNameNotEmpty ? itemMetaCardHolderDerivedName : cardholderName.getResources().getString(R.string.dash_dash);
                // read item.data.status.length() > 0 ? item.data.status : "--"
                itemDataStatus = itemDataStatusNotEmpty ? itemDataStatus : "--";
                // read item.costCentre.length() > 0 ? item.costCentre : "--"
                itemCostCentre = itemCostCentreNotEmpty ? itemCostCentre : "--";
                // read item.data.hasMerchAddress ? item.data.fullMerchAddress : "--"
                itemDataHasMerchAddressItemDataFullMerchAddress = itemDataHasMerchAddress ? itemDataFullMerchAddress : "--";
        }
        // Card last four, GL code, project code and clearing-type name get no "--" substitute, so
        // bindText may receive null for them.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtils.bindText(this.address, itemDataHasMerchAddressItemDataFullMerchAddress);
            BindingUtils.bindText(this.card, itemDataLastFour);
            BindingUtils.bindText(this.cardholderName, cardholderNameAndroidStringDashDash);
            BindingUtils.bindText(this.category, itemDataTransactionCategoryToDisplay);
            // The int from showApprovedItems is passed straight to setVisibility. With a null item
            // or data it stays 0, which is View.VISIBLE, so these views show.
            this.customSegmentLabel1.setVisibility(itemDataShowApprovedItems);
            BindingUtils.bindText(this.customSegmentLabel1, itemCostCentre);
            this.customSegmentLabel2.setVisibility(itemDataShowApprovedItems);
            BindingUtils.bindText(this.customSegmentLabel2, itemGlCode);
            this.customSegmentLabel3.setVisibility(itemDataShowApprovedItems);
            BindingUtils.bindText(this.customSegmentLabel3, itemProjectCode);
            BindingUtils.bindText(this.description, itemDataDescription);
            this.pendingStatus.setVisibility(itemDataShowApprovedItems);
            BindingUtils.bindText(this.pendingStatus, itemDataStatus);
            BindingUtils.bindText(this.postedDate, itemDataTxnPostedDate);
            this.reason.setVisibility(itemDataShowApprovedItems);
            BindingUtils.bindText(this.reason, itemDataClearingTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
