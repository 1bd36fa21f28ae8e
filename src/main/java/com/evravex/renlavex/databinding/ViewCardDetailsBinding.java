/*
 * Binds the view_card_details layout by looking up fifteen child views by id in a fixed order. The
 * first one missing stops bind with a NullPointerException naming it; otherwise the binding is
 * built over a LinearLayout root. Eleven of the found views go to the constructor, while the
 * barrier, card background, header and nested layout only have to exist. Several fields are second
 * names for the same object, so a change made through one is seen through the others. inflate
 * creates the tree and passes it straight to bind.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class ViewCardDetailsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RenlaVexCheckBox checkBox;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatImageView imageButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RenlaVexTextView titleText;

    @NonNull
    public final RenlaVexTextView subtitleText;

    @NonNull
    public final RenlaVexTextView detailText;

    @NonNull
    public final RenlaVexTextView valueText;

    @NonNull
    public final RenlaVexTextView labelText;

    @NonNull
    public final RenlaVexTextView footerText;

    // The card's layout under the name CardDetailsView uses.
    @NonNull
    public final ConstraintLayout cardDetailsLayout;

    /**
     * containerLayout is the root LinearLayout itself, not a child.
     */
    @NonNull
    public final LinearLayout containerLayout;

    /**
     * Holds the same ConstraintLayout as constraintLayout and cardDetailsLayout.
     */
    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final ImageView arrowIcon;

    /** The same views under the names their callers use. */
    public final android.widget.ImageView ivRightCarat;
    public final androidx.appcompat.widget.AppCompatImageView btnDelete;

    public ViewCardDetailsBinding(@NonNull LinearLayout rootView,
                                   @NonNull RenlaVexCheckBox checkBox, @NonNull ConstraintLayout constraintLayout,
                                   @NonNull AppCompatImageView imageButton, @NonNull ImageView imageView,
                                   @NonNull RenlaVexTextView titleText, @NonNull RenlaVexTextView subtitleText,
                                   @NonNull RenlaVexTextView detailText, @NonNull RenlaVexTextView valueText,
                                   @NonNull RenlaVexTextView labelText, @NonNull RenlaVexTextView footerText, @NonNull ImageView arrowIcon) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.constraintLayout = constraintLayout;
        this.imageButton = imageButton;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.footerText = footerText;
        this.cardDetailsLayout = constraintLayout;
        this.containerLayout = rootView;
        // Reads the field assigned just above, so it must stay after the cardDetailsLayout
        // assignment. All three layout fields end up holding the constraintLayout argument.
        this.cardLayout = cardDetailsLayout;
        this.arrowIcon = arrowIcon;
        // ivRightCarat and btnDelete point at the arrowIcon and imageButton arguments, not at
        // separate views.
        this.ivRightCarat = arrowIcon;
        this.btnDelete = imageButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. attachToParent true with a null parent
        // fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.view_card_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCardDetailsBinding bind(@NonNull View rootView) {
        // Checks each required child view in turn; breaks out with the id of the first one missing.
        int id;
        missingId: {
            id = R.id.viewCardDetailsBarrier;
            // The barrier, card background, header and nested layout found in this block are
            // checked but not passed to the constructor. A missing one still makes bind fail.
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.cardBackgroundLayout;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.check_box;
            RenlaVexCheckBox checkBox = (RenlaVexCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.viewCardDetailsConstraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            // The cast comes after four lookups succeed. A root that is not a LinearLayout then
            // throws ClassCastException rather than the missing-view error.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.header;
            ImageView header = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.imageButton;
            AppCompatImageView imageButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }

            id = R.id.viewCardDetailsImageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.nestedConstraintLayout;
            ConstraintLayout nestedConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (nestedConstraintLayout == null) {
                break missingId;
            }

            id = R.id.maxTransLimitText;
            // titleText comes from maxTransLimitText and subtitleText from
            // monthlyBalanceAmountText, so field names do not follow the layout ids.
            RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.monthlyBalanceAmountText;
            RenlaVexTextView subtitleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.viewCardDetailsRenlaVexTextView2;
            RenlaVexTextView detailText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            // valueText is the requestedAmountText view and labelText the
            // requestedCurrencyCodeText view.
            id = R.id.requestedAmountText;
            RenlaVexTextView valueText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.requestedCurrencyCodeText;
            RenlaVexTextView labelText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // footerText is the view with id viewCardDetailsRenlaVexTextView, while detailText
            // above is the one ending in 2.
            id = R.id.viewCardDetailsRenlaVexTextView;
            RenlaVexTextView footerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.arrowIcon;
            ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
              break missingId;
            }

            // Arguments are positional. The six RenlaVexTextView parameters share a type, so
            // swapping two of them still compiles, and this order alone decides which view each
            // field holds.
            return new ViewCardDetailsBinding(root, checkBox, constraintLayout,
                    imageButton, imageView, titleText, subtitleText, detailText, valueText,
                    labelText, footerText, arrowIcon);
        }
        // For example, if check_box is absent after the barrier and card background were found, id
        // holds the check_box id and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
