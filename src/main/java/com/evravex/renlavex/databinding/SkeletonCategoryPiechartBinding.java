/*
 * Wraps the inflated skeleton pie-chart layout, whose root is a ConstraintLayout holding a
 * ShimmerFrameLayout. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent only if asked, and then pass the view to bind. bind checks that four child ids exist,
 * throws on the first one missing, and otherwise builds the binding. Of the checked children only
 * the shimmer view is kept as a field.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

import androidx.viewbinding.ViewBinding;

public final class SkeletonCategoryPiechartBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final ShimmerFrameLayout shimmerLayout;

    public final ConstraintLayout skeletonContainer;

    public static SkeletonCategoryPiechartBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SkeletonCategoryPiechartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand makes inflate return the
        // layout's own root, not the parent, so bind always gets the root ConstraintLayout;
        // viewGroup must be non-null when attachToParent is true.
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

    /**
     * bind passes the root view as both layout arguments, so rootLayout, contentLayout and
     * skeletonContainer all refer to the same object.
     */
    public SkeletonCategoryPiechartBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ShimmerFrameLayout shimmerFrameLayout) {
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.shimmerLayout = shimmerFrameLayout;
        this.skeletonContainer = rootLayout;
    }

    public static SkeletonCategoryPiechartBinding bind(View view) {
        // The cast runs before any check, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than the missing-view exception.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i always holds the id being checked, so the exception names the first missing view; with
        // shimmerLayout and skeletonSummaryAmount present but skeletonSummaryBar absent, the
        // message ends with skeletonSummaryBar's resource name.
        int i = R.id.shimmerLayout;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerLayout);
        if (shimmerFrameLayout != null) {
            i = R.id.skeletonSummaryAmount;
            if (ViewBindings.findChildViewById(view, R.id.skeletonSummaryAmount) != null) {
                i = R.id.skeletonSummaryBar;
                if (ViewBindings.findChildViewById(view, R.id.skeletonSummaryBar) != null) {
                    i = R.id.skeletonSummaryCard;
                    if (((CardView) ViewBindings.findChildViewById(view, R.id.skeletonSummaryCard)) != null) {
                        return new SkeletonCategoryPiechartBinding(constraintLayout, constraintLayout, shimmerFrameLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
