/*
 * Holds the check box and label of the expense filter selectable row so callers reach them without
 * repeated lookups. Both inflate overloads create the layout and hand its root to bind. bind finds
 * each required child by id and builds the binding, or throws NullPointerException naming the
 * first id it could not find.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class ExpenseFilterSelectableRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexCheckBox checkBox;

  @NonNull
  public final RenlaVexTextView label;

  public ExpenseFilterSelectableRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexCheckBox checkBox, @NonNull RenlaVexTextView label) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenseFilterSelectableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpenseFilterSelectableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only supplies layout parameters;
    // attaching is then done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.expense_filter_selectable_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenseFilterSelectableRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run checkBox first, so when both children are missing the message names checkBox.
      id = R.id.checkBox;
      RenlaVexCheckBox checkBox = (RenlaVexCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.label;
      RenlaVexTextView label = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ExpenseFilterSelectableRowBinding((ConstraintLayout) rootView, checkBox, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
