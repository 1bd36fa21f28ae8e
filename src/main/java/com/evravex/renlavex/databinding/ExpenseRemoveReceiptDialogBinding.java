/*
 * Holds the progress bar and the two buttons of the remove-receipt dialog layout. inflate creates
 * the layout and hands its root to bind. bind looks up progress_bar, first_button and
 * second_button in that order and returns a binding only when all three exist; otherwise it throws
 * NullPointerException naming the first id that was missing.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexButton;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;

public final class ExpenseRemoveReceiptDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RenlaVexButton firstButton;

  @NonNull
  public final RenlaVexButton secondButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The parameters put progressBar before the buttons, unlike the field declarations, so callers
   * must follow this parameter order.
   */
  public ExpenseRemoveReceiptDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RenlaVexButton firstButton,
      @NonNull RenlaVexButton secondButton) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenseRemoveReceiptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpenseRemoveReceiptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout parameters; attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.expense_remove_receipt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenseRemoveReceiptDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Checked first, so a layout missing several of these views reports progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.first_button;
      RenlaVexButton firstButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      RenlaVexButton secondButton = (RenlaVexButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // Both buttons share a type, so swapping these arguments would still compile but exchange
      // firstButton and secondButton.
      return new ExpenseRemoveReceiptDialogBinding((LinearLayout) rootView, progressBar,
          firstButton, secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
