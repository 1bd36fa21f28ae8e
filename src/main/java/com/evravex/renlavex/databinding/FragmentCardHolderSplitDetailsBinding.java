/*
 * Wraps the card holder split details layout in typed view references. inflate inflates the layout
 * resource and passes its root to bind. bind looks up every required child by id in a fixed order
 * and throws a NullPointerException naming the first absent one; only when all are found does it
 * build the binding from ten of them. The constructor then searches the root for one further
 * container, which may be null.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.renlavex.clearspendviews.customsegment.CustomSegmentReadOnlyDisplayView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.customsegment.CustomCoadingSegments;
import android.widget.TextView;

/**
 * All fields are final and set once in the constructor; the root type is ConstraintLayout, so bind
 * casts the given view to it.
 */
public final class FragmentCardHolderSplitDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * detailOne comes from id row2, cardText from category_value and titleText from
     * totalSplitText; the other field names match their ids.
     */
    @NonNull
    public final RenlaVexTextView detailOne;

    @NonNull
    public final RenlaVexTextView cardText;

    @NonNull
    public final RenlaVexTextView detailTwo;

    @NonNull
    public final CustomSegmentReadOnlyDisplayView segmentDisplay;

    @NonNull
    public final RenlaVexTextView titleText;

    @NonNull
    public final RenlaVexTextView amountText;

    @NonNull
    public final RenlaVexTextView categoryText;

    @NonNull
    public final CustomCoadingSegments segmentsView;

    @NonNull
    public final TextView submissionDateText;

    @NonNull
    public final TextView taxText;

    /** Found under the root by id, under the names their callers use. */
    public final android.widget.LinearLayout fragmentSplitListContainer;

    /**
     * The parameter order differs from the field order, with cardText and segmentDisplay before
     * detailOne. bind passes its arguments in exactly this order, and several parameters share the
     * RenlaVexTextView type, so reordering one side compiles but puts views into the wrong fields.
     */
    public FragmentCardHolderSplitDetailsBinding(@NonNull ConstraintLayout rootLayout,
                                                  @NonNull RenlaVexTextView cardText,
                                                  @NonNull CustomSegmentReadOnlyDisplayView segmentDisplay,
                                                  @NonNull RenlaVexTextView detailOne,
                                                  @NonNull RenlaVexTextView detailTwo,
                                                  @NonNull RenlaVexTextView titleText, @NonNull RenlaVexTextView amountText, @NonNull RenlaVexTextView categoryText, @NonNull CustomCoadingSegments segmentsView, @NonNull TextView submissionDateText, @NonNull TextView taxText) {
        this.rootLayout = rootLayout;
        this.cardText = cardText;
        this.segmentDisplay = segmentDisplay;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.titleText = titleText;
        this.amountText = amountText;
        this.categoryText = categoryText;
        this.segmentsView = segmentsView;
        this.submissionDateText = submissionDateText;
        this.taxText = taxText;
        // findViewById returns null when the tree has no fragmentSplitListContainer, and bind does
        // not require it, so this field may be null; a view of another class with that id fails
        // here with ClassCastException.
        this.fragmentSplitListContainer = rootLayout.findViewById(R.id.fragmentSplitListContainer);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentCardHolderSplitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardHolderSplitDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so bind receives the layout root
        // and not the parent; attachToParent true with a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_card_holder_split_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardHolderSplitDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported below.
        int id;
        // Each break leaves id on the first missing view; reaching the return means every lookup
        // below succeeded.
        missingId:
        {
            // categoryText is looked up here and again further down. Both calls find the same
            // view, so when it is missing, the error comes from this first lookup before any other
            // id is checked.
            id = R.id.categoryText;
            RenlaVexTextView cardPercentageText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardPercentageText == null) {
                break missingId;
            }

            id = R.id.category_value;
            RenlaVexTextView cardText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardText == null) {
                break missingId;
            }

            id = R.id.segmentDisplay;
            CustomSegmentReadOnlyDisplayView segmentDisplay = (CustomSegmentReadOnlyDisplayView) ViewBindings.findChildViewById(rootView, id);
            if (segmentDisplay == null) {
                break missingId;
            }

            // row1, detailThree, amountLabel and totalSplitLabel are required as well: bind throws
            // without them, even though the binding does not keep them.
            id = R.id.row1;
            RenlaVexTextView symbolOne = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (symbolOne == null) {
                break missingId;
            }

            id = R.id.row2;
            RenlaVexTextView detailOne = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailOne == null) {
                break missingId;
            }

            id = R.id.detailThree;
            RenlaVexTextView detailThree = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailThree == null) {
                break missingId;
            }

            id = R.id.detailTwo;
            RenlaVexTextView detailTwo = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailTwo == null) {
                break missingId;
            }

            id = R.id.amountLabel;
            RenlaVexTextView symbolThree = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (symbolThree == null) {
                break missingId;
            }

            id = R.id.totalSplitLabel;
            RenlaVexTextView symbolTwo = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (symbolTwo == null) {
                break missingId;
            }

            id = R.id.totalSplitText;
            RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.amountText;
            RenlaVexTextView amountText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
              break missingId;
            }

            id = R.id.categoryText;
            RenlaVexTextView categoryText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryText == null) {
              break missingId;
            }

            // segmentsView, submissionDateText and taxText are checked last, so their absence is
            // reported only when every earlier view exists.
            id = R.id.segmentsView;
            CustomCoadingSegments segmentsView = (CustomCoadingSegments) ViewBindings.findChildViewById(rootView, id);
            if (segmentsView == null) {
              break missingId;
            }

            id = R.id.submissionDateText;
            TextView submissionDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (submissionDateText == null) {
              break missingId;
            }

            id = R.id.taxText;
            TextView taxText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (taxText == null) {
              break missingId;
            }

            // The root is cast only here, after all lookups, so a root of another type passes
            // every check and then fails with ClassCastException.
            return new FragmentCardHolderSplitDetailsBinding((ConstraintLayout) rootView, cardText,
                    segmentDisplay, detailOne, detailTwo, titleText, amountText, categoryText, segmentsView, submissionDateText, taxText);
        }
        // getResourceName gives the id in package:type/entry form, so a missing taxText produces a
        // message ending in :id/taxText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
