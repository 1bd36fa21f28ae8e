/*
 * Binds a requested-user row with a ConstraintLayout root and exposes three of its texts: amount,
 * name and status. inflate inflates the row detached, optionally attaches it, then calls bind.
 * bind resolves five children in order; two of them, the leading indicator and the card container,
 * are required but not kept. The first absent child stops binding, and its id is named in the
 * exception.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.evravex.renlavex.R;
import com.evravex.renlavex.views.FontAwesomeTextView;

public final class LayoutRequestedUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from the badgeText id.
   */
  @NonNull
  public final RenlaVexTextView amountText;

  /**
   * Resolved from the layoutRequestedUserRenlaVexTextView id.
   */
  @NonNull
  public final RenlaVexTextView nameText;

  /**
   * Resolved from the subtitle_text id.
   */
  @NonNull
  public final RenlaVexTextView statusText;

  public LayoutRequestedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexTextView amountText, @NonNull RenlaVexTextView nameText,
      @NonNull RenlaVexTextView statusText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_requested_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestedUserBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.badgeText;
      RenlaVexTextView amountText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.leadingImage;
      // Must be a FontAwesomeTextView at the leadingImage id, or the cast throws; the binding does
      // not keep it.
      FontAwesomeTextView requestMoneyIndicator = (FontAwesomeTextView) ViewBindings.findChildViewById(rootView, id);
      if (requestMoneyIndicator == null) {
        break missingId;
      }

      id = R.id.layoutRequestedUserRenlaVexTextView;
      RenlaVexTextView nameText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      RenlaVexTextView statusText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.signOutParent;
      // Cast to MaterialCardView and only checked for presence; an absent view takes the exception
      // path.
      MaterialCardView userIconContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (userIconContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new LayoutRequestedUserBinding((ConstraintLayout) rootView, amountText, nameText,
          statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
