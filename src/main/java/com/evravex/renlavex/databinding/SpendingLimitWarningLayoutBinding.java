/*
 * Binds the spending-limit warning layout, whose root is a LinearLayout. inflate produces the view
 * unattached, optionally adds it to the parent, and calls bind. bind requires four text views,
 * limit, spent, remaining and warning, checked in that order, and throws naming the first missing
 * one. The constructor stores them and also looks up three more views by id that bind does not
 * require.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

import androidx.viewbinding.ViewBinding;

public final class SpendingLimitWarningLayoutBinding implements ViewBinding {
    public final RenlaVexTextView limitText;
    public final RenlaVexTextView remainingText;
    public final LinearLayout rootLayout;
    public final RenlaVexTextView spentText;
    public final RenlaVexTextView warningText;
    /** The warning's title, message and close icon, found under the root. */
    public final RenlaVexTextView warningTitle;
    /**
     * Like warningTitle, this and warningClose are null when the layout has no view with the
     * matching id, because findViewById returns null rather than throwing.
     */
    public final RenlaVexTextView warningMessage;
    public final ImageView warningClose;

    public static SpendingLimitWarningLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SpendingLimitWarningLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.spending_limit_warning_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * The four text-view parameters must come in the order limit, spent, remaining, warning, which
     * is the order bind passes them in.
     */
    public SpendingLimitWarningLayoutBinding(LinearLayout linearLayout, RenlaVexTextView renlaVexTextView, RenlaVexTextView renlaVexTextView2, RenlaVexTextView renlaVexTextView3, RenlaVexTextView renlaVexTextView4) {
        this.rootLayout = linearLayout;
        this.limitText = renlaVexTextView;
        this.spentText = renlaVexTextView2;
        this.remainingText = renlaVexTextView3;
        this.warningText = renlaVexTextView4;
        // These lookups search the whole tree under the root, not just direct children, and run
        // after the required fields are set.
        this.warningTitle = linearLayout.findViewById(R.id.warningTitle);
        this.warningMessage = linearLayout.findViewById(R.id.warningMessage);
        this.warningClose = linearLayout.findViewById(R.id.warningClose);
    }

    public static SpendingLimitWarningLayoutBinding bind(View view) {
        // i is moved to each id before its lookup, so if limitText is present but spentText is
        // missing the message names spentText.
        int i = R.id.limitText;
        RenlaVexTextView renlaVexTextView = (RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.limitText);
        if (renlaVexTextView != null) {
            i = R.id.spentText;
            RenlaVexTextView renlaVexTextView2 = (RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.spentText);
            if (renlaVexTextView2 != null) {
                i = R.id.remainingText;
                RenlaVexTextView renlaVexTextView3 = (RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.remainingText);
                if (renlaVexTextView3 != null) {
                    i = R.id.warningText;
                    RenlaVexTextView renlaVexTextView4 = (RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.warningText);
                    if (renlaVexTextView4 != null) {
                        // The root is cast to LinearLayout only after all four views are found;
                        // another root type throws ClassCastException.
                        return new SpendingLimitWarningLayoutBinding((LinearLayout) view, renlaVexTextView, renlaVexTextView2, renlaVexTextView3, renlaVexTextView4);
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry name of the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
