/*
 * Builds a view-binding holder for the submit-multiple-expenses layout. inflate creates the tree
 * from R.layout.fragment_submit_multiple_expenses and hands its root to bind. bind looks up each
 * required child by id, stops at the first one that is absent, and otherwise stores the views in
 * final fields. Several fields are named differently from the id they come from, so when editing
 * the layout, check bind rather than the field name. The holder keeps no other state and does not
 * change the views.
 */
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
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import com.evravex.renlavex.R;

public final class FragmentSubmitMultipleExpensesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under R.id.fragmentSubmitMultipleExpensesRenlaVexButton.
   */
  @NonNull
  public final RenlaVexButton submitButton;

  /**
   * Looked up under R.id.linkText.
   */
  @NonNull
  public final RenlaVexTextView headerText;

  @NonNull
  public final RecyclerView expensesList;

  /**
   * Looked up under R.id.footer_layout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RenlaVexCheckBox selectAllCheckBox;

  @NonNull
  public final Group selectionGroup;

  @NonNull
  public final Button btnSubmitExpense;

  @NonNull
  public final ProgressBar progressExpenses;

  /**
   * Stores the views as given without checking them; only bind checks, so direct callers must pass
   * views from this same layout.
   */
  public FragmentSubmitMultipleExpensesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexButton submitButton, @NonNull RenlaVexTextView headerText,
      @NonNull RecyclerView expensesList, @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull RenlaVexCheckBox selectAllCheckBox,
      @NonNull Group selectionGroup, @NonNull Button btnSubmitExpense, @NonNull ProgressBar progressExpenses) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.headerText = headerText;
    this.expensesList = expensesList;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.selectAllCheckBox = selectAllCheckBox;
    this.selectionGroup = selectionGroup;
    this.btnSubmitExpense = btnSubmitExpense;
    this.progressExpenses = progressExpenses;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitMultipleExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitMultipleExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself rather than
    // the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_submit_multiple_expenses, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitMultipleExpensesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path, with id still
    // holding the id that was not found; later lookups are skipped.
    missingId: {
      id = R.id.fragmentSubmitMultipleExpensesRenlaVexButton;
      RenlaVexButton submitButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Required view that the binding does not keep
      id = R.id.view2;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.linkText;
      RenlaVexTextView headerText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.expensesList;
      RecyclerView expensesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (expensesList == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selectAllCheckBox;
      RenlaVexCheckBox selectAllCheckBox = (RenlaVexCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.selectionGroup;
      Group selectionGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (selectionGroup == null) {
        break missingId;
      }

      id = R.id.btnSubmitExpense;
      Button btnSubmitExpense = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitExpense == null) {
        break missingId;
      }

      id = R.id.progressExpenses;
      ProgressBar progressExpenses = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressExpenses == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every lookup succeeded.
      return new FragmentSubmitMultipleExpensesBinding((ConstraintLayout) rootView, submitButton,
          headerText, expensesList, contentLayout, progressBar, selectAllCheckBox,
          selectionGroup, btnSubmitExpense, progressExpenses);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
