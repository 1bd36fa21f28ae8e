/*
 * Binds the dropdown_custom_segment_row layout: a ConstraintLayout root and one text view, exposed
 * as segmentText. inflate passes the new root to bind. bind throws a NullPointerException naming
 * the ID when the child is missing.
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

public final class DropdownCustomSegmentRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RenlaVexTextView segmentText;

  public DropdownCustomSegmentRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenlaVexTextView segmentText) {
    this.rootView = rootView;
    this.segmentText = segmentText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownCustomSegmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownCustomSegmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root. An explicit addView attaches
    // it, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.dropdown_custom_segment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownCustomSegmentRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child is found by the badgeText ID and then stored in the segmentText field.
      id = R.id.badgeText;
      RenlaVexTextView segmentText = (RenlaVexTextView) ViewBindings.findChildViewById(rootView, id);
      if (segmentText == null) {
        break missingId;
      }

      return new DropdownCustomSegmentRowBinding((ConstraintLayout) rootView, segmentText);
    }
    // On failure id still holds badgeText's ID, which is resolved to its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
