/*
 * View binding for the status filter panel, whose root is a ConstraintLayout. The panel holds
 * apply and clear buttons, two close controls, two Groups, a plain list, an expandable list, a
 * filter list and several text views. inflate builds the layout, and bind fetches fifteen children
 * by id, stopping at the first one absent. bind then passes thirteen views, counting the root, to
 * the constructor, which only copies them into final fields.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;
import android.widget.TextView;
import android.widget.ImageView;

public final class FragmentStatusFilterBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final RenlaVexButton applyButton;

    /**
     * Holds the view found by the categoryTextView id when built by bind.
     */
    public final RenlaVexTextView footerTextView;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding this
     * group hides those views too; groupFilterBy works the same way.
     */
    public final Group filterGroup;

    /**
     * Holds the view with the filterTitleTextView id.
     */
    public final RenlaVexTextView titleTextView;

    /**
     * An ImageButton under its own id, separate from the ImageView ivClose.
     */
    public final ImageButton closeButton;

    public final RecyclerView statusRecyclerView;

    /**
     * From the pokercc expandable-recyclerview library; separate from statusRecyclerView and
     * rvFilters.
     */
    public final ExpandableRecyclerView expandableList;

    public final RecyclerView rvFilters;

    public final TextView tvFilter;

    public final Group groupFilterBy;

    public final RenlaVexButton clearButton;

    public final ImageView ivClose;

    /**
     * expandableList comes before filterGroup in the parameters, unlike the field order, so
     * callers must match this order.
     */
    public FragmentStatusFilterBinding(
            ConstraintLayout rootLayout,
            RenlaVexButton applyButton,
            RenlaVexTextView footerTextView,
            ExpandableRecyclerView expandableList,
            Group filterGroup,
            ImageButton closeButton,
            RecyclerView statusRecyclerView,
            RenlaVexTextView titleTextView
    , RecyclerView rvFilters, TextView tvFilter, Group groupFilterBy, RenlaVexButton clearButton, ImageView ivClose) {
        this.rootLayout = rootLayout;
        this.applyButton = applyButton;
        this.footerTextView = footerTextView;
        this.filterGroup = filterGroup;
        this.titleTextView = titleTextView;
        this.closeButton = closeButton;
        this.statusRecyclerView = statusRecyclerView;
        this.expandableList = expandableList;
        this.rvFilters = rvFilters;
        this.tvFilter = tvFilter;
        this.groupFilterBy = groupFilterBy;
        this.clearButton = clearButton;
        this.ivClose = ivClose;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static FragmentStatusFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStatusFilterBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the root is added to it below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_status_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStatusFilterBinding bind(View rootView) {
        // Each required child is looked up by id; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.applyButton;
            // Each cast checks the view's class, so a view of another type throws
            // ClassCastException instead of taking the missing-id path.
            RenlaVexButton applyButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.categoryTextView;
            RenlaVexTextView categoryTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryTextView == null) {
                break missingId;
            }

            // expandableContainer, expandableDivider and expandableLayout must all be present for
            // bind to succeed.
            id = R.id.expandableContainer;
            LinearLayout expandableContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (expandableContainer == null) {
                break missingId;
            }

            id = R.id.expandableDivider;
            View expandableDivider = ViewBindings.findChildViewById(rootView, id);
            if (expandableDivider == null) {
                break missingId;
            }

            id = R.id.expandableLayout;
            ConstraintLayout expandableLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (expandableLayout == null) {
                break missingId;
            }

            id = R.id.expandableList;
            ExpandableRecyclerView expandableList = (ExpandableRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (expandableList == null) {
                break missingId;
            }

            id = R.id.filterGroup;
            Group filterGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (filterGroup == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.statusRecyclerView;
            RecyclerView statusRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (statusRecyclerView == null) {
                break missingId;
            }

            id = R.id.filterTitleTextView;
            RenlaVexTextView titleTextView = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.rvFilters;
            RecyclerView rvFilters = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvFilters == null) {
              break missingId;
            }

            id = R.id.tvFilter;
            TextView tvFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
              break missingId;
            }

            id = R.id.groupFilterBy;
            // A second Group, with its own id and its own set of referenced views.
            Group groupFilterBy = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupFilterBy == null) {
              break missingId;
            }

            id = R.id.clearButton;
            RenlaVexButton clearButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
              break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
              break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout;
            // categoryTextView fills the footerTextView parameter.
            return new FragmentStatusFilterBinding((ConstraintLayout) rootView, applyButton, categoryTextView,
                    expandableList, filterGroup, closeButton, statusRecyclerView, titleTextView, rvFilters, tvFilter, groupFilterBy, clearButton, ivClose);
        }
        // Reached only after a break, with id holding the view not found; the message gives its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
