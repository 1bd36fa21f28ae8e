/*
 * Binds an expense-detail row laid out side by side inside a ConstraintLayout. bind requires a
 * hint, a title, a guideline and a viewDataText view, and throws naming the first one missing. The
 * guideline is only checked and is not kept. The constructor stores hint and title and exposes
 * them, along with the viewDataText view, under second names.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class FragmentSingleExpenseDetailsHorizontalReadOnlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexTextView hint;

  /**
   * Filled from the id fragmentSingleExpenseDetailsHorizontalReadOnlyRenlaVexTextView.
   */
  @NonNull
  public final RenlaVexTextView title;

  /** The same views under the names the custom segment view holders use. */
  @NonNull
  public final RenlaVexTextView customSegmentValue1;

  @NonNull
  public final RenlaVexTextView customSegmentLabel1;

  @NonNull
  public final RenlaVexTextView segment1Error;

  /**
   * label, the viewDataText view, is kept only as customSegmentLabel1, while customSegmentValue1
   * is the title view. The vertical read-only binding maps these roles the other way, with
   * viewDataText as the value and the title as the label.
   */
  public FragmentSingleExpenseDetailsHorizontalReadOnlyBinding(
      @NonNull ConstraintLayout rootView, @NonNull RenlaVexTextView hint,
      @NonNull RenlaVexTextView title, @NonNull RenlaVexTextView label) {
    this.rootView = rootView;
    this.hint = hint;
    this.title = title;
    this.customSegmentValue1 = title;
    this.customSegmentLabel1 = label;
    this.segment1Error = hint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleExpenseDetailsHorizontalReadOnlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleExpenseDetailsHorizontalReadOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_single_expense_details_horizontal_read_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleExpenseDetailsHorizontalReadOnlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hint;
      RenlaVexTextView hint = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.fragmentSingleExpenseDetailsHorizontalReadOnlyRenlaVexTextView;
      RenlaVexTextView title = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The guideline must exist for bind to succeed, but it is not passed on.
      id = R.id.fragmentSingleExpenseDetailsHorizontalReadOnlyGuideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.viewDataText;
      RenlaVexTextView label = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSingleExpenseDetailsHorizontalReadOnlyBinding((ConstraintLayout) rootView,
          hint, title, label);
    }
    // The message names the id from the lookup that failed, such as ":id/hint" after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
