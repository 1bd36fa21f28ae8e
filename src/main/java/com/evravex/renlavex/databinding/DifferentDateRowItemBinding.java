/*
 * Binds the different_date_row_item layout, a ConstraintLayout root with one dateText text view
 * exposed as a field. inflate loads the layout and passes the root to bind. bind finds dateText or
 * throws a NullPointerException naming its resource.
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

public final class DifferentDateRowItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexTextView dateText;

  public DifferentDateRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexTextView dateText) {
    this.rootView = rootView;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DifferentDateRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DifferentDateRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.different_date_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DifferentDateRowItemBinding bind(@NonNull View rootView) {
    int id;
    // If dateText is not found, the break leaves id holding its ID for the error message.
    missingId: {
      id = R.id.dateText;
      RenlaVexTextView dateText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; a different root type would fail this cast.
      return new DifferentDateRowItemBinding((ConstraintLayout) rootView, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
