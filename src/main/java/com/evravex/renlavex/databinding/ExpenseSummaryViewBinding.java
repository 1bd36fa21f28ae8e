/*
 * Wraps the expense_summary_view layout. inflate creates the root without attaching it, adds it to
 * the parent if asked, then hands it to bind. bind looks up each required child by id and passes
 * the views it keeps to the constructor. bind throws a NullPointerException naming the first id it
 * cannot find, so the order of the lookups decides which id is reported. The constructor then
 * looks up five amount TextViews with findViewById on the root. Those lookups are outside bind's
 * checks and hold null when an id is absent.
 */
package com.evravex.renlavex.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class ExpenseSummaryViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RenlaVexTextView amountText;

    @NonNull
    public final RenlaVexTextView dateText;

    @NonNull
    public final RenlaVexTextView statusText;

    @NonNull
    public final RenlaVexTextView subtitleText;

    @NonNull
    public final RenlaVexTextView titleText;

    @NonNull
    public final ConstraintLayout expenseSummaryContainerCl;

    /**
     * This varient of inflate does not attach to parent view.
     * Use {@link ExpenseSummaryViewBinding#inflate(LayoutInflater, ViewGroup, boolean)} ()}
     */
    @NonNull
    public static ExpenseSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root gets no layout params from any parent.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ExpenseSummaryViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the root by hand afterwards, so bind receives
        // the inflated root itself rather than the parent. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.expense_summary_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpenseSummaryViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // id; only a run in which every lookup succeeds reaches the return inside.
        missingId: {
            id = R.id.headerLayout;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            // The expenseSummaryViewConstraintLayout id supplies contentLayout, and the next
            // lookup's expandIcon id supplies iconImage.
            id = R.id.expenseSummaryViewConstraintLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.expandIcon;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.groupTitle;
            // The groupTitle view must exist for bind to succeed, but it is never passed to the
            // constructor.
            RenlaVexTextView onlineIndicator = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (onlineIndicator == null) {
                break missingId;
            }

            // An unchecked cast: a root that is not a LinearLayout throws ClassCastException here,
            // after the first four lookups have passed.
            LinearLayout rootLayout = (LinearLayout) rootView;

            // startGuide, abnStartMargin, centerGuide, abnEndMargin, the four dot views and
            // statusLabel are likewise checked only for presence, and none of them is kept.
            id = R.id.startGuide;
            View startGuide = ViewBindings.findChildViewById(rootView, id);
            if (startGuide == null) {
                break missingId;
            }

            id = R.id.abnStartMargin;
            RenlaVexTextView abnStartMargin = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (abnStartMargin == null) {
                break missingId;
            }

            // The id without a suffix supplies titleText, and the one ending in 2 supplies
            // subtitleText.
            id = R.id.expenseSummaryViewRenlaVexTextView;
            RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.centerGuide;
            View centerGuide = ViewBindings.findChildViewById(rootView, id);
            if (centerGuide == null) {
                break missingId;
            }

            id = R.id.abn_end_margin;
            RenlaVexTextView abnEndMargin = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (abnEndMargin == null) {
                break missingId;
            }

            id = R.id.expenseSummaryViewRenlaVexTextView2;
            RenlaVexTextView subtitleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.leftDotLeading;
            View leftDotLeading = ViewBindings.findChildViewById(rootView, id);
            if (leftDotLeading == null) {
                break missingId;
            }

            id = R.id.leftDotTrailing;
            RenlaVexTextView leftDotTrailing = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (leftDotTrailing == null) {
                break missingId;
            }

            id = R.id.amountText;
            RenlaVexTextView amountText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.rightDotLeading;
            View rightDotLeading = ViewBindings.findChildViewById(rootView, id);
            if (rightDotLeading == null) {
                break missingId;
            }

            id = R.id.rightDotTrailing;
            RenlaVexTextView rightDotTrailing = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (rightDotTrailing == null) {
                break missingId;
            }

            id = R.id.date_text;
            RenlaVexTextView dateText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.statusLabel;
            RenlaVexTextView statusLabel = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusLabel == null) {
                break missingId;
            }

            id = R.id.status_text;
            RenlaVexTextView statusText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.expenseSummaryContainerCl;
            ConstraintLayout expenseSummaryContainerCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (expenseSummaryContainerCl == null) {
              break missingId;
            }

            // rootLayout is passed both as the root and as the footerLayout argument, so both
            // fields refer to the same LinearLayout.
            return new ExpenseSummaryViewBinding(rootLayout, headerLayout,
                    contentLayout, iconImage, rootLayout, titleText, subtitleText, amountText,
                    dateText, statusText, expenseSummaryContainerCl);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** Found under the root by id, under the names their callers use. */
    public final android.widget.TextView tvCardAmount;
    public final android.widget.TextView tvMileageAmount;
    public final android.widget.TextView tvOutOfPocketAmount;
    public final android.widget.TextView tvPersonalExpenseAmount;
    public final android.widget.TextView tvTotalAmount;

    /**
     * Can be called without bind, in which case no argument is checked. Each view is stored
     * exactly as given.
     */
    public ExpenseSummaryViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView iconImage,
            @NonNull LinearLayout footerLayout,
            @NonNull RenlaVexTextView titleText,
            @NonNull RenlaVexTextView subtitleText,
            @NonNull RenlaVexTextView amountText,
            @NonNull RenlaVexTextView dateText,
            @NonNull RenlaVexTextView statusText, @NonNull ConstraintLayout expenseSummaryContainerCl) {
        this.rootLayout = rootView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.expenseSummaryContainerCl = expenseSummaryContainerCl;
        // findViewById searches the whole subtree under rootView and returns null for an absent
        // id; unlike bind's lookups, nothing here throws.
        this.tvCardAmount = rootView.findViewById(R.id.tvCardAmount);
        this.tvMileageAmount = rootView.findViewById(R.id.tvMileageAmount);
        this.tvOutOfPocketAmount = rootView.findViewById(R.id.tvOutOfPocketAmount);
        this.tvPersonalExpenseAmount = rootView.findViewById(R.id.tvPersonalExpenseAmount);
        this.tvTotalAmount = rootView.findViewById(R.id.tvTotalAmount);
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same LinearLayout that was passed in as rootView.
        return rootLayout;
    }
}
