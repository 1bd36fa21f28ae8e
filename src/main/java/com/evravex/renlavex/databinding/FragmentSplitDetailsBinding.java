/*
 * View binding for the split-details form, whose root is a LinearLayout. inflate builds the
 * layout, and bind fetches fourteen children by id, stopping at the first one absent. bind passes
 * eleven views, the root among them, to the constructor, then passes twelve of those same views
 * again for the remaining parameters. As a result, when built by bind, the class's twenty-four
 * fields point at only eleven objects. A change made through one field name shows through every
 * alias of the same view.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexEditTextView;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.HeaderEditView;
import com.renlavex.clearspendviews.customsegment.CustomCoadingSegments;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.CompoundButton;

public final class FragmentSplitDetailsBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final RenlaVexButton actionButton;

    public final RenlaVexCheckBox checkBoxView;

    public final HeaderEditView firstHeaderView;

    public final RenlaVexTextView firstLabelView;

    public final RenlaVexTextView secondLabelView;

    public final HeaderEditView secondHeaderView;

    public final RenlaVexEditTextView amountEditView;

    public final LinearLayout bottomLayout;

    public final RenlaVexTextView thirdLabelView;

    public final CustomCoadingSegments segmentsView;

    /**
     * When built by bind, amountInput and splitAmount are both firstHeaderView, one object under
     * three names.
     */
    public final HeaderEditView amountInput;

    /**
     * When built by bind, categoryText is firstLabelView, and descriptionLabel is secondLabelView.
     */
    public final RenlaVexTextView categoryText;

    /**
     * When built by bind, cbPersonalExpense and personalExpenseToggle are both checkBoxView, so a
     * checked-change listener set through one name replaces any listener set through the others.
     */
    public final CheckBox cbPersonalExpense;

    /**
     * When built by bind, this is segmentsView, and the constructor copies it into
     * customCodingView as well.
     */
    public final CustomCoadingSegments customCodingSegment;

    /**
     * When built by bind, descriptionEdit and etDescription are both amountEditView, so text set
     * through any of the three lands in one field.
     */
    public final EditText descriptionEdit;

    public final TextView descriptionLabel;

    public final EditText etDescription;

    public final CompoundButton personalExpenseToggle;

        public final HeaderEditView splitAmount;

    /**
     * When built by bind, this is actionButton, so a click listener set through either name
     * replaces the one set through the other.
     */
    public final RenlaVexButton submitButton;

    /**
     * When built by bind, taxAmount and taxInput are both secondHeaderView.
     */
    public final HeaderEditView taxAmount;

    public final HeaderEditView taxInput;

    public final CustomCoadingSegments customCodingView;

    /**
     * Arguments must follow this order, which is not the field order: firstHeaderView comes second
     * and actionButton third, and the twelve trailing parameters fill the alias fields.
     */
    public FragmentSplitDetailsBinding(
            LinearLayout rootLayout,
            HeaderEditView firstHeaderView,
            RenlaVexButton actionButton,
            RenlaVexTextView firstLabelView,
            RenlaVexEditTextView amountEditView,
            RenlaVexTextView secondLabelView,
            RenlaVexTextView thirdLabelView,
            CustomCoadingSegments segmentsView,
            RenlaVexCheckBox checkBoxView,
            HeaderEditView secondHeaderView,
            LinearLayout bottomLayout
    , HeaderEditView amountInput, RenlaVexTextView categoryText, CheckBox cbPersonalExpense, CustomCoadingSegments customCodingSegment, EditText descriptionEdit, TextView descriptionLabel, EditText etDescription, CompoundButton personalExpenseToggle, HeaderEditView splitAmount, RenlaVexButton submitButton, HeaderEditView taxAmount, HeaderEditView taxInput) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.checkBoxView = checkBoxView;
        this.firstHeaderView = firstHeaderView;
        this.firstLabelView = firstLabelView;
        this.secondLabelView = secondLabelView;
        this.secondHeaderView = secondHeaderView;
        this.amountEditView = amountEditView;
        this.bottomLayout = bottomLayout;
        this.thirdLabelView = thirdLabelView;
        this.segmentsView = segmentsView;
        this.amountInput = amountInput;
        this.categoryText = categoryText;
        this.cbPersonalExpense = cbPersonalExpense;
        this.customCodingSegment = customCodingSegment;
        this.descriptionEdit = descriptionEdit;
        this.descriptionLabel = descriptionLabel;
        this.etDescription = etDescription;
        this.personalExpenseToggle = personalExpenseToggle;
        this.splitAmount = splitAmount;
        this.submitButton = submitButton;
        this.taxAmount = taxAmount;
        this.taxInput = taxInput;
        // customCodingView takes the customCodingSegment parameter, so these two final fields hold
        // the same reference in every instance.
        this.customCodingView = customCodingSegment;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, the inflated root gets no layout params from one.
     */
    public static FragmentSplitDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSplitDetailsBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is added to it below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_split_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSplitDetailsBinding bind(View rootView) {
        // Each required child is looked up by id; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.firstHeaderView;
            // Each cast checks the view's class, so a view of another type throws
            // ClassCastException instead of taking the missing-id path.
            HeaderEditView firstHeaderView = (HeaderEditView) ViewBindings.findChildViewById(rootView, id);
            if (firstHeaderView == null) {
                break missingId;
            }

            id = R.id.actionButton;
            RenlaVexButton actionButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.firstLabelView;
            RenlaVexTextView firstLabelView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstLabelView == null) {
                break missingId;
            }

            // This title view must be present for bind to succeed.
            id = R.id.firstLabelTitleView;
            RenlaVexTextView firstLabelTitleView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstLabelTitleView == null) {
                break missingId;
            }

            id = R.id.amountEditView;
            RenlaVexEditTextView amountEditView = (RenlaVexEditTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountEditView == null) {
                break missingId;
            }

            id = R.id.secondLabelView;
            RenlaVexTextView secondLabelView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondLabelView == null) {
                break missingId;
            }

            id = R.id.thirdLabelView;
            RenlaVexTextView thirdLabelView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdLabelView == null) {
                break missingId;
            }

            id = R.id.segmentsView;
            CustomCoadingSegments segmentsView = (CustomCoadingSegments) ViewBindings.findChildViewById(rootView, id);
            if (segmentsView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.disclaimerLayout;
            View disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerLayout == null) {
                break missingId;
            }
            // The disclaimer include's root is null-checked first, and its nested binding is built
            // from that root.
            LayoutDisclaimerBinding.bind(disclaimerLayout);

            id = R.id.checkBoxView;
            RenlaVexCheckBox checkBoxView = (RenlaVexCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBoxView == null) {
                break missingId;
            }

            id = R.id.secondHeaderView;
            HeaderEditView secondHeaderView = (HeaderEditView) ViewBindings.findChildViewById(rootView, id);
            if (secondHeaderView == null) {
                break missingId;
            }

            // Unlike the first and second header views, this one is expected to be a
            // RenlaVexTextView, and the cast enforces that.
            id = R.id.thirdHeaderView;
            RenlaVexTextView thirdHeaderView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdHeaderView == null) {
                break missingId;
            }

            // bottomLayout is the last lookup, so when several ids are missing the one reported is
            // the earliest in this order, starting with firstHeaderView.
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // The names that the split form's setup and save use (amountInput, categoryText, ...) stand for the
            // same views: the amount and tax typed are the ones checked, the button enabled is the one tapped.
            return new FragmentSplitDetailsBinding((LinearLayout) rootView, firstHeaderView, actionButton,
                    firstLabelView, amountEditView, secondLabelView, thirdLabelView, segmentsView,
                    checkBoxView, secondHeaderView, bottomLayout, firstHeaderView, firstLabelView, checkBoxView, segmentsView, amountEditView, secondLabelView, amountEditView, checkBoxView, firstHeaderView, actionButton, secondHeaderView, secondHeaderView);
        }
        // Reached only after a break, with id holding the view not found; the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
