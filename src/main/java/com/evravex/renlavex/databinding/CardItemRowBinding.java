/*
 * Inflates or wraps the card_item_row layout and checks its five required child views. It exposes
 * four of them (icon, label, detail, amount) as fields alongside the root ConstraintLayout. bind
 * looks the views up in a fixed order and throws, naming the first id that is absent.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CardItemRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexTextView amount;

  @NonNull
  public final RenlaVexTextView detail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RenlaVexTextView label;

  /**
   * The parameter order (icon, label, detail, amount) differs from the field order; bind passes
   * the views in parameter order.
   */
  public CardItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull RenlaVexTextView label, @NonNull RenlaVexTextView detail,
      @NonNull RenlaVexTextView amount) {
    this.rootView = rootView;
    this.amount = amount;
    this.detail = detail;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. A true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.card_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order appCompatImageView, cardBackgroundLayout, label, detail,
    // txtMemberSpendCap. Storing id first makes a break name the view that failed.
    missingId: {
      id = R.id.appCompatImageView;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.cardBackgroundLayout;
      CardView iconCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.label;
      RenlaVexTextView label = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.detail;
      RenlaVexTextView detail = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.txtMemberSpendCap;
      // The amount field is taken from the view with id txtMemberSpendCap.
      RenlaVexTextView amount = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CardItemRowBinding((ConstraintLayout) rootView, icon, label, detail, amount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
