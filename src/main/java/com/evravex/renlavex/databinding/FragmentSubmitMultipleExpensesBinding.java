package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexTextView;
import com.google.android.gms.internal.measurement.g1_2;

/**
 * View binding for one layout; every field holds a view that bind() found, so none is null once
 * the constructor has run.
 */
public final class FragmentSubmitMultipleExpensesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexButton submitButton;

  @NonNull
  public final RenlaVexTextView headerText;

  @NonNull
  public final RecyclerView expensesList;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RenlaVexCheckBox selectAllCheckBox;

  @NonNull
  public final Group selectionGroup;

  public FragmentSubmitMultipleExpensesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexButton submitButton, @NonNull RenlaVexTextView headerText,
      @NonNull RecyclerView expensesList, @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull RenlaVexCheckBox selectAllCheckBox,
      @NonNull Group selectionGroup) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.headerText = headerText;
    this.expensesList = expensesList;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.selectAllCheckBox = selectAllCheckBox;
    this.selectionGroup = selectionGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the XML root have nothing to build layout params
   * from, so they are dropped.
   */
  @NonNull
  public static FragmentSubmitMultipleExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitMultipleExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(2131558631, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitMultipleExpensesBinding bind(@NonNull View rootView) {
    // Holds the ID of the last view looked up, so after a break it names the first missing view in
    // check order.
    int id;
    // Lookups run in ascending ID order and stop at the first null; later views are not checked.
    missingId: {
      id = 2131362074;
      RenlaVexButton submitButton = (RenlaVexButton) g1_2.o(id, rootView);
      if (submitButton == null) {
        break missingId;
      }

      // Required view that the binding does not keep
      id = 2131362539;
      if (g1_2.o(id, rootView) == null) {
        break missingId;
      }

      id = 2131362683;
      RenlaVexTextView headerText = (RenlaVexTextView) g1_2.o(id, rootView);
      if (headerText == null) {
        break missingId;
      }

      id = 2131362684;
      RecyclerView expensesList = (RecyclerView) g1_2.o(id, rootView);
      if (expensesList == null) {
        break missingId;
      }

      id = 2131363371;
      LinearLayout contentLayout = (LinearLayout) g1_2.o(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363416;
      ProgressBar progressBar = (ProgressBar) g1_2.o(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363622;
      RenlaVexCheckBox selectAllCheckBox = (RenlaVexCheckBox) g1_2.o(id, rootView);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = 2131363769;
      Group selectionGroup = (Group) g1_2.o(id, rootView);
      if (selectionGroup == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after every
      // view check has passed.
      return new FragmentSubmitMultipleExpensesBinding((ConstraintLayout) rootView, submitButton,
          headerText, expensesList, contentLayout, progressBar, selectAllCheckBox,
          selectionGroup);
    }
    // Reached only through a break; a missing view is reported as a NullPointerException naming
    // the resource, never as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
