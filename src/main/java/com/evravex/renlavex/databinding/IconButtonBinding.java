/*
 * Binds the icon button layout directly into a container. inflate inflates R.layout.icon_button
 * straight into the given parent, and bind then uses that parent as the root. bind checks that
 * both required children exist and throws with the first missing id's name. The binding keeps only
 * the root.
 */
package com.evravex.renlavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renlavex.clearspendviews.RenlaVexTextView;
import androidx.viewbinding.ViewBindings;
import com.evravex.renlavex.R;
import com.evravex.renlavex.views.FontSpendFitTextView;

public final class IconButtonBinding implements ViewBinding {
  /**
   * A plain View, because the root here is whatever container bind was given rather than a top
   * element of the layout.
   */
  @NonNull
  public final View rootView;

  public IconButtonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionButtonImageView;
      // Checked for presence only; the view is not stored.
      if ((FontSpendFitTextView) ViewBindings.findChildViewById(rootView, R.id.actionButtonImageView) == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      if ((RenlaVexTextView) ViewBindings.findChildViewById(rootView, R.id.amountLabel) == null) {
        break missingId;
      }

      return new IconButtonBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout into {@code parent} and binds to {@code parent}.
   */
  @NonNull
  public static IconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected explicitly before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated views to parent, so bind(parent) finds them
    // as parent's children and parent becomes the root.
    inflater.inflate(R.layout.icon_button, parent);
    return bind(parent);
  }
}
