/*
 * View binding for the statements-documents layout, whose root is a ConstraintLayout. bind
 * requires ten children by id and builds the disclaimer include's nested binding. It then passes
 * the root, five of those views and that binding to the constructor. The constructor also looks up
 * an error text by itself. bulkEnable is the only mutable field and starts as null.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class FragmentStatementsDocumentsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final View dividerView;

    /**
     * Nested binding of the disclaimer include, kept so its children can be reached through this
     * object.
     */
    public final LayoutDisclaimerNewBinding disclaimerBinding;

    public final FrameLayout frameContainer;

    /**
     * Holds the view found by the documentsView id when built by bind.
     */
    public final LinearLayout contentLayout;

    public final RecyclerView firstRecyclerView;

    public final RecyclerView secondRecyclerView;

    /** Found under the root by id, under the names their callers use. */
    public final android.widget.TextView errorText;

    /** Whether the list may offer bulk statements; the parent screen sets it from its policy check. */
    public Boolean bulkEnable;

    /**
     * The parameters put contentLayout before frameContainer, the reverse of the field order.
     */
    public FragmentStatementsDocumentsBinding(
            ConstraintLayout rootLayout,
            View dividerView,
            LayoutDisclaimerNewBinding disclaimerBinding,
            LinearLayout contentLayout,
            FrameLayout frameContainer,
            RecyclerView firstRecyclerView,
            RecyclerView secondRecyclerView
    ) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.disclaimerBinding = disclaimerBinding;
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        // Looked up with findViewById and not among bind's required ids, so this field is null if
        // the layout has no errorText view.
        this.errorText = rootLayout.findViewById(R.id.errorText);
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static FragmentStatementsDocumentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStatementsDocumentsBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the root is added to it below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_statements_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStatementsDocumentsBinding bind(View rootView) {
        // Each required child is looked up by id; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // The barrier is the first lookup, so it is the id reported when several are missing.
            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.downloadImageView;
            ImageView downloadImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (downloadImageView == null) {
                break missingId;
            }

            id = R.id.disclaimerLayout;
            View disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerLayout == null) {
                break missingId;
            }
            // The include's root is null-checked first, then its binding is built and kept in
            // disclaimerBinding.
            LayoutDisclaimerNewBinding disclaimerBinding = LayoutDisclaimerNewBinding.bind(disclaimerLayout);

            id = R.id.documentsLayout;
            LinearLayoutCompat documentsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (documentsLayout == null) {
                break missingId;
            }

            id = R.id.documentsView;
            // This LinearLayout becomes contentLayout; the LinearLayoutCompat documentsLayout
            // above is a separate required view.
            LinearLayout documentsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (documentsView == null) {
                break missingId;
            }

            id = R.id.frameContainer;
            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.firstRecyclerView;
            RecyclerView firstRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (firstRecyclerView == null) {
                break missingId;
            }

            id = R.id.secondRecyclerView;
            RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (secondRecyclerView == null) {
                break missingId;
            }

            // The title view must be present for bind to succeed.
            id = R.id.titleTextView;
            RenlaVexTextView titleTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, after all
            // the lookups have passed.
            return new FragmentStatementsDocumentsBinding((ConstraintLayout) rootView, dividerView, disclaimerBinding,
                    documentsView, frameContainer, firstRecyclerView, secondRecyclerView);
        }
        // Reached only after a break, with id holding the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
