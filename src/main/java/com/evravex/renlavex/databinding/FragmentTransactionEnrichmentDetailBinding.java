/*
 * Inflates or binds the fragment_transaction_enrichment_detail layout and exposes its required
 * child views as final fields. Both inflate overloads end in bind. bind looks up each view by ID
 * in a fixed order and builds the binding only when every lookup succeeds. Otherwise it throws,
 * naming the first ID that was not found. The layout root must be a ConstraintLayout, because bind
 * casts it to one and getRoot returns it unchanged.
 */
package com.evravex.renlavex.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

/**
 * All six references are fixed at construction, so an instance belongs to one inflated view tree
 * and each new inflation needs a new binding.
 */
public final class FragmentTransactionEnrichmentDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RenlaVexButton button;

    /**
     * Filled from the view with ID progress_loader, so the field name differs from the layout ID.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView imageView;

    public FragmentTransactionEnrichmentDetailBinding(
            @NonNull 
            ConstraintLayout rootLayout,
            @NonNull 
            LinearLayout linearLayout,
            @NonNull 
            RenlaVexButton button,
            @NonNull 
            FrameLayout frameLayout,
            @NonNull 
            RecyclerView recyclerView,
            @NonNull 
            ImageView imageView
    ) {
        this.rootLayout = rootLayout;
        this.linearLayout = linearLayout;
        this.button = button;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }

    /**
     * Returns the root passed to the constructor, which bind got by casting the view it was given.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentTransactionEnrichmentDetailBinding inflate(
            @NonNull 
            LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransactionEnrichmentDetailBinding inflate(
            @NonNull 
            LayoutInflater inflater,
            @Nullable 
            ViewGroup parent,
            boolean attachToParent) {
        // Passing false here makes inflate return the layout root itself rather than the parent,
        // and attaching is done separately below. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_transaction_enrichment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same lookup path serves both freshly inflated and existing views.
        return bind(root);
    }

    @NonNull
    public static FragmentTransactionEnrichmentDetailBinding bind(
            @NonNull 
            View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the ID that
        // was not found, so the code after the block can report it. A full pass returns from
        // inside the block.
        missingId: {
            id = R.id.linear_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout);
            if (linearLayout == null) {
                break missingId;
            }

            // required to be present, but not kept as a field
            id = R.id.text_view;
            RenlaVexTextView textView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.text_view);
            if (textView == null) {
                break missingId;
            }

            id = R.id.fragmentTransactionEnrichmentDetailRenlaVexButton;
            RenlaVexButton button = (RenlaVexButton) ViewBindings.findChildViewById(rootView, R.id.fragmentTransactionEnrichmentDetailRenlaVexButton);
            if (button == null) {
                break missingId;
            }

            id = R.id.progress_loader;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.progress_loader);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.fragmentTransactionEnrichmentDetailRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.fragmentTransactionEnrichmentDetailRecyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout, and a different root type
            // throws ClassCastException here.
            return new FragmentTransactionEnrichmentDetailBinding((ConstraintLayout) rootView, linearLayout,
                    button, frameLayout, recyclerView, imageView);
        }
        // This is reached only after a break. getResourceName turns the int ID into its full
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
