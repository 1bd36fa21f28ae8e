/*
 * Wraps an inflated R.layout.custom_coading_segment_read_only view: a ScrollView root holding a
 * header text, a RecyclerView and a footer text. bind checks the three children in the order
 * header, list, footer. It stops at the first absent one and throws a NullPointerException
 * carrying that id's resource name. Otherwise it casts the root and builds the binding.
 */
package com.evravex.renlavex.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class CustomCoadingSegmentReadOnlyBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final RenlaVexTextView headerText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RenlaVexTextView footerText;

    /** The same views under the names their callers use. */
    public final com.renlavex.clearspendviews.RenlaVexTextView viewMoreText;

    /**
     * viewMoreText receives the same view as footerText, giving callers a second name for the
     * footer.
     */
    public CustomCoadingSegmentReadOnlyBinding(@NonNull ScrollView rootView,
            @NonNull RenlaVexTextView headerText, @NonNull RecyclerView recyclerView,
            @NonNull RenlaVexTextView footerText) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
        this.viewMoreText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomCoadingSegmentReadOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomCoadingSegmentReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so parent only supplies layout params, then attaches
        // by hand. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.custom_coading_segment_read_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomCoadingSegmentReadOnlyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header_text;
            RenlaVexTextView headerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The footer handle comes from the view with id title_text, so footerText and
            // viewMoreText both point at that element of the layout.
            id = R.id.title_text;
            RenlaVexTextView footerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new CustomCoadingSegmentReadOnlyBinding((ScrollView) rootView, headerText,
                    recyclerView, footerText);
        }
        // getResourceName turns the failed numeric id into its resource name for the message. For
        // example, a missing header yields the name for header_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
