package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.g1_2;
import com.evravex.renlavex.R;

import Z1.a_2;

/**
 * Binding for skeleton_spending_piechart. It keeps only the root; the five child ids are checked
 * for presence and then dropped.
 */
public final class SkeletonSpendingPiechartBinding implements a_2 {
    public final ConstraintLayout rootLayout;

    public static SkeletonSpendingPiechartBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SkeletonSpendingPiechartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached, then added by hand. viewGroup must be non-null when attachToParent
        // is true.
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

    public static SkeletonSpendingPiechartBinding bind(View view) {
        // Ids are checked in this order and i follows along, so the exception names the first one
        // missing.
        int i = R.id.skeletonMonthLabel;
        if (g1_2.o(R.id.skeletonMonthLabel, view) != null) {
            i = R.id.skeletonSubtitleText;
            if (g1_2.o(R.id.skeletonSubtitleText, view) != null) {
                i = R.id.skeletonTitleText;
                if (g1_2.o(R.id.skeletonTitleText, view) != null) {
                    i = R.id.skeletonSummaryCard;
                    if (((CardView) g1_2.o(R.id.skeletonSummaryCard, view)) != null) {
                        i = R.id.skeletonViewAllSpendText;
                        if (g1_2.o(R.id.skeletonViewAllSpendText, view) != null) {
                            // A root that is not a ConstraintLayout throws ClassCastException
                            // here, after every child check has passed.
                            return new SkeletonSpendingPiechartBinding((ConstraintLayout) view);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
