/*
 * Binds the card balance layout and exposes its root ConstraintLayout and a single text view, also
 * reachable as currentBalance. inflate inflates the layout and hands the root to bind. bind finds
 * the text view by id or throws a NullPointerException naming the missing id.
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
import com.evravex.renlavex.R;

public final class LayoutCardBalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexTextView balanceText;

  /** The same views under the names their callers use. */
  public final com.renlavex.clearspendviews.RenlaVexTextView currentBalance;

  public LayoutCardBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexTextView balanceText) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    // currentBalance holds the same reference as balanceText, so a change made through one field
    // is seen through the other.
    this.currentBalance = balanceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below so it
    // happens before bind.
    View root = inflater.inflate(R.layout.layout_card_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardBalanceBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing id is reported.
    int id;
    // A null lookup leaves the block with id set to R.id.balance_text, and the code after the
    // block turns that into the error message.
    missingId: {
      id = R.id.balance_text;
      RenlaVexTextView balanceText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout or the cast throws.
      return new LayoutCardBalanceBinding((ConstraintLayout) rootView, balanceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
