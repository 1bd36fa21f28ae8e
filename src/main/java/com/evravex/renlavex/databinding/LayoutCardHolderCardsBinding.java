/*
 * Binds the card holder cards layout to its root ConstraintLayout and one text view, cardsText.
 * Both inflate overloads end in bind, which finds cardsText by id. If it is missing, bind throws a
 * NullPointerException naming R.id.cardsText.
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

public final class LayoutCardHolderCardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexTextView cardsText;

  public LayoutCardHolderCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexTextView cardsText) {
    this.rootView = rootView;
    this.cardsText = cardsText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardHolderCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardHolderCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; attachToParent decides separately whether
    // addView runs.
    View root = inflater.inflate(R.layout.layout_card_holder_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardHolderCardsBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing id is reported.
    int id;
    // A null lookup breaks out of this block with id still set, and the code after the block
    // builds the error from it.
    missingId: {
      id = R.id.cardsText;
      RenlaVexTextView cardsText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardsText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new LayoutCardHolderCardsBinding((ConstraintLayout) rootView, cardsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
