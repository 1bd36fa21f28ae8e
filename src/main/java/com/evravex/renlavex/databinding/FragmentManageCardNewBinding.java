package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.ui.dashboard.management.managecard.refactored.CardDetailsView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import android.widget.TextView;
import android.widget.ProgressBar;
import com.evravex.renlavex.R;

/**
 * View binding for the manage-card layout. bind checks every required id before constructing, so
 * every view field is non-null when the instance comes from bind.
 */
public final class FragmentManageCardNewBinding implements ViewBinding {

    /**
     * The layout root; getRoot returns it.
     */
    public final NestedScrollView scrollView;

    public final RenlaVexTextView headerText;

    public final ConstraintLayout cardHeaderLayout;

    public final ConstraintLayout cardFooterLayout;

    public final ImageView cardIconImage;

    public final RenlaVexTextView cardNameText;

    public final ConstraintLayout cardStatusLayout;

    public final RenlaVexTextView cardLimitText;

    public final CardDetailsView cardDetailsView;

    public final ImageView cardLogoImage;

    public final LayoutDisclaimerNewBinding disclaimerLayout;

    public final ConstraintLayout actionLayout;

    public final LinearLayout firstRowLayout;

    public final LinearLayout secondRowLayout;

    public final RenlaVexTextView amountText;

    public final LinearProgressIndicator progressIndicator;

    public final ImageView chevronImage;

    public final RecyclerView transactionList;

    public final RenlaVexTextView detailLabelText;

    public final RenlaVexTextView detailValueText;

    public final RenlaVexTextView detailAmountText;

    public final RenlaVexTextView detailDateText;

    public final RenlaVexTextView detailStatusText;

    public final RenlaVexTextView footerNoteText;

    public final LinearLayout cardDetailsLayout;

    public final TextView headerDescription;

    public final View noCardView;

    public final LinearProgressIndicator pbCurrentBalance;

    public FragmentManageCardNewBinding(NestedScrollView rootView,
        RenlaVexTextView headerText, ConstraintLayout cardHeaderLayout,
        ConstraintLayout cardFooterLayout, ImageView cardIconImage,
        RenlaVexTextView cardNameText, ConstraintLayout cardStatusLayout,
        RenlaVexTextView cardLimitText, CardDetailsView cardDetailsView,
        ImageView cardLogoImage, LayoutDisclaimerNewBinding disclaimerLayout,
        ConstraintLayout actionLayout, LinearLayout firstRowLayout,
        LinearLayout secondRowLayout, RenlaVexTextView amountText,
        LinearProgressIndicator progressIndicator, ImageView chevronImage,
        RecyclerView transactionList, RenlaVexTextView detailLabelText,
        RenlaVexTextView detailValueText, RenlaVexTextView detailAmountText,
        RenlaVexTextView detailDateText, RenlaVexTextView detailStatusText,
        RenlaVexTextView footerNoteText, LinearLayout cardDetailsLayout, TextView headerDescription, View noCardView, LinearProgressIndicator pbCurrentBalance) {
        this.scrollView = rootView;
        this.headerText = headerText;
        this.cardHeaderLayout = cardHeaderLayout;
        this.cardFooterLayout = cardFooterLayout;
        this.cardIconImage = cardIconImage;
        this.cardNameText = cardNameText;
        this.cardStatusLayout = cardStatusLayout;
        this.cardLimitText = cardLimitText;
        this.cardDetailsView = cardDetailsView;
        this.cardLogoImage = cardLogoImage;
        this.disclaimerLayout = disclaimerLayout;
        this.actionLayout = actionLayout;
        this.firstRowLayout = firstRowLayout;
        this.secondRowLayout = secondRowLayout;
        this.amountText = amountText;
        this.progressIndicator = progressIndicator;
        this.chevronImage = chevronImage;
        this.transactionList = transactionList;
        this.detailLabelText = detailLabelText;
        this.detailValueText = detailValueText;
        this.detailAmountText = detailAmountText;
        this.detailDateText = detailDateText;
        this.detailStatusText = detailStatusText;
        this.footerNoteText = footerNoteText;
        this.cardDetailsLayout = cardDetailsLayout;
        this.headerDescription = headerDescription;
        this.noCardView = noCardView;
        this.pbCurrentBalance = pbCurrentBalance;
    }

    @Override
    public final View getRoot() {
        return scrollView;
    }

    public static FragmentManageCardNewBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is not attached, and its layout params are not resolved against
        // a container.
        return inflate(inflater, null, false);
    }

    public static FragmentManageCardNewBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view afterwards. This keeps root as the
        // layout's own root, never the parent, so bind can cast it to NestedScrollView.
        View root = inflater.inflate(2131558590, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view in turn. The first lookup that returns null aborts with an
     * exception naming that view.
     */
    public static FragmentManageCardNewBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so the failure message names the view that was
        // actually missing.
        int id;
        // Every break leaves this block and falls through to the throw below. Only the final
        // return gets past it.
        missingId: {
            // Each id is assigned before its lookup. Reordering the assignment and the lookup
            // would make the error report the wrong view.
            id = 2131361850;
            RenlaVexTextView headerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = 2131361979;
            // The binding keeps no field for this view, but the layout must still contain it. A
            // missing one fails bind like any other required view.
            Barrier leftBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (leftBarrier == null) {
                break missingId;
            }

            id = 2131361980;
            Barrier rightBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (rightBarrier == null) {
                break missingId;
            }

            id = 2131362255;
            ConstraintLayout cardHeaderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardHeaderLayout == null) {
                break missingId;
            }

            id = 2131362256;
            ConstraintLayout cardFooterLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardFooterLayout == null) {
                break missingId;
            }

            id = 2131362269;
            ImageView cardIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardIconImage == null) {
                break missingId;
            }

            id = 2131362273;
            RenlaVexTextView cardNameText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardNameText == null) {
                break missingId;
            }

            id = 2131362309;
            ConstraintLayout cardStatusLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardStatusLayout == null) {
                break missingId;
            }

            id = 2131362367;
            RenlaVexTextView cardLimitText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardLimitText == null) {
                break missingId;
            }

            id = 2131362409;
            CardDetailsView cardDetailsView = (CardDetailsView) ViewBindings.findChildViewById(rootView, id);
            if (cardDetailsView == null) {
                break missingId;
            }

            id = 2131362410;
            CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // Assumes the root is a NestedScrollView. Any other root type throws
            // ClassCastException here, not the missing-view error.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = 2131362786;
            ImageView cardLogoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardLogoImage == null) {
                break missingId;
            }

            id = 2131362796;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = 2131362845;
            Barrier statusBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (statusBarrier == null) {
                break missingId;
            }

            id = 2131362868;
            // Kept as a plain View because the included layout is wrapped by its own binding on
            // the next line.
            View disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerLayout == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind is never handed null.
            LayoutDisclaimerNewBinding binding_disclaimerLayout = LayoutDisclaimerNewBinding.bind(disclaimerLayout);

            id = 2131362984;
            ConstraintLayout actionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = 2131363019;
            LinearLayout firstRowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstRowLayout == null) {
                break missingId;
            }

            id = 2131363028;
            LinearLayout secondRowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondRowLayout == null) {
                break missingId;
            }

            id = 2131363079;
            RenlaVexTextView amountText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = 2131363364;
            LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = 2131363468;
            ImageView chevronImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chevronImage == null) {
                break missingId;
            }

            id = 2131363562;
            RecyclerView transactionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (transactionList == null) {
                break missingId;
            }

            id = 2131363942;
            RenlaVexTextView detailLabelText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailLabelText == null) {
                break missingId;
            }

            id = 2131363943;
            RenlaVexTextView detailValueText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailValueText == null) {
                break missingId;
            }

            id = 2131363944;
            RenlaVexTextView detailAmountText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailAmountText == null) {
                break missingId;
            }

            id = 2131363945;
            RenlaVexTextView detailLabel2Text = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailLabel2Text == null) {
                break missingId;
            }

            id = 2131363987;
            RenlaVexTextView detailDateText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailDateText == null) {
                break missingId;
            }

            id = 2131363988;
            RenlaVexTextView detailStatusText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailStatusText == null) {
                break missingId;
            }

            id = 2131364344;
            CardView detailCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (detailCard == null) {
                break missingId;
            }

            id = 2131364326;
            RenlaVexTextView footerNoteText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerNoteText == null) {
                break missingId;
            }

            id = 2131364367;
            // Checked for presence only; the result is not kept.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364368;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.cardDetailsLayout;
            LinearLayout cardDetailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardDetailsLayout == null) {
              break missingId;
            }

            id = R.id.headerDescription;
            TextView headerDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerDescription == null) {
              break missingId;
            }

            id = R.id.noCardView;
            View noCardView = ViewBindings.findChildViewById(rootView, id);
            if (noCardView == null) {
              break missingId;
            }

            id = R.id.pbCurrentBalance;
            LinearProgressIndicator pbCurrentBalance = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (pbCurrentBalance == null) {
              break missingId;
            }

            return new FragmentManageCardNewBinding(scrollView, headerText,
                    cardHeaderLayout, cardFooterLayout, cardIconImage, cardNameText,
                    cardStatusLayout, cardLimitText, cardDetailsView, cardLogoImage,
                    binding_disclaimerLayout, actionLayout, firstRowLayout, secondRowLayout,
                    amountText, progressIndicator, chevronImage, transactionList, detailLabelText,
                    detailValueText, detailAmountText, detailDateText, detailStatusText,
                    footerNoteText, cardDetailsLayout, headerDescription, noCardView, pbCurrentBalance);
        }
        // Reached only through a break, with id still set to the lookup that failed.
        // getResourceName gives the id in package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
