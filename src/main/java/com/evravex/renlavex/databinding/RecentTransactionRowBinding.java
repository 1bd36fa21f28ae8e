/*
 * Binds the recent_transaction_row layout without data binding: inflate loads the layout, and bind
 * checks that five children exist before wrapping the root. Only the root ConstraintLayout is
 * kept. The five checked views are looked up once and discarded, so callers must find them again
 * through rootView.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class RecentTransactionRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RecentTransactionRowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentTransactionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentTransactionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and then adds the view itself, so the row is bound the same way
    // whether or not it is attached. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recent_transaction_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentTransactionRowBinding bind(@NonNull View rootView) {
    // id holds the child being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out with id still set to that child, so the first missing view in
    // this order is the one reported.
    missingId: {
      id = R.id.transAmount;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.transAmount) == null) {
        break missingId;
      }

      id = R.id.transDate;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.transDate) == null) {
        break missingId;
      }

      id = R.id.transMore;
      if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.transMore) == null) {
        break missingId;
      }

      id = R.id.transStatus;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.transStatus) == null) {
        break missingId;
      }

      id = R.id.recentTransactionRowRenlaVexTextView;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.recentTransactionRowRenlaVexTextView) == null) {
        break missingId;
      }

      // The cast assumes the row's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new RecentTransactionRowBinding((ConstraintLayout) rootView);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
