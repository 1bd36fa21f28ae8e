/*
 * Inflates or wraps the card_view layout and confirms that five child views are present before
 * returning a binding that holds only the root RelativeLayout. Both inflate paths finish in bind,
 * which throws naming the first required id it cannot find.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evravex.renlavex.R;
import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CardViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CardViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the view is inflated detached, without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, and the parent is used for layout parameters only; the explicit
    // addView does the attaching.
    View root = inflater.inflate(R.layout.card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order renlavexCardView, clickableImage, mainLayout, middleTextview,
    // middleTextview2. id is updated before each search so a break reports that view.
    missingId: {
      id = R.id.renlavexCardView;
      CardView renlavexCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (renlavexCardView == null) {
        break missingId;
      }

      id = R.id.clickableImage;
      ImageView clickableImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clickableImage == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.middleTextview;
      RenlaVexTextView middleTextview = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (middleTextview == null) {
        break missingId;
      }

      id = R.id.middleTextview2;
      RenlaVexTextView middleTextview2 = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (middleTextview2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a RelativeLayout.
      return new CardViewBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if middleTextview2 is missing, the message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
