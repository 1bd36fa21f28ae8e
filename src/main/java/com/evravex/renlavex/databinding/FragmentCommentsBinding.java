/*
 * Binds the comments layout, checking that its one list exists but exposing only the
 * ConstraintLayout root. Code that needs the list must look it up itself, for example through
 * findViewById on getRoot().
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class FragmentCommentsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public static FragmentCommentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, so the returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_comments, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }
    public FragmentCommentsBinding(
            ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
    @Override public final View getRoot() { return rootLayout; }
    public static FragmentCommentsBinding bind(View rootView) {
        int id;
        missingId: {
            // The list has no field but is still required to be present.
            id = R.id.fragmentCommentsRecyclerView;
            if ((RecyclerView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Reached only when the list was found; the root is stored as the sole field.
            return new FragmentCommentsBinding((ConstraintLayout) rootView);
        }
        // Reached only when the list id found nothing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
