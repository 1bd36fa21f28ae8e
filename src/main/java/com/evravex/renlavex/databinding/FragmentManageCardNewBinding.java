/*
 * Binds the fragment_manage_card_new layout through view binding, with no data binding variables
 * or dirty flags. bind looks up each required child by id under the given root and casts the root
 * itself to NestedScrollView. If any lookup fails, bind aborts with a NullPointerException that
 * names the missing resource; otherwise it hands the found views to the constructor, which stores
 * them in public final fields. The included disclaimer is wrapped in its own
 * LayoutDisclaimerNewBinding. The inflate overloads inflate the layout without attaching it,
 * optionally add the root to the given parent, and then go through bind, so both entry points
 * share one lookup path.
 */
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
 * Final and built only through its constructor, normally via bind; once built, every field is a
 * fixed reference into one inflated view tree.
 */
public final class FragmentManageCardNewBinding implements ViewBinding {

    /**
     * Root of the layout, returned by getRoot. bind obtains it by casting the view it receives,
     * not by an id lookup.
     */
    public final NestedScrollView scrollView;

    /**
     * Filled from the view with id fragmentManageCardNewRenlaVexTextView, so searching the layout
     * for headerText finds nothing.
     */
    public final RenlaVexTextView headerText;

    public final ConstraintLayout cardHeaderLayout;

    public final ConstraintLayout cardFooterLayout;

    /**
     * Filled from the view with id clusterLeftiv.
     */
    public final ImageView cardIconImage;

    public final RenlaVexTextView cardNameText;

    public final ConstraintLayout cardStatusLayout;

    public final RenlaVexTextView cardLimitText;

    public final CardDetailsView cardDetailsView;

    /**
     * Filled from the view with id rightIcon.
     */
    public final ImageView cardLogoImage;

    /**
     * Binding of the included layout found under id inc_disclaimer, not a view; its own children
     * are reached through this object.
     */
    public final LayoutDisclaimerNewBinding disclaimerLayout;

    public final ConstraintLayout actionLayout;

    public final LinearLayout firstRowLayout;

    public final LinearLayout secondRowLayout;

    /**
     * Filled from the view with id fragmentManageCardNewRenlaVexTextView2.
     */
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

    /**
     * Declared as a plain TextView, so any TextView subclass under this id passes bind's cast.
     */
    public final TextView headerDescription;

    /**
     * Declared as a plain View with no cast in bind, so a widget of any type carrying the
     * noCardView id satisfies it.
     */
    public final View noCardView;

    public final LinearProgressIndicator pbCurrentBalance;

    /**
     * Only stores references. Arguments are positional and many share a type, so a swapped pair of
     * same-typed arguments still compiles but binds the wrong view to a field.
     */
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
        // The parameter is named rootView but lands in scrollView, which getRoot returns.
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
        // Returns the same NestedScrollView that bind received, which is the top view of the
        // inflated tree.
        return scrollView;
    }

    public static FragmentManageCardNewBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container until it is added to
        // one.
        return inflate(inflater, null, false);
    }

    public static FragmentManageCardNewBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true. With true, LayoutInflater would return
        // the parent instead of the inflated root, and bind must run on the layout's own root.
        View root = inflater.inflate(R.layout.fragment_manage_card_new, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and in that case parent must be non-null.
            parent.addView(root);
        }
        // Returns the binding for the inflated root; a required view missing from the layout
        // surfaces here as the NullPointerException thrown by bind.
        return bind(root);
    }

    /**
     * Requires every looked-up id to exist under rootView and rootView to be a NestedScrollView.
     * The order of the lookups only decides which missing id is reported when several are absent.
     */
    public static FragmentManageCardNewBinding bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Labeled block: each failed lookup breaks out to the error path after it, and only a run
        // where every lookup succeeds reaches the return inside.
        missingId: {
            id = R.id.fragmentManageCardNewRenlaVexTextView;
            // ViewBindings.findChildViewById searches the descendants of rootView for the id and
            // returns null when none matches, which the check below turns into a break.
            RenlaVexTextView headerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.leftBarrier;
            Barrier leftBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (leftBarrier == null) {
                break missingId;
            }

            id = R.id.rightBarrier;
            Barrier rightBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (rightBarrier == null) {
                break missingId;
            }

            id = R.id.cardHeaderLayout;
            ConstraintLayout cardHeaderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardHeaderLayout == null) {
                break missingId;
            }

            id = R.id.card_footer_layout;
            ConstraintLayout cardFooterLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardFooterLayout == null) {
                break missingId;
            }

            id = R.id.clusterLeftiv;
            ImageView cardIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardIconImage == null) {
                break missingId;
            }

            id = R.id.cardNameText;
            RenlaVexTextView cardNameText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardNameText == null) {
                break missingId;
            }

            id = R.id.cardStatusLayout;
            ConstraintLayout cardStatusLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardStatusLayout == null) {
                break missingId;
            }

            id = R.id.cardLimitText;
            RenlaVexTextView cardLimitText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardLimitText == null) {
                break missingId;
            }

            id = R.id.cardDetailsView;
            CardDetailsView cardDetailsView = (CardDetailsView) ViewBindings.findChildViewById(rootView, id);
            if (cardDetailsView == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // Cast without an instanceof check, and reached only after the earlier lookups
            // succeed. A root of another type therefore fails here with ClassCastException rather
            // than the missing-id error.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.rightIcon;
            ImageView cardLogoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardLogoImage == null) {
                break missingId;
            }

            id = R.id.fragmentManageCardNewGuideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.statusBarrier;
            Barrier statusBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (statusBarrier == null) {
                break missingId;
            }

            id = R.id.inc_disclaimer;
            // Found as a plain View. LayoutDisclaimerNewBinding.bind then maps the include's own
            // children, and the constructor receives that binding instead of the view.
            View disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerLayout == null) {
                break missingId;
            }
            LayoutDisclaimerNewBinding binding_disclaimerLayout = LayoutDisclaimerNewBinding.bind(disclaimerLayout);

            id = R.id.actionLayout;
            ConstraintLayout actionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.firstRowLayout;
            LinearLayout firstRowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstRowLayout == null) {
                break missingId;
            }

            id = R.id.secondRowLayout;
            LinearLayout secondRowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondRowLayout == null) {
                break missingId;
            }

            id = R.id.fragmentManageCardNewRenlaVexTextView2;
            RenlaVexTextView amountText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.chevronImage;
            ImageView chevronImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chevronImage == null) {
                break missingId;
            }

            id = R.id.transaction_list;
            RecyclerView transactionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (transactionList == null) {
                break missingId;
            }

            id = R.id.detailLabelText;
            RenlaVexTextView detailLabelText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailLabelText == null) {
                break missingId;
            }

            id = R.id.detailValueText;
            RenlaVexTextView detailValueText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailValueText == null) {
                break missingId;
            }

            id = R.id.detail_amount_text;
            RenlaVexTextView detailAmountText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailAmountText == null) {
                break missingId;
            }

            id = R.id.detail_label2_text;
            RenlaVexTextView detailLabel2Text = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailLabel2Text == null) {
                break missingId;
            }

            id = R.id.detailDateText;
            RenlaVexTextView detailDateText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailDateText == null) {
                break missingId;
            }

            id = R.id.detailStatusText;
            RenlaVexTextView detailStatusText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailStatusText == null) {
                break missingId;
            }

            id = R.id.detailCard;
            CardView detailCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (detailCard == null) {
                break missingId;
            }

            id = R.id.footerNoteText;
            RenlaVexTextView footerNoteText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerNoteText == null) {
                break missingId;
            }

            id = R.id.fragmentManageCardNewView;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.fragmentManageCardNewView2;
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
            // No cast, so any view type found under noCardView is accepted.
            View noCardView = ViewBindings.findChildViewById(rootView, id);
            if (noCardView == null) {
              break missingId;
            }

            id = R.id.pbCurrentBalance;
            // Cast to LinearProgressIndicator, so a view of another type under this id throws
            // ClassCastException rather than the missing-id error.
            LinearProgressIndicator pbCurrentBalance = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (pbCurrentBalance == null) {
              break missingId;
            }

            // The argument order follows the constructor's parameter list, with scrollView first
            // as the root; the disclaimer is passed as its binding, not as the raw view.
            return new FragmentManageCardNewBinding(scrollView, headerText,
                    cardHeaderLayout, cardFooterLayout, cardIconImage, cardNameText,
                    cardStatusLayout, cardLimitText, cardDetailsView, cardLogoImage,
                    binding_disclaimerLayout, actionLayout, firstRowLayout, secondRowLayout,
                    amountText, progressIndicator, chevronImage, transactionList, detailLabelText,
                    detailValueText, detailAmountText, detailDateText, detailStatusText,
                    footerNoteText, cardDetailsLayout, headerDescription, noCardView, pbCurrentBalance);
        }
        // Reached only by a break. id still holds the failed lookup, and getResourceName turns it
        // into the full name; for example, if cardLimitText is absent, the name has the form
        // package:id/cardLimitText.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to a fixed prefix, so the exception message states which
        // required view the inflated layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
