/*
 * Holds typed references to the views of the fragment_expense_details layout so callers can reach
 * them without repeated lookups. inflate builds the hierarchy from that layout resource,
 * optionally adds it to a parent, and hands the root to bind. bind finds each required child by
 * id, checks it, and passes every one it keeps to the constructor in a fixed order. The
 * constructor stores those views and then runs thirteen further findViewById lookups that are not
 * checked and may leave null. Every field is final, so a binding reflects the hierarchy as it
 * stood when the binding was built.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.AddReceiptView;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.customsegment.CustomSegmentReadOnlyDisplayView;
import com.renlavex.ui.dashboard.management.managecard.refactored.CardDetailsView;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import com.evravex.renlavex.R;

/**
 * Implements ViewBinding only through getRoot. Every other member is a public final field set once
 * in the constructor, so if a view in the hierarchy is replaced after binding, the field keeps
 * pointing at the old instance.
 */
public final class FragmentExpenseDetailsBinding implements ViewBinding {
    /**
     * The root of the bound hierarchy, which bind gets by casting the view it receives. getRoot
     * returns this same object, and the constructor's unchecked lookups search from it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout actionsLayout;
    /**
     * Like most fields here, this one is filled from an id whose name differs from the field name
     * (approverList for this field). To trace a field back to the layout, follow the lookup in
     * bind rather than the field's name.
     */
    @NonNull
    public final RecyclerView attachmentsList;
    @NonNull
    public final RenlaVexTextView attachmentsLabel;
    @NonNull
    public final RenlaVexTextView attachmentsHint;
    @NonNull
    public final ConstraintLayout attachmentsLayout;
    @NonNull
    public final RenlaVexButton buttonDelete;
    @NonNull
    public final RenlaVexButton buttonEdit;
    @NonNull
    public final CardDetailsView cardDetails;
    @NonNull
    public final RenlaVexTextView categoryText;
    @NonNull
    public final RenlaVexTextView categoryValue;
    @NonNull
    public final RenlaVexTextView detailsTitle;
    @NonNull
    public final RecyclerView detailsList;
    @NonNull
    public final RenlaVexTextView dueText;
    @NonNull
    public final CustomSegmentReadOnlyDisplayView segmentDisplay;
    @NonNull
    public final RenlaVexTextView feeText;
    @NonNull
    public final RenlaVexTextView headerCurrency;
    @NonNull
    public final RenlaVexTextView headerFees;
    @NonNull
    public final RenlaVexTextView headerItem;
    @NonNull
    public final RenlaVexTextView headerTotal;
    @NonNull
    public final ImageView preview;
    @NonNull
    public final ImageButton deleteAttachment;
    @NonNull
    public final RenlaVexTextView labelText;
    @NonNull
    public final RenlaVexTextView merchantText;
    @NonNull
    public final RenlaVexTextView noteText;
    @NonNull
    public final LinearLayout rowsLayout;
    /**
     * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
     * references. Toggling the group therefore affects several views at once.
     */
    @NonNull
    public final Group rowFees;
    @NonNull
    public final Space feesSpace;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final Group itemsGroup;
    @NonNull
    public final RenlaVexTextView row1;
    @NonNull
    public final RenlaVexTextView row2;
    @NonNull
    public final RenlaVexTextView rowCurrency;
    @NonNull
    public final RenlaVexTextView rowItem;
    @NonNull
    public final RenlaVexTextView rowTotal;
    @NonNull
    public final RenlaVexTextView totalCurrency;
    @NonNull
    public final RenlaVexTextView totalValue;
    @NonNull
    public final RenlaVexTextView totalLabel;
    @NonNull
    public final RenlaVexTextView valueText;
    @NonNull
    public final AddReceiptView receiptView;
    /**
     * Nested binding made by ExpenseViewReceiptBinding.bind over the view with id viewReceipt. Its
     * own fields give access to the children of that subtree.
     */
    @NonNull
    public final ExpenseViewReceiptBinding viewReceiptLayout;

    /**
     * Separate from receiptView even though both are AddReceiptView: this one comes from id
     * addReceiptView and the other from receipt_view.
     */
    @NonNull
    public final AddReceiptView addReceiptView;

    @NonNull
    public final RenlaVexTextView amountText;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final RecyclerView commentsList;

    @NonNull
    public final TextView currencyText;

    @NonNull
    public final TextView exchangeText;

    @NonNull
    public final LinearLayout expenseInfoLayout;

    @NonNull
    public final Group footerGroup;

    @NonNull
    public final Group headerGroup;

    @NonNull
    public final RenlaVexTextView headerText;

    @NonNull
    public final TextView memoText;

    @NonNull
    public final RenlaVexButton primaryButton;

    @NonNull
    public final TextView receiptLabel;

    @NonNull
    public final TextView receiptValue;

    @NonNull
    public final RenlaVexButton secondaryButton;

    @NonNull
    public final LinearLayout splitInfoLayout;

    @NonNull
    public final TextView subheaderText;

    @NonNull
    public final TextView taxText;

    @NonNull
    public final RenlaVexTextView titleText;

    @NonNull
    public final RenlaVexTextView totalText;

    @NonNull
    public final RecyclerView transactionsList;

    @NonNull
    public final TextView vatText;

    /**
     * Built from the same id, viewReceipt, as viewReceiptLayout, but through a second bind call
     * later in bind. Both fields therefore wrap the one view found under that id.
     */
    @NonNull
    public final ExpenseViewReceiptBinding viewReceipt;

    /**
     * Typed as plain View, so bind accepts a view of any class under the spacer id without a cast.
     */
    @NonNull
    public final View spacer;

    @NonNull
    public final TextView tvAttachReceiptTitle;

    /** Found under the root by id, under the names their callers use. */
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;
    /**
     * approverView, clReceipt and clExpenseDetails are typed View, so a view of any class under
     * those ids is accepted. The TextView, Group and RecyclerView fields around them need a
     * matching class.
     */
    public final android.view.View approverView;
    public final android.widget.TextView statusText;
    public final android.widget.TextView tvCardTitle;
    public final androidx.constraintlayout.widget.Group groupClearSrcCardDetails;
    public final android.view.View clReceipt;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvDate;
    public final androidx.recyclerview.widget.RecyclerView rvApprovalFlow;
    public final android.widget.TextView tvAdminActionTitle;
    public final android.view.View clExpenseDetails;
    public final android.widget.TextView dateText;

    public FragmentExpenseDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout actionsLayout, @NonNull RecyclerView attachmentsList,
            @NonNull RenlaVexTextView attachmentsLabel, @NonNull RenlaVexTextView attachmentsHint,
            @NonNull ConstraintLayout attachmentsLayout, @NonNull RenlaVexButton buttonDelete,
            @NonNull RenlaVexButton buttonEdit, @NonNull CardDetailsView cardDetails,
            @NonNull RenlaVexTextView categoryText, @NonNull RenlaVexTextView categoryValue,
            @NonNull RenlaVexTextView detailsTitle, @NonNull RecyclerView detailsList,
            @NonNull RenlaVexTextView dueText,
            @NonNull CustomSegmentReadOnlyDisplayView segmentDisplay,
            @NonNull RenlaVexTextView feeText, @NonNull RenlaVexTextView headerCurrency,
            @NonNull RenlaVexTextView headerFees, @NonNull RenlaVexTextView headerItem,
            @NonNull RenlaVexTextView headerTotal, @NonNull ImageView preview,
            @NonNull ImageButton deleteAttachment, @NonNull RenlaVexTextView labelText,
            @NonNull RenlaVexTextView merchantText, @NonNull RenlaVexTextView noteText,
            @NonNull LinearLayout rowsLayout, @NonNull Group rowFees,
            @NonNull Space feesSpace, @NonNull RecyclerView itemsList,
            @NonNull Group itemsGroup, @NonNull RenlaVexTextView row1,
            @NonNull RenlaVexTextView row2, @NonNull RenlaVexTextView rowCurrency,
            @NonNull RenlaVexTextView rowItem, @NonNull RenlaVexTextView rowTotal,
            @NonNull RenlaVexTextView totalCurrency, @NonNull RenlaVexTextView totalValue,
            @NonNull RenlaVexTextView totalLabel, @NonNull RenlaVexTextView valueText,
            @NonNull AddReceiptView receiptView,
            @NonNull ExpenseViewReceiptBinding viewReceiptLayout, @NonNull AddReceiptView addReceiptView, @NonNull RenlaVexTextView amountText, @NonNull ImageButton closeButton, @NonNull RecyclerView commentsList, @NonNull TextView currencyText, @NonNull TextView exchangeText, @NonNull LinearLayout expenseInfoLayout, @NonNull Group footerGroup, @NonNull Group headerGroup, @NonNull RenlaVexTextView headerText, @NonNull TextView memoText, @NonNull RenlaVexButton primaryButton, @NonNull TextView receiptLabel, @NonNull TextView receiptValue, @NonNull RenlaVexButton secondaryButton, @NonNull LinearLayout splitInfoLayout, @NonNull TextView subheaderText, @NonNull TextView taxText, @NonNull RenlaVexTextView titleText, @NonNull RenlaVexTextView totalText, @NonNull RecyclerView transactionsList, @NonNull TextView vatText, @NonNull ExpenseViewReceiptBinding viewReceipt, @NonNull View spacer, @NonNull TextView tvAttachReceiptTitle) {
        // Plain assignments in parameter order. Adding a field means changing the field list, the
        // parameter list, this block and the argument list at the end of bind together.
        this.rootView = rootView;
        this.actionsLayout = actionsLayout;
        this.attachmentsList = attachmentsList;
        this.attachmentsLabel = attachmentsLabel;
        this.attachmentsHint = attachmentsHint;
        this.attachmentsLayout = attachmentsLayout;
        this.buttonDelete = buttonDelete;
        this.buttonEdit = buttonEdit;
        this.cardDetails = cardDetails;
        this.categoryText = categoryText;
        this.categoryValue = categoryValue;
        this.detailsTitle = detailsTitle;
        this.detailsList = detailsList;
        this.dueText = dueText;
        this.segmentDisplay = segmentDisplay;
        this.feeText = feeText;
        this.headerCurrency = headerCurrency;
        this.headerFees = headerFees;
        this.headerItem = headerItem;
        this.headerTotal = headerTotal;
        this.preview = preview;
        this.deleteAttachment = deleteAttachment;
        this.labelText = labelText;
        this.merchantText = merchantText;
        this.noteText = noteText;
        this.rowsLayout = rowsLayout;
        this.rowFees = rowFees;
        this.feesSpace = feesSpace;
        this.itemsList = itemsList;
        this.itemsGroup = itemsGroup;
        this.row1 = row1;
        this.row2 = row2;
        this.rowCurrency = rowCurrency;
        this.rowItem = rowItem;
        this.rowTotal = rowTotal;
        this.totalCurrency = totalCurrency;
        this.totalValue = totalValue;
        this.totalLabel = totalLabel;
        this.valueText = valueText;
        this.receiptView = receiptView;
        this.viewReceiptLayout = viewReceiptLayout;
        this.addReceiptView = addReceiptView;
        this.amountText = amountText;
        this.closeButton = closeButton;
        this.commentsList = commentsList;
        this.currencyText = currencyText;
        this.exchangeText = exchangeText;
        this.expenseInfoLayout = expenseInfoLayout;
        this.footerGroup = footerGroup;
        this.headerGroup = headerGroup;
        this.headerText = headerText;
        this.memoText = memoText;
        this.primaryButton = primaryButton;
        this.receiptLabel = receiptLabel;
        this.receiptValue = receiptValue;
        this.secondaryButton = secondaryButton;
        this.splitInfoLayout = splitInfoLayout;
        this.subheaderText = subheaderText;
        this.taxText = taxText;
        this.titleText = titleText;
        this.totalText = totalText;
        this.transactionsList = transactionsList;
        this.vatText = vatText;
        this.viewReceipt = viewReceipt;
        this.spacer = spacer;
        this.tvAttachReceiptTitle = tvAttachReceiptTitle;
        // The remaining fields are looked up once, here, from the root parameter. findViewById is
        // generic, so each result is cast to the field's declared type. A view with a matching id
        // but an unrelated class throws ClassCastException during construction, while an absent id
        // just leaves null.
        this.primaryText = rootView.findViewById(R.id.primaryText);
        this.secondaryText = rootView.findViewById(R.id.secondaryText);
        this.approverView = rootView.findViewById(R.id.approverView);
        this.statusText = rootView.findViewById(R.id.statusText);
        this.tvCardTitle = rootView.findViewById(R.id.tvCardTitle);
        this.groupClearSrcCardDetails = rootView.findViewById(R.id.groupClearSrcCardDetails);
        this.clReceipt = rootView.findViewById(R.id.clReceipt);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.tvDate = rootView.findViewById(R.id.tvDate);
        this.rvApprovalFlow = rootView.findViewById(R.id.rvApprovalFlow);
        this.tvAdminActionTitle = rootView.findViewById(R.id.tvAdminActionTitle);
        // Views added under these ids after construction are never picked up, because nothing
        // repeats these lookups.
        this.clExpenseDetails = rootView.findViewById(R.id.clExpenseDetails);
        this.dateText = rootView.findViewById(R.id.dateText);
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns rootView as stored, typed as View to meet the ViewBinding interface.
        return rootView;
    }

    @NonNull
    public static FragmentExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. With a null parent the inflater has no container to build
        // layout params from, so the root's layout attributes do not become LayoutParams, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true, so the
        // inflater returns the layout's own root rather than the parent. A non-null parent is
        // still used to build LayoutParams for that root.
        View root = inflater.inflate(R.layout.fragment_expense_details, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. The view is added after inflation and before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required child is missing from the inflated layout, so this method
        // either returns a complete binding or passes that exception on.
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout. A child that has the right id but the
     * wrong class throws ClassCastException at its cast instead of the missing-view error.
     */
    @NonNull
    public static FragmentExpenseDetailsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The label lets any failed check jump straight past the return at the end of the block.
        // id is assigned before every lookup, so after a jump it still holds the id of the view
        // that was absent.
        missingId: {
            id = R.id.approverLayout;
            // findChildViewById searches below rootView for the id. Its result is cast before the
            // null test, which cannot fail on a null because casting null never throws.
            ConstraintLayout actionsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionsLayout == null) {
                break missingId;
            }

            id = R.id.approverList;
            RecyclerView attachmentsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (attachmentsList == null) {
                break missingId;
            }

            id = R.id.approverTitle;
            RenlaVexTextView attachmentsLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (attachmentsLabel == null) {
                break missingId;
            }

            id = R.id.approver_subtitle;
            RenlaVexTextView attachmentsHint = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (attachmentsHint == null) {
                break missingId;
            }

            id = R.id.attachmentsLayout;
            ConstraintLayout attachmentsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (attachmentsLayout == null) {
                break missingId;
            }

            id = R.id.btnBack;
            RenlaVexButton buttonDelete = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonDelete == null) {
                break missingId;
            }

            id = R.id.btn_close;
            // A presence-only check: the result is cast and compared to null but never kept. The
            // layout must still contain btn_close even though no field exposes it.
            if ((RenlaVexButton) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.buttonEdit;
            RenlaVexButton buttonEdit = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonEdit == null) {
                break missingId;
            }

            id = R.id.cardLayout;
            CardDetailsView cardDetails = (CardDetailsView) ViewBindings.findChildViewById(rootView, id);
            if (cardDetails == null) {
                break missingId;
            }

            id = R.id.categoryText;
            RenlaVexTextView categoryText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryText == null) {
                break missingId;
            }

            id = R.id.category_value;
            RenlaVexTextView categoryValue = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryValue == null) {
                break missingId;
            }

            id = R.id.comments_container;
            RenlaVexTextView detailsTitle = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailsTitle == null) {
                break missingId;
            }

            id = R.id.detailsList;
            RecyclerView detailsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (detailsList == null) {
                break missingId;
            }

            id = R.id.commentTitleText;
            RenlaVexTextView dueText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (dueText == null) {
                break missingId;
            }

            id = R.id.segmentDisplay;
            CustomSegmentReadOnlyDisplayView segmentDisplay = (CustomSegmentReadOnlyDisplayView) ViewBindings.findChildViewById(rootView, id);
            if (segmentDisplay == null) {
                break missingId;
            }

            id = R.id.labelFraudReference;
            RenlaVexTextView feeText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (feeText == null) {
                break missingId;
            }

            id = R.id.description;
            RenlaVexTextView headerCurrency = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerCurrency == null) {
                break missingId;
            }

            id = R.id.descriptionName;
            RenlaVexTextView headerFees = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerFees == null) {
                break missingId;
            }

            id = R.id.headerItem;
            RenlaVexTextView headerItem = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerItem == null) {
                break missingId;
            }

            id = R.id.headerTotal;
            RenlaVexTextView headerTotal = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerTotal == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView preview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.firstImageButton;
            ImageButton deleteAttachment = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (deleteAttachment == null) {
                break missingId;
            }

            // Another presence-only check. This id, with suffix 3, and the unsuffixed id just
            // below are different ids, and only the unsuffixed one is stored, as labelText.
            id = R.id.fragmentExpenseDetailsRenlaVexTextView3;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentExpenseDetailsRenlaVexTextView;
            RenlaVexTextView labelText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.merchantText;
            RenlaVexTextView merchantText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (merchantText == null) {
                break missingId;
            }

            id = R.id.noteText;
            RenlaVexTextView noteText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.fragmentExpenseDetailsConstraintLayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.guideTop;
            // Guideline and Barrier are ConstraintLayout helpers that are themselves views with
            // ids. They can be required like any child even though no field keeps them.
            if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.rowsLayout;
            LinearLayout rowsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowsLayout == null) {
                break missingId;
            }

            id = R.id.fragmentExpenseDetailsBarrier;
            if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.rowFees;
            Group rowFees = (Group) ViewBindings.findChildViewById(rootView, id);
            if (rowFees == null) {
                break missingId;
            }

            id = R.id.feesSpace;
            Space feesSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (feesSpace == null) {
                break missingId;
            }

            id = R.id.fragmentCardHolderSubmittedApprovedExpenseView;
            // No cast here at all, so a view of any class under this id passes the check; only its
            // absence fails it.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.itemsList;
            RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            id = R.id.itemsGroup;
            Group itemsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (itemsGroup == null) {
                break missingId;
            }

            id = R.id.fragmentCardHolderSubmittedApprovedExpenseRenlaVexTextView4;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.row1;
            RenlaVexTextView row1 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (row1 == null) {
                break missingId;
            }

            id = R.id.row2;
            RenlaVexTextView row2 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (row2 == null) {
                break missingId;
            }

            id = R.id.thirdEdit;
            RenlaVexTextView rowCurrency = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (rowCurrency == null) {
                break missingId;
            }

            id = R.id.rowItem;
            RenlaVexTextView rowItem = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (rowItem == null) {
                break missingId;
            }

            // totalSplitLabel is required but not kept, while the next id, totalSplitText, is the
            // one stored, as rowTotal.
            id = R.id.totalSplitLabel;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.totalSplitText;
            RenlaVexTextView rowTotal = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (rowTotal == null) {
                break missingId;
            }

            id = R.id.totalCurrency;
            RenlaVexTextView totalCurrency = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalCurrency == null) {
                break missingId;
            }

            id = R.id.totalValue;
            RenlaVexTextView totalValue = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalValue == null) {
                break missingId;
            }

            id = R.id.feeLabel;
            RenlaVexTextView totalLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalLabel == null) {
                break missingId;
            }

            // valueText comes from fragmentExpenseDetailsRenlaVexTextView2. With labelText and the
            // presence-only check on the ...3 id, that makes three separate ids sharing one
            // prefix.
            id = R.id.fragmentExpenseDetailsRenlaVexTextView2;
            RenlaVexTextView valueText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.receipt_view;
            AddReceiptView receiptView = (AddReceiptView) ViewBindings.findChildViewById(rootView, id);
            if (receiptView == null) {
                break missingId;
            }

            id = R.id.viewReceipt;
            // The root of that subtree is taken as a plain View, with no cast, and handed to
            // ExpenseViewReceiptBinding.bind, which does its own lookups within it.
            View viewReceiptLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewReceiptLayout == null) {
                break missingId;
            }
            // This nested bind runs before the remaining lookups. Anything it throws surfaces
            // ahead of a missing-view error for any later id.
            ExpenseViewReceiptBinding binding_viewReceiptLayout = ExpenseViewReceiptBinding.bind(viewReceiptLayout);

            // Arguments are positional and most share the type RenlaVexTextView, so this order
            // must match the constructor's parameter list exactly. A swap still compiles but
            // leaves fields pointing at the wrong views. The root itself is cast to
            // ConstraintLayout, so a hierarchy with any other root type fails here with a
            // ClassCastException.
            id = R.id.addReceiptView;
            AddReceiptView addReceiptView = (AddReceiptView) ViewBindings.findChildViewById(rootView, id);
            if (addReceiptView == null) {
              break missingId;
            }

            id = R.id.amountText;
            RenlaVexTextView amountText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
              break missingId;
            }

            id = R.id.closeButton;
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
              break missingId;
            }

            id = R.id.commentsList;
            RecyclerView commentsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (commentsList == null) {
              break missingId;
            }

            id = R.id.currencyText;
            // A plain TextView field accepts any TextView subclass at the cast. RenlaVexTextView
            // fields need that class or one of its subclasses.
            TextView currencyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (currencyText == null) {
              break missingId;
            }

            id = R.id.exchangeText;
            TextView exchangeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exchangeText == null) {
              break missingId;
            }

            id = R.id.expenseInfoLayout;
            LinearLayout expenseInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (expenseInfoLayout == null) {
              break missingId;
            }

            id = R.id.footerGroup;
            Group footerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (footerGroup == null) {
              break missingId;
            }

            id = R.id.headerGroup;
            Group headerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (headerGroup == null) {
              break missingId;
            }

            id = R.id.headerText;
            RenlaVexTextView headerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
              break missingId;
            }

            id = R.id.memoText;
            TextView memoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (memoText == null) {
              break missingId;
            }

            id = R.id.primaryButton;
            RenlaVexButton primaryButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
              break missingId;
            }

            id = R.id.receiptLabel;
            TextView receiptLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (receiptLabel == null) {
              break missingId;
            }

            id = R.id.receiptValue;
            TextView receiptValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (receiptValue == null) {
              break missingId;
            }

            id = R.id.secondaryButton;
            RenlaVexButton secondaryButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
              break missingId;
            }

            id = R.id.splitInfoLayout;
            LinearLayout splitInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (splitInfoLayout == null) {
              break missingId;
            }

            id = R.id.subheaderText;
            TextView subheaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subheaderText == null) {
              break missingId;
            }

            id = R.id.taxText;
            TextView taxText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taxText == null) {
              break missingId;
            }

            id = R.id.titleText;
            RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
              break missingId;
            }

            id = R.id.totalText;
            RenlaVexTextView totalText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
              break missingId;
            }

            id = R.id.transactionsList;
            RecyclerView transactionsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (transactionsList == null) {
              break missingId;
            }

            id = R.id.vatText;
            TextView vatText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vatText == null) {
              break missingId;
            }

            id = R.id.viewReceipt;
            View viewReceipt = ViewBindings.findChildViewById(rootView, id);
            if (viewReceipt == null) {
              break missingId;
            }
            ExpenseViewReceiptBinding binding_viewReceipt = ExpenseViewReceiptBinding.bind(viewReceipt);

            id = R.id.spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
              break missingId;
            }

            id = R.id.tvAttachReceiptTitle;
            TextView tvAttachReceiptTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAttachReceiptTitle == null) {
              break missingId;
            }

            // Reached only when every check above found its view. The nested bindings, not the raw
            // views, fill the viewReceiptLayout and viewReceipt slots.
            return new FragmentExpenseDetailsBinding((ConstraintLayout) rootView, actionsLayout,
                    attachmentsList, attachmentsLabel, attachmentsHint, attachmentsLayout,
                    buttonDelete, buttonEdit, cardDetails, categoryText, categoryValue,
                    detailsTitle, detailsList, dueText, segmentDisplay, feeText,
                    headerCurrency, headerFees, headerItem, headerTotal, preview,
                    deleteAttachment, labelText, merchantText, noteText,
                    rowsLayout, rowFees, feesSpace, itemsList, itemsGroup,
                    row1, row2, rowCurrency, rowItem, rowTotal,
                    totalCurrency, totalValue, totalLabel, valueText, receiptView,
                    binding_viewReceiptLayout, addReceiptView, amountText, closeButton, commentsList, currencyText, exchangeText, expenseInfoLayout, footerGroup, headerGroup, headerText, memoText, primaryButton, receiptLabel, receiptValue, secondaryButton, splitInfoLayout, subheaderText, taxText, titleText, totalText, transactionsList, vatText, binding_viewReceipt, spacer, tvAttachReceiptTitle);
        }
        // Reached only through a break, with id still holding the id whose lookup failed.
        // getResourceName gives the full package:type/entry name; for example, a missing rowFees
        // yields a message ending in id/rowFees. It throws Resources.NotFoundException if the id
        // is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals the missing view. Callers that catch it can tell this
        // case from other nulls only by its message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
