/*
 * View binding for the new spending-limit screen. inflate builds the layout and bind checks four
 * children by id. Of those children only the list and the title are kept as fields, next to the
 * scroll root.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class FragmentSpendingLimitNewBinding implements ViewBinding {
    public final NestedScrollView rootScrollView;

    public final RecyclerView recyclerView;

    public final RenlaVexTextView titleTextView;

    public FragmentSpendingLimitNewBinding(
            NestedScrollView rootScrollView,
            RecyclerView recyclerView,
            RenlaVexTextView titleTextView
    ) {
        this.rootScrollView = rootScrollView;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
    }

    @Override
    public final View getRoot() {
        return rootScrollView;
    }

    public static FragmentSpendingLimitNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSpendingLimitNewBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params while inflating; the root is added to it
        // afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_spending_limit_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSpendingLimitNewBinding bind(View rootView) {
        // Each required child is looked up by id; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // The disclaimer include must be present for bind to succeed, and its nested binding
            // is built from that root.
            id = R.id.disclaimerLayout;
            View disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerLayout == null) {
                break missingId;
            }
            LayoutDisclaimerBinding.bind(disclaimerLayout);

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The view with the newTitleTextView id fills the titleTextView field.
            id = R.id.newTitleTextView;
            RenlaVexTextView titleTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The reset-filters view is a presence check; bind throws if it is absent.
            id = R.id.resetFiltersButton;
            View resetFiltersButton = ViewBindings.findChildViewById(rootView, id);
            if (resetFiltersButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a NestedScrollView.
            return new FragmentSpendingLimitNewBinding((NestedScrollView) rootView, recyclerView, titleTextView);
        }
        // Reached only after a break, with id still holding the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
