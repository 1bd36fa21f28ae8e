/*
 * Binds the row_requested_current_item layout by confirming that current_name and requested_name
 * exist under the root, then exposes only the root ConstraintLayout. inflate always inflates
 * detached and calls bind, so both paths run the same checks.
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

public final class RowRequestedCurrentItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public static RowRequestedCurrentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRequestedCurrentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflating with attachToRoot false still lets a non-null root supply layout parameters;
    // attaching is done by hand below, which needs root to be non-null.
    View view = inflater.inflate(R.layout.row_requested_current_item, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static RowRequestedCurrentItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on break it names the first missing view and the
    // message reports that one.
    missingId: {
      id = R.id.current_name;
      RenlaVexTextView currentName = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (currentName == null) {
        break missingId;
      }

      id = R.id.requested_name;
      // Not cast, so a view of any type with this id passes.
      View requestedName = ViewBindings.findChildViewById(rootView, id);
      if (requestedName == null) {
        break missingId;
      }

      // The found children are only checked, not kept; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new RowRequestedCurrentItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public RowRequestedCurrentItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
