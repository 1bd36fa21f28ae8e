/*
 * Binds the fragment_credit_limit layout and exposes its button, progress bar and two text views
 * under a ConstraintLayout root. bind validates in two phases. First it checks three children in
 * one short-circuit condition tracked by i. Then it checks an included disclaimer and five more
 * children in nested ifs tracked by i2. Each phase throws with the id of the first child it fails
 * to find, and only a full pass reaches the constructor. Both inflate overloads end in bind.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreditLimitBinding implements ViewBinding {
    public final RenlaVexButton button;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootView;
    public final RenlaVexTextView textFirst;
    public final RenlaVexTextView textSecond;

    /**
     * Fields are stored as given with no null checks. bind is the path that ensures every one is
     * non-null.
     */
    public FragmentCreditLimitBinding(ConstraintLayout constraintLayout, RenlaVexButton renlaVexButton, ProgressBar progressBar, RenlaVexTextView renlaVexTextView, RenlaVexTextView renlaVexTextView2) {
        this.rootView = constraintLayout;
        this.button = renlaVexButton;
        this.progressBar = progressBar;
        this.textFirst = renlaVexTextView;
        this.textSecond = renlaVexTextView2;
    }

    public static FragmentCreditLimitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCreditLimitBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        // Inflated detached so bind sees the layout root. With z true, viewGroup must be non-null
        // for addView.
        View inflate = inflater.inflate(R.layout.fragment_credit_limit, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentCreditLimitBinding bind(View view) {
        // i and i2 hold the id of the child being looked up, reported if it is missing
        int i = R.id.fragmentCreditLimitRenlaVexButton;
        RenlaVexButton renlaVexButton = (RenlaVexButton) ViewBindings.findChildViewById(view, i);
        // Each assignment inside the condition runs only if the earlier tests passed. If the
        // button exists but view2 is missing, i ends as R.id.view2 and the message names it. If
        // the button itself is null, i stays R.id.fragmentCreditLimitRenlaVexButton. The text view
        // and view2 are checked only for presence and are not kept.
        if (renlaVexButton == null || ((RenlaVexTextView) ViewBindings.findChildViewById(view, (i = R.id.fragmentCreditLimitRenlaVexTextView))) == null || ViewBindings.findChildViewById(view, (i = R.id.view2)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // The root is cast only after phase one passes. A root of another type fails with
        // ClassCastException rather than the missing-view message.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i2 = R.id.incDisclaimer;
        View disclaimerView = ViewBindings.findChildViewById(view, i2);
        if (disclaimerView != null) {
            // The included disclaimer goes to LayoutDisclaimerBinding.bind, and the returned
            // binding is dropped, so none of its views are exposed.
            LayoutDisclaimerBinding.bind(disclaimerView);
            // The LinearLayout must exist but is not stored. i2 is set inside the condition so a
            // failure reports this id.
            if (((LinearLayout) ViewBindings.findChildViewById(view, (i2 = R.id.fragmentCreditLimitLinearLayout))) != null) {
                i2 = R.id.fragmentCreditLimitProgressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i2);
                if (progressBar != null) {
                    // A second required text view that is not stored. Only textFirst and
                    // textSecond become fields.
                    if (((RenlaVexTextView) ViewBindings.findChildViewById(view, (i2 = R.id.fragmentCreditLimitRenlaVexTextView2))) != null) {
                        i2 = R.id.textFirst;
                        RenlaVexTextView renlaVexTextView = (RenlaVexTextView) ViewBindings.findChildViewById(view, i2);
                        if (renlaVexTextView != null) {
                            i2 = R.id.textSecond;
                            RenlaVexTextView renlaVexTextView2 = (RenlaVexTextView) ViewBindings.findChildViewById(view, i2);
                            if (renlaVexTextView2 != null) {
                                // Arguments run root, button, progress bar, textFirst, textSecond.
                                // The last two share a type, so swapping them would compile and
                                // mislabel the fields.
                                return new FragmentCreditLimitBinding(constraintLayout, renlaVexButton, progressBar, renlaVexTextView, renlaVexTextView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any phase-two failure, with i2 naming the last id tried. For example, it
        // reports R.id.textSecond when everything else was found, or R.id.incDisclaimer when the
        // include is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
