/*
 * Binds a selectable card row with a ConstraintLayout root, yet the binding holds only that root.
 * bind still resolves nine children in order: two barriers, a checkbox, an image and five texts.
 * It fails on the first one missing, so the layout must keep all of them for binding to succeed.
 * No field exposes those children; callers have to find them on getRoot() themselves.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexCheckBox;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

public final class LayoutSelectCardCheckedRecyclerViewItemBinding implements ViewBinding {
  /**
   * The only field; no child view is exposed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutSelectCardCheckedRecyclerViewItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCardCheckedRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning an unattached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCardCheckedRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.layout_select_card_checked_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCardCheckedRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // Both barriers must be Barrier instances, or the casts throw.
      id = R.id.barrierBottom;
      Barrier checkboxBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (checkboxBarrier == null) {
        break missingId;
      }

      id = R.id.barrierEnd;
      Barrier endBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.first_switch;
      // This cast requires a RenlaVexCheckBox at this id, whatever the local name suggests.
      RenlaVexCheckBox firstSwitch = (RenlaVexCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      // The imageButton id must hold an ImageView.
      id = R.id.imageButton;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // From here on, each of the five text lookups requires a RenlaVexTextView. A missing one,
      // for example requestedCurrencyCodeText, names its id in the exception.
      id = R.id.maxTransLimitText;
      RenlaVexTextView maxTransLimitText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (maxTransLimitText == null) {
        break missingId;
      }

      id = R.id.monthlyBalanceAmountText;
      RenlaVexTextView monthlyBalanceAmountText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyBalanceAmountText == null) {
        break missingId;
      }

      id = R.id.requestedAmountText;
      RenlaVexTextView requestedAmountText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (requestedAmountText == null) {
        break missingId;
      }

      id = R.id.requestedCurrencyCodeText;
      RenlaVexTextView requestedCurrencyCodeText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (requestedCurrencyCodeText == null) {
        break missingId;
      }

      id = R.id.locationText;
      RenlaVexTextView titleText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All nine lookups passed, yet none of the views is handed to the constructor.
      return new LayoutSelectCardCheckedRecyclerViewItemBinding((ConstraintLayout) rootView);
    }
    // id is the first id that failed, since each break happens right after the assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
