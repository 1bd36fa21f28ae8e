/*
 * Wraps a list item whose ConstraintLayout root holds three RenlaVexTextView children and exposes
 * them as final fields. bind looks each child up in order and keeps the ID under test in i, so the
 * NullPointerException it throws names the first one missing. The inflate overloads inflate
 * R.layout.layout_current_req_item detached, add it to the parent only on request, and pass it to
 * bind.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class LayoutCurrentReqItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RenlaVexTextView firstTextView;
    public final RenlaVexTextView secondTextView;
    public final RenlaVexTextView thirdTextView;

    public LayoutCurrentReqItemBinding(ConstraintLayout rootLayout, RenlaVexTextView firstTextView,
            RenlaVexTextView secondTextView, RenlaVexTextView thirdTextView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    public static LayoutCurrentReqItemBinding bind(View view) {
        // Example: if first_text_view is found but date is not, i already holds R.id.date when the
        // throw is reached.
        int i = R.id.first_text_view;
        RenlaVexTextView firstTextView = (RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.first_text_view);
        if (firstTextView != null) {
            i = R.id.date;
            // secondTextView is looked up by R.id.date, not by an ID matching the field name.
            RenlaVexTextView secondTextView = (RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.date);
            if (secondTextView != null) {
                i = R.id.third_text_view;
                RenlaVexTextView thirdTextView = (RenlaVexTextView) ViewBindings.findChildViewById(view, R.id.third_text_view);
                if (thirdTextView != null) {
                    return new LayoutCurrentReqItemBinding((ConstraintLayout) view, firstTextView, secondTextView, thirdTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutCurrentReqItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutCurrentReqItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params; attachToParent true with a null viewGroup
        // throws at addView.
        View view = layoutInflater.inflate(R.layout.layout_current_req_item, viewGroup, false);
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
