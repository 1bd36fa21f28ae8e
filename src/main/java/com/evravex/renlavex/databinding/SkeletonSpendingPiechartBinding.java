/*
 * Wraps the skeleton spending pie-chart layout in a binding that exposes only its root
 * ConstraintLayout. The inflate overloads inflate the layout unattached, add it to the parent if
 * asked, and hand it to bind. bind checks that five placeholder child ids exist, in a fixed order,
 * before building the binding, and throws on the first one missing.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

import androidx.viewbinding.ViewBinding;

public final class SkeletonSpendingPiechartBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public static SkeletonSpendingPiechartBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SkeletonSpendingPiechartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.skeleton_spending_piechart, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public SkeletonSpendingPiechartBinding(ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }

    /**
     * The checks run in order month label, subtitle, title, summary card, view-all text; i is
     * moved to each id before its lookup, so if the title is missing the message names
     * skeletonTitleText even when later ids are also absent.
     */
    public static SkeletonSpendingPiechartBinding bind(View view) {
        int i = R.id.skeletonMonthLabel;
        if (ViewBindings.findChildViewById(view, R.id.skeletonMonthLabel) != null) {
            i = R.id.skeletonSubtitleText;
            if (ViewBindings.findChildViewById(view, R.id.skeletonSubtitleText) != null) {
                i = R.id.skeletonTitleText;
                if (ViewBindings.findChildViewById(view, R.id.skeletonTitleText) != null) {
                    i = R.id.skeletonSummaryCard;
                    if (((CardView) ViewBindings.findChildViewById(view, R.id.skeletonSummaryCard)) != null) {
                        i = R.id.skeletonViewAllSpendText;
                        if (ViewBindings.findChildViewById(view, R.id.skeletonViewAllSpendText) != null) {
                            // The cast happens only after all five children are found, so a root
                            // of the wrong type fails with ClassCastException, not the
                            // missing-view exception.
                            return new SkeletonSpendingPiechartBinding((ConstraintLayout) view);
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry form of the id that was being
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
