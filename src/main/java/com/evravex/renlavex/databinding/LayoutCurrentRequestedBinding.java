/*
 * Wraps the view tree inflated from the layout_current_requested resource and exposes nine of its
 * views, the root included, as final fields. Callers get an instance from inflate, which inflates
 * the layout and then delegates to bind, or from bind on a root they already have. bind looks up
 * fourteen child IDs in a fixed order and throws a NullPointerException naming the first one that
 * is absent. It passes eight of the found views plus the root to the constructor; the other six
 * only have to exist.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;
import android.widget.ImageView;

public final class LayoutCurrentRequestedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExpandableRecyclerView expandableList;

  /**
   * Filled by bind with the view found under the first_recycler ID.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled by bind with the view found under first_recycler_parent_button.
   */
  @NonNull
  public final ImageButton firstButton;

  /**
   * Filled by bind with the view found under second_recycler_parent_button.
   */
  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final ExpandableRecyclerView secondExpandableList;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final ImageView downArrowBtn;

  @NonNull
  public final ImageView requestedDownArrowBtn;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees each
   * one was actually found in the tree.
   */
  public LayoutCurrentRequestedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableRecyclerView expandableList, @NonNull RecyclerView recyclerView,
      @NonNull ImageButton firstButton, @NonNull ImageButton secondButton,
      @NonNull ExpandableRecyclerView secondExpandableList,
      @NonNull RecyclerView secondRecyclerView, @NonNull ImageView downArrowBtn, @NonNull ImageView requestedDownArrowBtn) {
    this.rootView = rootView;
    this.expandableList = expandableList;
    this.recyclerView = recyclerView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.secondExpandableList = secondExpandableList;
    this.secondRecyclerView = secondRecyclerView;
    this.downArrowBtn = downArrowBtn;
    this.requestedDownArrowBtn = requestedDownArrowBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrentRequestedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrentRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the root detached; only the explicit addView below attaches it.
    View root = inflater.inflate(R.layout.layout_current_requested, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrentRequestedBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID that failed, and
    // the code below can name it.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception.
    // Because the lookups run in a fixed order, the first absent ID in that order is the one
    // reported when several are missing.
    missingId: {
      id = R.id.expandableList;
      ExpandableRecyclerView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      // first_button_parent, first_card_title, first_recycler_divider, second_button_parent,
      // second_recycler_parent and second_recycler_title are checked for presence only and never
      // reach the constructor.
      id = R.id.first_button_parent;
      ConstraintLayout firstButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (firstButtonParent == null) {
        break missingId;
      }

      id = R.id.first_card_title;
      RenlaVexTextView firstCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstCardTitle == null) {
        break missingId;
      }

      id = R.id.first_recycler;
      RecyclerView firstRecycler = ViewBindings.findChildViewById(rootView, id);
      if (firstRecycler == null) {
        break missingId;
      }

      id = R.id.first_recycler_divider;
      View firstRecyclerDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerDivider == null) {
        break missingId;
      }

      id = R.id.first_recycler_parent_button;
      ImageButton firstRecyclerParentButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerParentButton == null) {
        break missingId;
      }

      id = R.id.second_button_parent;
      View secondButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (secondButtonParent == null) {
        break missingId;
      }

      id = R.id.second_recycler_parent_button;
      ImageButton secondRecyclerParentButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerParentButton == null) {
        break missingId;
      }

      id = R.id.secondExpandableList;
      ExpandableRecyclerView secondExpandableList = ViewBindings.findChildViewById(rootView, id);
      if (secondExpandableList == null) {
        break missingId;
      }

      id = R.id.second_recycler_parent;
      ConstraintLayout secondRecyclerParent = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerParent == null) {
        break missingId;
      }

      id = R.id.second_recycler_title;
      RenlaVexTextView secondRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerTitle == null) {
        break missingId;
      }

      id = R.id.second_recycler_view;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.downArrowBtn;
      ImageView downArrowBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downArrowBtn == null) {
        break missingId;
      }

      id = R.id.requestedDownArrowBtn;
      ImageView requestedDownArrowBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (requestedDownArrowBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fourteen lookups succeed, so a root of
      // another type throws ClassCastException here. The argument order maps first_recycler to
      // recyclerView and the two parent buttons to firstButton and secondButton.
      return new LayoutCurrentRequestedBinding((ConstraintLayout) rootView, expandableList, firstRecycler, firstRecyclerParentButton, secondRecyclerParentButton, secondExpandableList, secondRecyclerView, downArrowBtn, requestedDownArrowBtn);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message names the missing child rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
