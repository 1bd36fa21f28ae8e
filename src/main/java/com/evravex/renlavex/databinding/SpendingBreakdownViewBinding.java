/*
 * Wraps the spending breakdown layout, whose root is a LinearLayout holding the pie chart,
 * category list, totals, last-updated text and an included disclaimer layout. The inflate
 * overloads inflate it unattached, add it to the parent if asked, and then call bind. bind checks
 * ten child ids in a fixed order, binds the included disclaimer on the way, and builds a binding
 * that keeps only the root, so callers find the children themselves.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavex.clearspendviews.RenlaVexTextView;
import com.github.mikephil.charting.charts.PieChart;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

import androidx.viewbinding.ViewBinding;

public final class SpendingBreakdownViewBinding implements ViewBinding {
    /**
     * The only view kept; the checked children are not stored as fields.
     */
    public final LinearLayout rootLayout;

    public static SpendingBreakdownViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating unattached and adding by hand means bind always receives the layout root, never
     * the parent.
     */
    public static SpendingBreakdownViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.spending_breakdown_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public SpendingBreakdownViewBinding(LinearLayout linearLayout) {
        this.rootLayout = linearLayout;
    }

    public static SpendingBreakdownViewBinding bind(View view) {
        // i moves to each id just before its lookup; if categoryTitle and categoryTotalSpent are
        // found but categoryTotalSpentCurrency is not, the message names
        // categoryTotalSpentCurrency.
        int i = R.id.categoryTitle;
        if (((RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.categoryTitle)) != null) {
            i = R.id.categoryTotalSpent;
            if (((RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.categoryTotalSpent)) != null) {
                i = R.id.categoryTotalSpentCurrency;
                if (((RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.categoryTotalSpentCurrency)) != null) {
                    i = R.id.categoryView;
                    if (((RecyclerView) ViewBindings.findChildViewById(view, R.id.categoryView)) != null) {
                        i = R.id.disclaimerLayout;
                        // The disclaimer id names an included layout, so its root view is passed
                        // to that layout's own binding.
                        View findViewById = ViewBindings.findChildViewById(view, R.id.disclaimerLayout);
                        if (findViewById != null) {
                            // The returned disclaimer binding is discarded; any exception its bind
                            // throws leaves this method before the remaining ids are checked.
                            LayoutDisclaimerBinding.bind(findViewById);
                            i = R.id.lastUpdatedOn;
                            if (((RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.lastUpdatedOn)) != null) {
                                i = R.id.pieChart;
                                if (((PieChart) ViewBindings.findChildViewById(view, R.id.pieChart)) != null) {
                                    i = R.id.pieChartLayout;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.pieChartLayout)) != null) {
                                        i = R.id.pieChartLayoutView;
                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.pieChartLayoutView)) != null) {
                                            i = R.id.totalSpent;
                                            if (((RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.totalSpent)) != null) {
                                                // The root is cast only after every check passes, so
                                                // a non-LinearLayout root fails with
                                                // ClassCastException.
                                                return new SpendingBreakdownViewBinding((LinearLayout) view);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry name of the last id tried, which is the
        // first one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
