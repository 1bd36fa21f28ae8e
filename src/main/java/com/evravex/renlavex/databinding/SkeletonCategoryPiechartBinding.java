package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.measurement.g1_2;
import com.evravex.renlavex.R;

import Z1.a_2;

/**
 * Binding for skeleton_category_piechart. The root view fills both rootLayout and contentLayout,
 * and shimmerLayout is the only child it keeps.
 */
public final class SkeletonCategoryPiechartBinding implements a_2 {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final ShimmerFrameLayout shimmerLayout;

    public static SkeletonCategoryPiechartBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SkeletonCategoryPiechartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and added by hand below. viewGroup must be non-null when
        // attachToParent is true, or addView throws.
        View inflate = layoutInflater.inflate(R.layout.skeleton_category_piechart, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public SkeletonCategoryPiechartBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ShimmerFrameLayout shimmerFrameLayout) {
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.shimmerLayout = shimmerFrameLayout;
    }

    public static SkeletonCategoryPiechartBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i always holds the id being checked, so the exception names the first id that came back
        // null.
        int i = R.id.shimmerLayout;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) g1_2.o(R.id.shimmerLayout, view);
        if (shimmerFrameLayout != null) {
            i = R.id.skeletonSummaryAmount;
            if (g1_2.o(R.id.skeletonSummaryAmount, view) != null) {
                i = R.id.skeletonSummaryBar;
                if (g1_2.o(R.id.skeletonSummaryBar, view) != null) {
                    i = R.id.skeletonSummaryCard;
                    if (((CardView) g1_2.o(R.id.skeletonSummaryCard, view)) != null) {
                        // The same root is passed twice, so contentLayout and rootLayout are one
                        // object.
                        return new SkeletonCategoryPiechartBinding(constraintLayout, constraintLayout, shimmerFrameLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
