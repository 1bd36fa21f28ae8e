/*
 * Binds the report budget layout's four required children, the progress frame and three text
 * views, to fields: inflate builds the tree and hands it to bind, which looks them up in order and
 * builds the binding only when all are found.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

/**
 * Binding for layout_detailed_report_budget, the expense report's totals: the spent percent, the
 * report amount and the item count, with a progress layout shown until they arrive.
 */
public final class LayoutDetailedReportBudgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final RenlaVexTextView txtSpentPercent;

  @NonNull
  public final RenlaVexTextView txtTotalReportAmount;

  @NonNull
  public final RenlaVexTextView txtSpentItems;

  public LayoutDetailedReportBudgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout progressBarLayout, @NonNull RenlaVexTextView txtSpentPercent,
      @NonNull RenlaVexTextView txtTotalReportAmount, @NonNull RenlaVexTextView txtSpentItems) {
    this.rootView = rootView;
    this.progressBarLayout = progressBarLayout;
    this.txtSpentPercent = txtSpentPercent;
    this.txtTotalReportAmount = txtTotalReportAmount;
    this.txtSpentItems = txtSpentItems;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailedReportBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailedReportBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added to the parent by hand, so bind always
    // receives the layout's own root rather than the parent; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.layout_detailed_report_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailedReportBudgetBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that failed: with
    // progressBarLayout and txtSpentPercent found but txtTotalReportAmount missing, the exception
    // names txtTotalReportAmount and txtSpentItems is never looked up.
    int id;
    missingId: {
      id = R.id.progressBarLayout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.txtSpentPercent;
      RenlaVexTextView txtSpentPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtSpentPercent == null) {
        break missingId;
      }

      id = R.id.txtTotalReportAmount;
      RenlaVexTextView txtTotalReportAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalReportAmount == null) {
        break missingId;
      }

      id = R.id.txtSpentItems;
      RenlaVexTextView txtSpentItems = ViewBindings.findChildViewById(rootView, id);
      if (txtSpentItems == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root throws
      // ClassCastException here.
      return new LayoutDetailedReportBudgetBinding((ConstraintLayout) rootView, progressBarLayout,
          txtSpentPercent, txtTotalReportAmount, txtSpentItems);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which id of
    // which package was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
