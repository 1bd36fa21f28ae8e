/*
 * Wraps the fragment_contact_approval_details layout in a view binding whose only field is its
 * LinearLayout root. bind checks six required children in a fixed order: two RecyclerViews, two
 * RenlaVexTextViews and two plain views. It throws on the first one that is missing. None of these
 * children are kept, so callers must look them up by id themselves. Both inflate overloads end in
 * bind.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class FragmentContactApprovalDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentContactApprovalDetailsBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static FragmentContactApprovalDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentContactApprovalDetailsBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so the inflated root, not the parent, reaches bind. When z is
        // true the view is added afterwards, which needs a non-null viewGroup. The one-argument
        // overload passes null and false.
        View inflate = inflater.inflate(R.layout.fragment_contact_approval_details, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentContactApprovalDetailsBinding bind(View view) {
        // i holds the id of the child being looked up, reported if it is missing
        int i = R.id.fragmentContactApprovalDetailsRecyclerView;
        if ((RecyclerView) ViewBindings.findChildViewById(view, i) != null) {
            i = R.id.fragmentContactApprovalDetailsRenlaVexTextView;
            if ((RenlaVexTextView) ViewBindings.findChildViewById(view, i) != null) {
                i = R.id.fragmentContactApprovalDetailsRecyclerView2;
                if ((RecyclerView) ViewBindings.findChildViewById(view, i) != null) {
                    i = R.id.fragmentContactApprovalDetailsRenlaVexTextView2;
                    if ((RenlaVexTextView) ViewBindings.findChildViewById(view, i) != null) {
                        // The root is cast only after the first four children are found. A root
                        // that is not a LinearLayout fails here with ClassCastException rather
                        // than the missing-view message.
                        LinearLayout linearLayout = (LinearLayout) view;
                        i = R.id.view;
                        if (ViewBindings.findChildViewById(view, i) != null) {
                            i = R.id.fragmentContactApprovalDetailsView;
                            if (ViewBindings.findChildViewById(view, i) != null) {
                                return new FragmentContactApprovalDetailsBinding(linearLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. Because i is reassigned just before each
        // lookup, the message names the first missing child. For example, it reports R.id.view
        // when the two recycler views and two text views exist but that child does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
