/*
 * Holds typed references to the views of the expense report bottom sheet layout, so callers need
 * no id lookups of their own. Callers get an instance through inflate, which inflates the layout
 * unattached, attaches it if asked and then hands the root to bind. They can also call bind
 * directly on a view that is already inflated. bind looks up each required child by id in a fixed
 * order inside a labelled block. The first id that finds nothing breaks out of the block, and the
 * thrown exception names that id's resource. When every lookup succeeds, bind passes the found
 * views to the constructor, with the root cast to ConstraintLayout, and the constructor only
 * stores them in final fields.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.dashboard.management.managecard.refactored.CardDetailsView;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import com.evravex.renlavex.R;

public final class FragmentChExpenseReportBottomSheetBinding implements ViewBinding {
    /**
     * Filled from the view with id approverTitle. bind's id-to-field pairs, not the field names,
     * decide which view each field holds.
     */
    public final RenlaVexTextView amountTextView;
    /**
     * Filled from card_details_view, cast to the CardDetailsView widget.
     */
    public final CardDetailsView cardDetailsView;
    /**
     * Filled from the view with id progress_loader, cast to FrameLayout.
     */
    public final FrameLayout containerLayout;
    /**
     * Filled from the list with id approverList.
     */
    public final RecyclerView commentsRecyclerView;
    /**
     * Filled from the view with id approver_subtitle.
     */
    public final RenlaVexTextView categoryTextView;
    /**
     * Filled from the view with id firstImageButton.
     */
    public final ImageButton closeButton;
    public final RenlaVexTextView dateTextView;
    /**
     * Filled from the view with id labelFraudReference.
     */
    public final RenlaVexTextView firstLabelTextView;
    /**
     * Filled from descriptionName, not from the neighbouring description view, which is checked
     * for presence only.
     */
    public final RenlaVexTextView firstTextView;
    /**
     * Filled from the view with id leftLabel.
     */
    public final RenlaVexTextView footerTextView;
    /**
     * Filled from the view with id icon.
     */
    public final ImageView imageView;
    /**
     * Filled from the list with id amountRecyclerview.
     */
    public final RecyclerView itemsRecyclerView;
    public final RenlaVexTextView merchantTextView;
    public final RenlaVexTextView noteTextView;
    /**
     * Filled from activityNotificationDetailsProgressBar; the separate loader field holds the
     * ProgressBar with id loader.
     */
    public final ProgressBar progressBar;
    /**
     * The inflated root itself rather than a child found by id; getRoot returns it.
     */
    public final ConstraintLayout rootLayout;
    public final RecyclerView reportRecyclerView;
    public final RenlaVexTextView secondLabelTextView;
    public final RenlaVexTextView secondTextView;
    public final RenlaVexTextView statusTextView;
    public final RenlaVexTextView thirdLabelTextView;

    public final RenlaVexTextView amountLabel;

    public final RenlaVexTextView amountValue;

    /**
     * Declared as plain TextView, so bind casts the view with id commentsLabel to TextView; any
     * TextView subclass still passes the cast.
     */
    public final TextView commentsLabel;

    public final TextView expenseStatus;

    public final TextView expenseStatusText;

    public final RecyclerView reportExpenseItems;

    public final TextView secondaryAmountLabel;

    public final TextView secondaryAmountValue;

    /**
     * A third list, separate from commentsRecyclerView and reportExpenseItems, found by id
     * commentListBottom.
     */
    public final RecyclerView commentListBottom;

    public final ProgressBar loader;
    public final RenlaVexTextView totalTextView;
    /**
     * Inflating with no parent means the root's layout_ attributes are not turned into layout
     * params by a parent.
     */
    public static FragmentChExpenseReportBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentChExpenseReportBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root. With true, LayoutInflater
        // would return parent instead, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.fragment_ch_expense_report_bottom_sheet, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }
    /**
     * Stores the views as given, without checks; bind is the path that ensures none is null. The
     * parameter order differs from the field order, so callers must follow this list.
     */
    public FragmentChExpenseReportBottomSheetBinding(
            ConstraintLayout rootLayout,
            RecyclerView commentsRecyclerView,
            RenlaVexTextView amountTextView,
            RenlaVexTextView categoryTextView,
            CardDetailsView cardDetailsView,
            RecyclerView itemsRecyclerView,
            RenlaVexTextView dateTextView,
            RenlaVexTextView firstLabelTextView,
            RenlaVexTextView firstTextView,
            ImageView imageView,
            ImageButton closeButton,
            ProgressBar progressBar,
            FrameLayout containerLayout,
            RecyclerView reportRecyclerView,
            RenlaVexTextView footerTextView,
            RenlaVexTextView merchantTextView,
            RenlaVexTextView noteTextView,
            RenlaVexTextView secondLabelTextView,
            RenlaVexTextView secondTextView,
            RenlaVexTextView statusTextView,
            RenlaVexTextView thirdLabelTextView,
            RenlaVexTextView totalTextView, RenlaVexTextView amountLabel, RenlaVexTextView amountValue, TextView commentsLabel, TextView expenseStatus, TextView expenseStatusText, RecyclerView reportExpenseItems, TextView secondaryAmountLabel, TextView secondaryAmountValue, RecyclerView commentListBottom, ProgressBar loader) {
        this.rootLayout = rootLayout;
        this.amountTextView = amountTextView;
        this.cardDetailsView = cardDetailsView;
        this.containerLayout = containerLayout;
        this.commentsRecyclerView = commentsRecyclerView;
        this.categoryTextView = categoryTextView;
        this.closeButton = closeButton;
        this.dateTextView = dateTextView;
        this.firstLabelTextView = firstLabelTextView;
        this.firstTextView = firstTextView;
        this.footerTextView = footerTextView;
        this.imageView = imageView;
        this.itemsRecyclerView = itemsRecyclerView;
        this.merchantTextView = merchantTextView;
        this.noteTextView = noteTextView;
        this.progressBar = progressBar;
        this.reportRecyclerView = reportRecyclerView;
        this.secondLabelTextView = secondLabelTextView;
        this.secondTextView = secondTextView;
        this.statusTextView = statusTextView;
        this.thirdLabelTextView = thirdLabelTextView;
        this.totalTextView = totalTextView;
        this.amountLabel = amountLabel;
        this.amountValue = amountValue;
        this.commentsLabel = commentsLabel;
        this.expenseStatus = expenseStatus;
        this.expenseStatusText = expenseStatusText;
        this.reportExpenseItems = reportExpenseItems;
        this.secondaryAmountLabel = secondaryAmountLabel;
        this.secondaryAmountValue = secondaryAmountValue;
        this.commentListBottom = commentListBottom;
        this.loader = loader;
    }
    @Override public final View getRoot() { return rootLayout; }
    public static FragmentChExpenseReportBottomSheetBinding bind(View rootView) {
        // id is set before each search, so after a break it still names the missing view. For
        // example, if approverList is absent, the block stops at the second check and the message
        // names approverList.
        int id;
        missingId: {
            // Views without a field are still required to be present.
            id = R.id.approverLayout;
            // The root must contain a ConstraintLayout with id approverLayout even though no field
            // keeps it.
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) { break missingId; }
            id = R.id.approverList;
            RecyclerView commentsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (commentsRecyclerView == null) { break missingId; }
            id = R.id.approverTitle;
            RenlaVexTextView amountTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) { break missingId; }
            id = R.id.approver_subtitle;
            RenlaVexTextView categoryTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryTextView == null) { break missingId; }
            id = R.id.requestedUserBinding;
            // Found as a plain View because it is the root of an included layout.
            View requestedUserView = ViewBindings.findChildViewById(rootView, id);
            if (requestedUserView == null) { break missingId; }
            // The included layout's binding is built and then dropped. Only the presence check
            // above and whatever checks that bind performs take effect.
            LayoutRequestedUserBinding.bind(requestedUserView);
            id = R.id.card_details_view;
            CardDetailsView cardDetailsView = (CardDetailsView) ViewBindings.findChildViewById(rootView, id);
            if (cardDetailsView == null) { break missingId; }
            id = R.id.amountRecyclerview;
            RecyclerView itemsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemsRecyclerView == null) { break missingId; }
            id = R.id.dateTextView;
            RenlaVexTextView dateTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) { break missingId; }
            id = R.id.labelFraudReference;
            RenlaVexTextView firstLabelTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstLabelTextView == null) { break missingId; }
            id = R.id.description;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) { break missingId; }
            id = R.id.descriptionName;
            RenlaVexTextView firstTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) { break missingId; }
            id = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) { break missingId; }
            id = R.id.firstImageButton;
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) { break missingId; }
            id = R.id.fragmentChExpenseReportBottomSheetFragmentContainerView;
            // The fragment host container, the plain view and the LinearLayout below get no field
            // but must exist.
            if ((FragmentContainerView) ViewBindings.findChildViewById(rootView, id) == null) { break missingId; }
            id = R.id.fragmentChExpenseReportBottomSheetView;
            if (ViewBindings.findChildViewById(rootView, id) == null) { break missingId; }
            id = R.id.fragmentChExpenseReportBottomSheetLinearLayout;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) { break missingId; }
            id = R.id.activityNotificationDetailsProgressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) { break missingId; }
            id = R.id.progress_loader;
            FrameLayout containerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) { break missingId; }
            id = R.id.reportRecyclerView;
            RecyclerView reportRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (reportRecyclerView == null) { break missingId; }
            id = R.id.fragmentChExpenseReportBottomSheetRenlaVexTextView;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) { break missingId; }
            id = R.id.rootLayout;
            // R.id.rootLayout here is a NestedScrollView inside the root. It is distinct from the
            // rootLayout field, which is the root itself.
            if ((NestedScrollView) ViewBindings.findChildViewById(rootView, id) == null) { break missingId; }
            id = R.id.leftLabel;
            RenlaVexTextView footerTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerTextView == null) { break missingId; }
            id = R.id.fragmentChExpenseReportBottomSheetRenlaVexTextView2;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) { break missingId; }
            id = R.id.merchantTextView;
            RenlaVexTextView merchantTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (merchantTextView == null) { break missingId; }
            id = R.id.amountLabel;
            RenlaVexTextView noteTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (noteTextView == null) { break missingId; }
            id = R.id.topLayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) { break missingId; }
            id = R.id.secondLabelTextView;
            RenlaVexTextView secondLabelTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondLabelTextView == null) { break missingId; }
            id = R.id.second_text_view;
            RenlaVexTextView secondTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) { break missingId; }
            id = R.id.fragmentChExpenseReportBottomSheetRenlaVexTextView3;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, id) == null) { break missingId; }
            id = R.id.statusTextView;
            RenlaVexTextView statusTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) { break missingId; }
            id = R.id.thirdLabelTextView;
            RenlaVexTextView thirdLabelTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdLabelTextView == null) { break missingId; }
            id = R.id.totalTextView;
            RenlaVexTextView totalTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalTextView == null) { break missingId; }
            id = R.id.amountLabel;
            RenlaVexTextView amountLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountLabel == null) {
              break missingId;
            }

            id = R.id.amountValue;
            RenlaVexTextView amountValue = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountValue == null) {
              break missingId;
            }

            id = R.id.commentsLabel;
            TextView commentsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commentsLabel == null) {
              break missingId;
            }

            id = R.id.expenseStatus;
            TextView expenseStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expenseStatus == null) {
              break missingId;
            }

            id = R.id.expenseStatusText;
            TextView expenseStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expenseStatusText == null) {
              break missingId;
            }

            id = R.id.reportExpenseItems;
            RecyclerView reportExpenseItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (reportExpenseItems == null) {
              break missingId;
            }

            id = R.id.secondaryAmountLabel;
            TextView secondaryAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryAmountLabel == null) {
              break missingId;
            }

            id = R.id.secondaryAmountValue;
            TextView secondaryAmountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryAmountValue == null) {
              break missingId;
            }

            id = R.id.commentListBottom;
            RecyclerView commentListBottom = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (commentListBottom == null) {
              break missingId;
            }

            id = R.id.loader;
            ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
              break missingId;
            }

            // This cast succeeds only if the layout's root is a ConstraintLayout. Otherwise bind
            // throws ClassCastException after all children have been found.
            return new FragmentChExpenseReportBottomSheetBinding((ConstraintLayout) rootView, commentsRecyclerView, amountTextView, categoryTextView, cardDetailsView, itemsRecyclerView, dateTextView, firstLabelTextView, firstTextView, imageView, closeButton, progressBar, containerLayout, reportRecyclerView, footerTextView, merchantTextView, noteTextView, secondLabelTextView, secondTextView, statusTextView, thirdLabelTextView, totalTextView, amountLabel, amountValue, commentsLabel, expenseStatus, expenseStatusText, reportExpenseItems, secondaryAmountLabel, secondaryAmountValue, commentListBottom, loader);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
