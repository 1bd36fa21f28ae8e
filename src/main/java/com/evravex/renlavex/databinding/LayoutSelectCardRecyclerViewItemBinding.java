/*
 * Binds a card-selection row with a ConstraintLayout root and exposes the CardDetailsView inside
 * it. bind resolves a barrier, the details view and a balance container, in that order. It keeps
 * only the details view and throws, naming the first id it could not find.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.ui.dashboard.management.managecard.refactored.CardDetailsView;
import androidx.viewbinding.ViewBindings;

public final class LayoutSelectCardRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from the cardDetailsView id; bind fails if it is absent or not a CardDetailsView.
   */
  @NonNull
  public final CardDetailsView cardDetails;

  public LayoutSelectCardRecyclerViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardDetailsView cardDetails) {
    this.rootView = rootView;
    this.cardDetails = cardDetails;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCardRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCardRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it below when asked.
    View root = inflater.inflate(R.layout.layout_select_card_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCardRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.barrierBottom;
      // Only checked for presence; the barrier is not kept.
      Barrier endBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.cardDetailsView;
      CardDetailsView cardDetails = (CardDetailsView) ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.generalBalanceCardContainer;
      // Typed as a plain View, so any view class at this id passes; it only has to exist.
      View generalBalanceCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalBalanceCardContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new LayoutSelectCardRecyclerViewItemBinding((ConstraintLayout) rootView, cardDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
