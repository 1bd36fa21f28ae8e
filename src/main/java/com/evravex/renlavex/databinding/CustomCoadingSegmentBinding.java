/*
 * Wraps an inflated R.layout.custom_coading_segment view in typed handles: the LinearLayoutCompat
 * root, its RecyclerView and a title text view. inflate builds the view tree and passes it to
 * bind. bind looks up each required child by id and either returns a binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.evravex.renlavex.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class CustomCoadingSegmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RenlaVexTextView titleText;

    /** The same views under the names their callers use. */
    public final com.renlavex.clearspendviews.RenlaVexTextView viewMoreText;

    /**
     * viewMoreText receives the same view as titleText, so both names refer to one text view.
     */
    public CustomCoadingSegmentBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView recyclerView, @NonNull RenlaVexTextView titleText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.viewMoreText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomCoadingSegmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomCoadingSegmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent with attachToParent false, so parent only supplies layout
        // params, then adds the view itself. If attachToParent is true and parent is null, the
        // call to addView throws.
        View root = inflater.inflate(R.layout.custom_coading_segment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomCoadingSegmentBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it still holds the id that failed,
        // and the exception below names that view.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_text;
            RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast expects the layout's top-level view to be a LinearLayoutCompat.
            return new CustomCoadingSegmentBinding((LinearLayoutCompat) rootView, recyclerView,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
