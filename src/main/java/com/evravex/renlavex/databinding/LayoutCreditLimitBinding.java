/*
 * Checks that a layout root contains five required children and wraps that root, a
 * ConstraintLayout, in a ViewBinding that exposes only the root. bind runs the checks in a fixed
 * order and throws a NullPointerException naming the first missing ID. The inflate overloads build
 * the view from R.layout.layout_credit_limit and always end in bind.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class LayoutCreditLimitBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public LayoutCreditLimitBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public static LayoutCreditLimitBinding bind(View view) {
        // i always holds the ID being checked, so the exception names the first one whose findChildViewById
        // result is null.
        int i = R.id.layoutCreditLimitView;
        // Each found view is discarded after its null test; only the root is kept.
        if (ViewBindings.findChildViewById(view, R.id.layoutCreditLimitView) != null) {
            i = R.id.layoutCreditLimitView2;
            if (ViewBindings.findChildViewById(view, R.id.layoutCreditLimitView2) != null) {
                i = R.id.caption_text;
                if (((RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.caption_text)) != null) {
                    i = R.id.layoutCreditLimitRenlaVexTextView;
                    if (((RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.layoutCreditLimitRenlaVexTextView)) != null) {
                        i = R.id.progressFirst;
                        if (((ProgressBar) ViewBindings.findChildViewById(view, R.id.progressFirst)) != null) {
                            // The cast throws ClassCastException if the passed root is not a
                            // ConstraintLayout.
                            return new LayoutCreditLimitBinding((ConstraintLayout) view);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutCreditLimitBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutCreditLimitBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup as the parent with attach false lets the inflater build layout params
        // for it. The view is added afterwards only when asked, which needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.layout_credit_limit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
