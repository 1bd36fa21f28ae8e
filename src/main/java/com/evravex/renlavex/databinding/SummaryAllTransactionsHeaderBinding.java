/*
 * Inflates or binds the all-transactions summary header layout, keeping its root ConstraintLayout
 * and the tvHeaderTitle view found in it; inflate always goes through bind, which throws if the
 * title view is absent.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravex.renlavex.R;

/**
 * The header of the all-transactions summary (R.layout.summary_all_transactions_header): the
 * status title above the summary.
 */
public final class SummaryAllTransactionsHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeaderTitle;

  public SummaryAllTransactionsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryAllTransactionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout's own root rather than the parent, which
    // bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.summary_all_transactions_header, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryAllTransactionsHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.tvHeaderTitle;
    TextView tvHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvHeaderTitle == null) {
      // The exception names the missing view by its full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast holds only while the layout's root is a ConstraintLayout; any other root throws
    // ClassCastException.
    return new SummaryAllTransactionsHeaderBinding((ConstraintLayout) rootView, tvHeaderTitle);
  }
}
