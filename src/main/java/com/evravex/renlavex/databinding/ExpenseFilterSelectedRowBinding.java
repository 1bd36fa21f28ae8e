/*
 * Wraps the expense filter selected row, a LinearLayout holding a frame and a label, with a direct
 * field for each. inflate builds the layout and passes it to bind. bind checks frame, then label,
 * and constructs the binding only when both exist; otherwise it leaves the labeled block early and
 * throws a NullPointerException carrying the missing view's resource name.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class ExpenseFilterSelectedRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RenlaVexTextView label;

  public ExpenseFilterSelectedRowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frame, @NonNull RenlaVexTextView label) {
    this.rootView = rootView;
    this.frame = frame;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenseFilterSelectedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpenseFilterSelectedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards gives the same result as attaching during
    // inflation; with attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.expense_filter_selected_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenseFilterSelectedRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // frame is checked before label, so a layout missing both reports frame.
      id = R.id.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.label;
      RenlaVexTextView label = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after both
      // children were found.
      return new ExpenseFilterSelectedRowBinding((LinearLayout) rootView, frame, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
