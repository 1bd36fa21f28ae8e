/*
 * Wraps the inflated balance-and-payment layout in typed view references. Callers either call
 * inflate, which inflates the layout resource and hands its root to bind, or call bind on a view
 * they already inflated. bind looks each required child up by id in a fixed order inside a labeled
 * block; the first absent view ends the block, and its resource name is thrown in a
 * NullPointerException, so a binding object exists only when every required child was found. The
 * constructor stores what bind found and then searches the root for four more views that may be
 * null, and two included layouts are wrapped in their own binding classes.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.MakePaymentInfoView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.TextView;

/**
 * Every field is final and assigned once in the constructor, so a binding always points at the
 * views of the one tree it was built from.
 */
public final class FragmentBalanceAndPaymentBinding implements ViewBinding {
    @NonNull
    public final RenlaVexButton buttonFirst;

    @NonNull
    public final RenlaVexButton buttonSecond;

    @NonNull
    public final RenlaVexButton buttonThird;

    /**
     * Binding for the included disclaimer layout, built by LayoutDisclaimerNewBinding.bind from
     * the view with id inc_disclaimer.
     */
    @NonNull
    public final LayoutDisclaimerNewBinding disclaimer;

    /**
     * A ConstraintLayout Group: setting its visibility applies that visibility to each view the
     * group references in the layout.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final MakePaymentInfoView makePaymentInfo;

    /**
     * The view passed to bind, cast to ConstraintLayout; it is also the view that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Field names do not follow their ids: headerText is labelText5, noteText is titleText and
     * footerText is valueText, as the lookups in bind show.
     */
    @NonNull
    public final RenlaVexTextView headerText;

    /**
     * Binding for the included summary highlight layout, built from the view with id
     * summaryHighlight.
     */
    @NonNull
    public final SummaryHighlightLayoutBinding summaryHighlight;

    /**
     * labelText comes from id label_text, while valueText, dateText, amountText and statusText
     * come from the numbered fragmentBalanceAndPaymentRenlaVexTextView ids (no suffix, 3, 2 and 4,
     * in that order).
     */
    @NonNull
    public final RenlaVexTextView labelText;

    @NonNull
    public final RenlaVexTextView valueText;

    @NonNull
    public final RenlaVexTextView dateText;

    @NonNull
    public final RenlaVexTextView amountText;

    @NonNull
    public final RenlaVexTextView statusText;

    @NonNull
    public final RenlaVexTextView noteText;

    @NonNull
    public final RenlaVexTextView footerText;

    @NonNull
    public final SwitchCompat footerSwitch;

    @NonNull
    public final TextView scheduleText;

    @NonNull
    public final TextView updatedAtText;

    /** The refresh control, the AutoPay badge and its frequency rows, found under the root by id. */
    public final View refresh;

    public final TextView autoPayOnLabel;

    public final TextView autopayOnFrequency;

    public final View autopayOnFrequencyBody;

    public FragmentBalanceAndPaymentBinding(@NonNull ConstraintLayout rootLayout,
                                             @NonNull RenlaVexButton buttonFirst, @NonNull RenlaVexButton buttonSecond,
                                             @NonNull RenlaVexButton buttonThird, @NonNull LayoutDisclaimerNewBinding disclaimer,
                                             @NonNull MakePaymentInfoView makePaymentInfo, @NonNull Group group,
                                             @NonNull ConstraintLayout layout, @NonNull RenlaVexTextView headerText,
                                             @NonNull SummaryHighlightLayoutBinding summaryHighlight,
                                             @NonNull RenlaVexTextView labelText,
                                             @NonNull RenlaVexTextView valueText,
                                             @NonNull RenlaVexTextView dateText,
                                             @NonNull RenlaVexTextView amountText,
                                             @NonNull RenlaVexTextView statusText,
                                             @NonNull RenlaVexTextView noteText,
                                             @NonNull RenlaVexTextView footerText, @NonNull SwitchCompat footerSwitch, @NonNull TextView scheduleText, @NonNull TextView updatedAtText) {
        this.rootLayout = rootLayout;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.disclaimer = disclaimer;
        this.makePaymentInfo = makePaymentInfo;
        this.group = group;
        this.layout = layout;
        this.headerText = headerText;
        this.summaryHighlight = summaryHighlight;
        this.labelText = labelText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.footerSwitch = footerSwitch;
        this.scheduleText = scheduleText;
        this.updatedAtText = updatedAtText;
        // findViewById checks rootLayout itself and then all its descendants, so views nested
        // inside included layouts are found as well.
        this.refresh = rootLayout.findViewById(R.id.refresh);
        this.autoPayOnLabel = rootLayout.findViewById(R.id.autoPayOnLabel);
        this.autopayOnFrequency = rootLayout.findViewById(R.id.autopayOnFrequency);
        this.autopayOnFrequencyBody = rootLayout.findViewById(R.id.autopayOnFrequencyBody);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same ConstraintLayout that bind received, so adding this view to a container
        // or removing it moves the whole layout.
        return rootLayout;
    }

    @NonNull
    public static FragmentBalanceAndPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are not applied until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBalanceAndPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach argument is always false here: with true, the inflater would return the
        // parent instead of the layout root, and bind needs the root. The parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.fragment_balance_and_payment, parent, false);
        // Attaching needs a non-null parent; calling with attachToParent true and a null parent
        // throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view is reported only after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentBalanceAndPaymentBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported below.
        int id;
        // Every lookup below sets id before checking its result, so a break leaves id holding the
        // first missing view; the block is left only through a break, because a successful pass
        // returns inside it.
        missingId:
        {
            // The order of lookups fixes which id is reported: if both this barrier and
            // updatedAtText were absent, the message would name only this one.
            id = R.id.fragmentBalanceAndPaymentBarrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            // backgroundView is cast to LinearLayout and is required, like the other views below
            // that the constructor does not take; removing any of them from the layout makes bind
            // throw.
            id = R.id.backgroundView;
            LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            // buttonFirst is the view with id actionButton and buttonSecond is btn_make_payment; a
            // view of the wrong class fails here with ClassCastException rather than with the
            // missing-view error.
            id = R.id.actionButton;
            RenlaVexButton buttonFirst = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonFirst == null) {
                break missingId;
            }

            id = R.id.btn_make_payment;
            RenlaVexButton buttonSecond = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonSecond == null) {
                break missingId;
            }

            id = R.id.buttonThird;
            RenlaVexButton buttonThird = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonThird == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View colOne = ViewBindings.findChildViewById(rootView, id);
            if (colOne == null) {
                break missingId;
            }

            id = R.id.colTwo;
            View colTwo = ViewBindings.findChildViewById(rootView, id);
            if (colTwo == null) {
                break missingId;
            }

            id = R.id.col_three;
            View colThree = ViewBindings.findChildViewById(rootView, id);
            if (colThree == null) {
                break missingId;
            }

            id = R.id.inc_disclaimer;
            View disclaimer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }
            // The included view is wrapped right after its own check and before the remaining
            // lookups, so its binding is built even in calls that later fail on a missing view.
            LayoutDisclaimerNewBinding binding_disclaimer = LayoutDisclaimerNewBinding.bind(disclaimer);

            id = R.id.makePaymentInfo;
            MakePaymentInfoView makePaymentInfo = (MakePaymentInfoView) ViewBindings.findChildViewById(rootView, id);
            if (makePaymentInfo == null) {
                break missingId;
            }

            id = R.id.fragmentBalanceAndPaymentRenlaVexTextView5;
            RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.fragmentBalanceAndPaymentGroup;
            Group group = (Group) ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.layout;
            ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.labelText5;
            RenlaVexTextView headerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.summaryHighlight;
            View summaryHighlight = ViewBindings.findChildViewById(rootView, id);
            if (summaryHighlight == null) {
                break missingId;
            }
            SummaryHighlightLayoutBinding binding_summaryHighlight = SummaryHighlightLayoutBinding.bind(summaryHighlight);

            id = R.id.summaryTitleText;
            RenlaVexTextView summaryTitleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryTitleText == null) {
                break missingId;
            }

            id = R.id.label_text;
            RenlaVexTextView labelText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.valueTitleText;
            RenlaVexTextView valueTitleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueTitleText == null) {
                break missingId;
            }

            id = R.id.fragmentBalanceAndPaymentRenlaVexTextView;
            RenlaVexTextView valueText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.tvMinPaymentDue;
            RenlaVexTextView detailTitleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailTitleText == null) {
                break missingId;
            }

            id = R.id.fragmentBalanceAndPaymentRenlaVexTextView3;
            RenlaVexTextView dateText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.fragmentBalanceAndPaymentRenlaVexTextView2;
            RenlaVexTextView amountText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.dateView;
            RenlaVexTextView statusTitleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusTitleText == null) {
                break missingId;
            }

            id = R.id.fragmentBalanceAndPaymentRenlaVexTextView4;
            RenlaVexTextView statusText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.titleText;
            RenlaVexTextView noteText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.valueText;
            RenlaVexTextView footerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // footerSwitch, scheduleText and updatedAtText are checked last, so their absence is
            // reported only when every view above them is present.
            id = R.id.footerSwitch;
            SwitchCompat footerSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (footerSwitch == null) {
              break missingId;
            }

            id = R.id.scheduleText;
            TextView scheduleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleText == null) {
              break missingId;
            }

            id = R.id.updatedAtText;
            TextView updatedAtText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (updatedAtText == null) {
              break missingId;
            }

            // The root is cast only here, after all lookups, so a root that is not a
            // ConstraintLayout passes every check and then fails with ClassCastException.
            return new FragmentBalanceAndPaymentBinding((ConstraintLayout) rootView, buttonFirst,
                    buttonSecond, buttonThird, binding_disclaimer, makePaymentInfo, group, layout,
                    headerText, binding_summaryHighlight, labelText, valueText, dateText, amountText,
                    statusText, noteText, footerText, footerSwitch, scheduleText, updatedAtText);
        }
        // getResourceName gives the id in package:type/entry form, so a missing updatedAtText
        // produces a message ending in :id/updatedAtText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
